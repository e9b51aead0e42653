// Stand-in for the Firebase Installations class InstallationTokenResult: the result type of getToken (never produced here).
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
}
