/*
 * Pulls Firebase Remote Config values and copies them into the app's shared preferences as ints.
 * checkRemoteConfig is the entry point: it checks connectivity, applies fetch settings and XML
 * defaults, then runs fetchAndActivate. On success it hands off to fetchRemoteConfig, which writes
 * every configured key and reports true. Every failure path reports false, so callers get exactly
 * one Boolean per call. The AppPreferences object supplies both the SharedPreferences instance and
 * the key names, and the same key name is used for the remote parameter and for the stored
 * preference.
 */
package com.garvemex.simple.calculator.scientific.helpers.firebase

import android.util.Log
import network.NetworkChecker
import preferences.AppPreferences
import com.garvemex.simple.calculator.scientific.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

/**
 * Both dependencies are injected so connectivity checks and key storage stay outside this class.
 */
class RemoteConfiguration(
    private val networkChecker: NetworkChecker,
    private val configKeys: AppPreferences
) {

    private val logTag: String = "TAG_REMOTE_CONFIG"

    /**
     * The callback receives true only after values are copied into preferences, and false when
     * offline or when the fetch fails.
     */
    fun checkRemoteConfig(function: (Boolean) -> Unit) {
        // Skipping the Firebase calls when offline avoids waiting on a fetch that cannot succeed.
        if (networkChecker.isConnected()) {
            Firebase.remoteConfig.setConfigSettingsAsync(
                remoteConfigSettings {
                    // Cached values younger than two seconds are reused without a network request,
                    // so repeated calls within that window do not refetch.
                    this.minimumFetchIntervalInSeconds = 2L
                }
            )
            // Defaults from the bundled XML are used for any key the server does not send.
            Firebase.remoteConfig.setDefaultsAsync(
                R.xml.remote_config_defaults
            )
            // The completion listener runs later, on the Task API's default main-thread executor,
            // so the callback is asynchronous on this path.
            Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    fetchRemoteConfig(function)
                } else {
                    // A failed fetch or activation skips the copy step, so preferences keep
                    // whatever values they held before.
                    function.invoke(false)
                }
            }
        } else {
            Log.d(logTag, "checkRemoteConfig: Internet Not Found!")
            function.invoke(false)
        }
    }

    /**
     * Callable without a prior fetch, in which case it copies the currently active values, or the
     * XML defaults, into preferences.
     */
    fun fetchRemoteConfig(function: (Boolean) -> Unit)
    {
       val remoteConfig = Firebase.remoteConfig

       // Inside apply the receiver is configKeys, so preferences and each key name below are its
       // members.
       configKeys.apply {

            // Each value is read as Long and narrowed with toInt, which keeps only the low 32
            // bits; for example 4294967297 becomes 1. Each edit is committed on its own with
            // apply, which updates memory at once and writes to disk in the background.
            preferences.edit().putInt(
                bannerKey,
                (
                        remoteConfig[bannerKey].asLong()
                            .toInt()
                        )
            )
                .apply()

            preferences.edit().putInt(
                interstitialKey,
                (
                        remoteConfig[interstitialKey].asLong()
                            .toInt()
                        )
            )
                .apply()

            preferences.edit().putInt(
                nativeKey,
                (
                        remoteConfig[nativeKey].asLong()
                            .toInt()
                        )
            )
                .apply()

            preferences.edit().putInt(
                premiumKey,
                (
                        remoteConfig[premiumKey].asLong()
                            .toInt()
                        )
            )
                .apply()

            preferences.edit().putInt(
                languageKey,
                (
                        remoteConfig[languageKey].asLong()
                            .toInt()
                        )
            )
                .apply()

            preferences.edit().putInt(
                showAdsKey,
                (
                        remoteConfig[showAdsKey].asLong()
                            .toInt()
                        )
            )
                .apply()

            preferences.edit().putInt(
                nativeCounterKey,
                (
                        remoteConfig[nativeCounterKey].asLong()
                            .toInt()
                        )
            )
                .apply()

            preferences.edit().putInt(
                adCounterKey,
                (
                        remoteConfig[adCounterKey].asLong()
                            .toInt()
                        )
            )
                .apply()

            // This and the following entries repeat the same read, narrow and store step for the
            // remaining keys, unchanged.
            preferences.edit().putInt(
                interCounterKey,

                    remoteConfig[interCounterKey].asLong()
                            .toInt()

            )
                .apply()

            preferences.edit().putInt(
                historyInterKey,
                    remoteConfig[historyInterKey].asLong()
                            .toInt()
            )
                .apply()

            preferences.edit().putInt(
                exitNativeLayoutKey,
                    remoteConfig[exitNativeLayoutKey].asLong()
                            .toInt()
            )
                .apply()

            preferences.edit().putInt(
                countKey,
                    remoteConfig[countKey].asLong()
                            .toInt()
            )
                .apply()

            preferences.edit().putInt(
                bannerSequenceKey,
                    remoteConfig[bannerSequenceKey].asLong()
                            .toInt()
            )
                .apply()

            preferences.edit().putInt(
                bannerConfigKey,
                    remoteConfig[bannerConfigKey].asLong()
                            .toInt()
            )
                .apply()

            preferences.edit().putInt(
                adsKey,
                    remoteConfig[adsKey].asLong()
                            .toInt()
            )
                .apply()


            preferences.edit().putInt(
                keyX,
                    remoteConfig[keyX].asLong()
                            .toInt()
            )
                .apply()

            preferences.edit().putInt(
                keyY,
                    remoteConfig[keyY].asLong()
                            .toInt()
            )
                .apply()

            preferences.edit().putInt(
                keyUpperA,
                    remoteConfig[keyUpperA].asLong()
                            .toInt()
            )
                .apply()

            preferences.edit().putInt(
                keyZ,
                    remoteConfig[keyZ].asLong()
                            .toInt()
            )
                .apply()

            preferences.edit().putInt(
                keyUpperB,
                    remoteConfig[keyUpperB].asLong()
                            .toInt()
            )
                .apply()

            preferences.edit().putInt(
                keyUpperC,
                    remoteConfig[keyUpperC].asLong()
                            .toInt()
            )
                .apply()

            preferences.edit().putInt(
                keyUpperD,
                    remoteConfig[keyUpperD].asLong()
                            .toInt()
            )
                .apply()

            preferences.edit().putInt(
                keyUpperE,
                    remoteConfig[keyUpperE].asLong()
                            .toInt()
            )
                .apply()

           // keyUpperG is the last key copied; a new remote parameter needs its own block here to
           // reach preferences.
           preferences.edit().putInt(
               keyUpperG,
               remoteConfig[keyUpperG].asLong().toInt()
           ).apply()

        }

        // Reads keyUpperB back from preferences, defaulting to 0. Because apply has already
        // updated memory, the logged value is the one just stored.
        Log.d(logTag, "checkRemoteConfig: Fetched Successfully ${configKeys.preferences.getInt(configKeys.keyUpperB, 0)}")

        // Invoked only after every putInt above has run, so listeners can read the new values at
        // once.
        function.invoke(true)
    }
}
