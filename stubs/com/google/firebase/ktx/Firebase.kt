// Stand-in for the Firebase KTX object Firebase: the receiver of the Firebase extension properties (e.g. Firebase.remoteConfig).
package com.google.firebase.ktx

object Firebase
