/*
 * Runs a camera screen that asks for the camera permission, starts CameraX through a listener, and
 * saves photos as JPEG files in the app's external pictures folder. Each saved photo, like each
 * pick from the gallery, is sent to the cropper through activity-result launchers. The screen also
 * toggles the torch and loads a bottom collapsible banner ad, whose pause, resume and destroy
 * follow the fragment lifecycle. initViews must set outputDirectory before a photo is taken, and
 * the camera and banner start only once the permission is held.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo

import app.ads.AdEventListener
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import callbacks.CameraStartListener
import callbacks.CropResultCallback
import callbacks.GalleryResultCallback
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums.CollapsiblePositionType
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import app.databinding.CameraBindingBase
import extensions.setOnSafeClick
import app.dalrivo.callbacks.DalriVoDialogClickListener
import app.dalrivo.callbacks.CameraSourceClickListener
import app.dalrivo.callbacks.ImageCaptureCallback
import java.io.File

class DalriVoFragment : BaseFragment<CameraBindingBase>(R.layout.fragment_a_i_math) {

    /**
     * Nothing in this class assigns these two fields; while they are null, the safe calls make
     * photo and torch taps do nothing.
     */
    var imageCapture: ImageCapture? = null
    /**
     * Set in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var outputDirectory: File
    var cameraController: Camera? = null

    companion object {
        /**
         * Used as the stored banner click count when preferences hold no value under the banner
         * key.
         */
        const val DEFAULT_BANNER_CLICKS = 0
    }

    /**
     * Launchers are registered as field initializers because the Activity Result API requires
     * registration before the fragment is created.
     */
    val cropImageLauncher =
        registerForActivityResult(CropImageContract(), CropResultCallback(this))

    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GalleryResultCallback(this))

    /**
     * On grant, the banner and the camera start just as in updateViews; on denial nothing further
     * happens.
     */
    @JvmField val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), { isGranted ->
            if (isGranted) { setupAdsBanner(); startCamera() }
        }
    )

    fun requestCameraPermission() {
        // The rationale flag is true after an earlier denial, so the dialog explains first;
        // otherwise the system prompt is launched directly.
        if (shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
            AlertDialog.Builder(requireContext())
                .setTitle("Camera Permission")
                .setMessage("Camera permission is required to scan Math Problems.")
                .setPositiveButton("OK", CameraSourceClickListener(this, 0))
                .setNegativeButton("Cancel", DalriVoDialogClickListener(this, 0))
                .show()
        } else {
            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    fun startCamera() {
        // getInstance returns a future; the listener runs once it completes, on the main thread's
        // executor.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(globalActivity)
        cameraProviderFuture.addListener(
            CameraStartListener(cameraProviderFuture, this),
            ContextCompat.getMainExecutor(globalActivity)
        )
    }

    fun startCrop(imageUri: Uri) {
        // These options choose which image sources the cropper offers: camera only, no gallery.
        val options = CropImageOptions()
        options.imageSourceIncludeGallery = false
        options.imageSourceIncludeCamera = true
        val cropOptions = CropImageContractOptions(imageUri, options)
        cropImageLauncher.launch(cropOptions)
    }

    /** A saved capture goes to the cropper like a gallery pick. */
    fun onImageCaptured(imageUri: Uri) {
        startCrop(imageUri)
    }

    /** Opens this app's page in the system settings, where the camera permission can be granted. */
    fun openAppSettings() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
    }

    /**
     * The banner is destroyed after the view is torn down, and it is paused or resumed before the
     * super call in the other two hooks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        diComponent.bannerAds.destroy()
    }

    override fun onPause() {
        diComponent.bannerAds.pause()
        super.onPause()
    }

    override fun onResume() {
        diComponent.bannerAds.resume()
        super.onResume()
    }

    /**
     * Back pops this fragment off the navigation stack.
     */
    override fun handleBackPress() {
        popFrom(R.id.DalriVoFragment)
    }

    override fun updateViews() {
        // The banner and the camera start only once permission is held; otherwise permission is
        // requested instead.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            setupAdsBanner()
            startCamera()
        } else {
            requestCameraPermission()
        }

        binding.drawBtn.setOnSafeClick { navigateTo(R.id.DalriVoFragment, R.id.action_DalriVoFragment_to_drawFragment) }
        binding.sivAiBack.setOnSafeClick { handleBackPress() }
        binding.photoIv.setOnSafeClick {
            if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // Each file is named after the current time in milliseconds, so a tap at
                // millisecond 1234 writes 1234.jpg.
                val file = File(outputDirectory, "${System.currentTimeMillis()}.jpg")
                val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
                imageCapture?.takePicture(
                    outputOptions,
                    ContextCompat.getMainExecutor(requireContext()),
                    ImageCaptureCallback(file, this)
                )
                // The switch button is hidden once a capture is requested; the next updateViews
                // call shows it again.
                binding.switchButton.visibility = View.GONE
            } else {
                requestCameraPermission()
            }
        }
        binding.sivAiHistory.setOnSafeClick { navigateTo(R.id.DalriVoFragment, R.id.fragmentHistory) }
        binding.flashIv.setOnSafeClick {
            // The torch state is read from the camera's LiveData value, and the icon changes to
            // match the state that was requested.
            val isFlashOn = cameraController?.cameraInfo?.torchState?.value == TorchState.ON
            if (isFlashOn) {
                cameraController?.cameraControl?.enableTorch(false)
                binding.flashIv.setImageResource(R.drawable.ic_light)
            } else {
                cameraController?.cameraControl?.enableTorch(true)
                binding.flashIv.setImageResource(R.drawable.ic_light_on)
            }
        }
        binding.galleryBtn.setOnSafeClick {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // If no app can handle the pick intent, the tap does nothing.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                galleryLauncher.launch(intent)
            }
        }

        binding.switchButton.visibility = View.VISIBLE
    }

    override fun initViews() {
        // getExternalFilesDir returns null when external storage is unavailable, in which case a
        // relative File is used instead.
        outputDirectory = globalContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File("default/path")
    }

    /**
     * Loads the bottom collapsible banner, passing the click count stored in preferences, the
     * premium flag and the current connectivity to loadBanner. The event listener reacts to no
     * callback.
     */
    fun setupAdsBanner() {
        val bannerAdsManager = diComponent.bannerAds
        binding.adsBannerPlaceHolder.let { container ->
            val adUnitId = getString(R.string.admob_banner_ai_ids)

            val configKeys = diComponent.configKeys
            val bannerKey = configKeys.bannerKey
            val bannerClicks = configKeys.preferences.getInt(bannerKey, DEFAULT_BANNER_CLICKS)

            bannerAdsManager.loadBanner(
                "FeatureBanner",
                globalActivity,
                container,
                adUnitId,
                bannerClicks,
                diComponent.configKeys.isPremium(),
                diComponent.networkChecker.isConnected(),
                CollapsiblePositionType.BOTTOM,
                object : AdEventListener {
                    override fun onAdClicked() {}
                    override fun onAdClosed() {}
                    fun onAdDismissed() {}
                    override fun onAdFailedToLoad(adError: String) { }

                    override fun onAdImpression() {}
                    override fun onAdLoaded() {}
                    override fun onAdOpened() {}
                    fun onAdStarted() {}
                }
            )
        }
    }
}
