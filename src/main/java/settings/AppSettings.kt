/*
 * @JvmField turns each property into a plain static field, so Java code reads and writes them
 * directly without getters. No access to these fields is synchronised.
 */
package settings

import android.net.Uri
import androidx.lifecycle.MutableLiveData

/**
 * Process-wide state shared between screens. Nothing is saved; every value starts over with the
 * process.
 */
object AppSettings {
    /** Menu taps since the last menu interstitial. */
    @JvmField var adCounter = 0
    /** The chosen conversion category, as the string of its title resource id. */
    @JvmField var conversionType: String? = null
    /** The image picked or captured for the AI screens. */
    @JvmField var imageUri: Uri? = null
    /** True while the history screen shows the AI-math tab. */
    @JvmField var showMath = false
    /** The menu destination waiting for an interstitial on resume. */
    @JvmField var checkId: Int? = null
    @JvmField var adsLoaded = false
    @JvmField var isBackPressedAd = false

    // Shared ad state, cleared when the main screen goes away.
    @JvmField var adLiveData: MutableLiveData<Boolean>? = null
    /**
     * Typed Any, so a reader must cast it back to whatever type was stored here.
     */
    @JvmField var adCallback: Any? = null
    @JvmField var isAdLoading = false
    @JvmField var adRetryCount = 0
}
