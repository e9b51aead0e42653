// Stand-in for the Firebase Remote Config class FirebaseRemoteConfigSettings: accepted and ignored (nothing is fetched here).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        private long minimumFetchIntervalInSeconds = 43200;

        public long getMinimumFetchIntervalInSeconds() {
            return minimumFetchIntervalInSeconds;
        }

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            minimumFetchIntervalInSeconds = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            // The interval is not carried into the built settings, unlike Firebase's builder.
            return new FirebaseRemoteConfigSettings();
        }
    }
}
