/*
 * One shared LiveData; an observer added later receives only the latest result.
 */
package events

import androidx.lifecycle.MutableLiveData

/** Outcome of the latest native preload: true when an ad arrived, false when it failed. */
object NativeAdPreLoadEvents {
    val adLoaded = MutableLiveData<Boolean>()
}
