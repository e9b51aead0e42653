/*
 * Wraps one SharedPreferences and reads or writes single values by key strings kept as public
 * final fields, so other code can use the same keys against `preferences` directly. Getters fall
 * back to a default when a key is absent. Setters go through edit().apply(), which updates the
 * in-memory values at once and writes to disk in the background. Both the first-launch and
 * first-time flags default to true, so a fresh install counts as both until false is stored.
 */
package preferences;

import android.content.SharedPreferences;

/**
 * The app's own settings, kept in the SharedPreferences file "app_preferences": the premium flag, first launch,
 * first time (language screen), the chosen language, and the remote-config ad flags that RemoteConfiguration copies.
 */
public class AppPreferences {

    /**
     * Public, so callers may read or write any of these keys without using the accessors below.
     */
    public final SharedPreferences preferences;

    public final String purchaseKey = "purchase";
    public final String firstLaunchKey = "first_launch";
    public final String firstTimeKey = "first_time";
    public final String languageCodeKey = "language_code";
    public final String scientificModeKey = "scientific_mode";
    public final String bannerShownKey = "banner_shown";
    public final String sessionFlagKey = "session_flag";
    public final String systemThemeKey = "system_theme";

    // Remote-config keys, each the config key and its preference, written by RemoteConfiguration; no screen reads
    // keyX…keyUpperG. res/xml/remote_config_defaults.xml lists them all.
    public final String bannerKey = "banner";
    public final String interstitialKey = "interstitial";
    public final String nativeKey = "native";
    public final String premiumKey = "premium";
    public final String languageKey = "language";
    public final String showAdsKey = "show_ads";
    public final String nativeCounterKey = "native_counter";
    public final String adCounterKey = "ad_counter";
    public final String interCounterKey = "inter_counter";
    public final String historyInterKey = "history_inter";
    public final String exitNativeLayoutKey = "exit_native_layout";
    public final String countKey = "count";
    public final String bannerSequenceKey = "banner_sequence";
    public final String bannerConfigKey = "banner_config";
    public final String adsKey = "ads";
    public final String keyX = "keyX";
    public final String keyY = "keyY";
    public final String keyZ = "keyZ";
    public final String keyUpperA = "keyUpperA";
    public final String keyUpperB = "keyUpperB";
    public final String keyUpperC = "keyUpperC";
    public final String keyUpperD = "keyUpperD";
    public final String keyUpperE = "keyUpperE";
    public final String keyUpperG = "keyUpperG";

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isPremium() {
        // False until the purchase key holds true; no method in this class writes that key.
        return preferences.getBoolean(purchaseKey, false);
    }

    public boolean isFirstLaunch() {
        // An absent key reads as true; setFirstLaunch is the only writer of this key in this
        // class.
        return preferences.getBoolean(firstLaunchKey, true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        preferences.edit().putBoolean(firstLaunchKey, firstLaunch).apply();
    }

    public boolean isFirstTime() {
        // Also true when absent, and no method here ever turns it false.
        return preferences.getBoolean(firstTimeKey, true);
    }

    public String getLanguageCode() {
        // Gives "en" when no code is stored.
        return preferences.getString(languageCodeKey, "en");
    }

    public void setLanguageCode(String code) {
        // A null code removes the key, as SharedPreferences.Editor specifies, so the getter falls
        // back to "en".
        preferences.edit().putString(languageCodeKey, code).apply();
    }

    public void setScientificMode(boolean scientific) {
        preferences.edit().putBoolean(scientificModeKey, scientific).apply();
    }

    public void setBannerShown(boolean shown) {
        preferences.edit().putBoolean(bannerShownKey, shown).apply();
    }
}
