/*
 * Completes the gallery-to-crop path: the cropped image's content URI is stored in
 * AppSettings.imageUri before navigating, so the processing screen can read it when it opens.
 */
package callbacks

import androidx.activity.result.ActivityResultCallback
import com.canhub.cropper.CropImageView
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DalriVoFragment
import settings.AppSettings

/**
 * Receives the cropper's result: a successful crop is kept in AppSettings.imageUri and opens the
 * image processing screen; a cancelled or failed crop stays on the camera screen.
 */
class CropResultCallback(@JvmField val fragment: DalriVoFragment) :
    ActivityResultCallback<CropImageView.CropResult> {
    override fun onActivityResult(result: CropImageView.CropResult) {
        // A cancelled or failed crop changes nothing, so any earlier imageUri stays in place.
        if (result.isSuccessful) {
            AppSettings.imageUri = result.uriContent
            fragment.navigateTo(R.id.DalriVoFragment, R.id.imageProcessingFragment)
        }
    }
}
