// Stand-in for the Firebase Remote Config interface FirebaseRemoteConfigValue: one config value.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    long asLong();
}
