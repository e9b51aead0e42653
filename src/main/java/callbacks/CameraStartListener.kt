/*
 * Binds the camera once the provider future completes. It builds a preview fed into the fragment's
 * view finder and an image-capture use case, and stores the capture on the fragment for later
 * shots. It then binds both to the back camera under the fragment's view lifecycle.
 */
package callbacks

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DalriVoFragment
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runs on the main executor once the camera provider is ready: binds the preview and the still
 * capture of the camera screen to the back camera.
 */
class CameraStartListener(
    @JvmField val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    @JvmField val fragment: DalriVoFragment
) : Runnable {
    override fun run() {
        try {
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(fragment.binding.viewFinder.surfaceProvider)
            val imageCapture = ImageCapture.Builder().build()
            fragment.imageCapture = imageCapture
            // Unbinding first clears any earlier use cases, so running this again after returning
            // to the screen does not bind a second set.
            cameraProvider.unbindAll()
            fragment.cameraController = cameraProvider.bindToLifecycle(
                fragment.viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture
            )
        } catch (e: Exception) {
            Log.e("CameraStartListener", "Camera binding failed", e)
        }
    }
}
