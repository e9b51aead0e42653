/*
 * Passes the picked image to the cropper only when the picker returned RESULT_OK with a non-null
 * data URI; a cancel or an empty intent ends the flow with no message.
 */
package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DalriVoFragment

/** Receives the gallery pick and sends the chosen image to the cropper. */
class GalleryResultCallback(@JvmField val fragment: DalriVoFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            fragment.startCrop(uri)
        }
    }
}
