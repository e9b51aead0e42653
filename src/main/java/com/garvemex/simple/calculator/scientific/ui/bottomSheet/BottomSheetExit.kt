/*
 * A non-cancelable bottom sheet that confirms leaving the app. Premium users see the exit, cancel
 * and close controls at once, and the timer text is hidden. Other users get an ExitCountDownTimer
 * and a native ad loaded into the placeholder. The timer is cancelled in onDestroyView. Exiting
 * clears the shared AdState and AppSettings ad state the same way MainActivity does, then ends the
 * task and the process.
 */
package com.garvemex.simple.calculator.scientific.ui.bottomSheet

import androidx.databinding.DataBindingUtil
import ads.AdState
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import app.databinding.DialogDeleteBinding
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.enums.NativeType
import com.garvemex.simple.calculator.scientific.helpers.koin.DIComponent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import exitsheet.ExitCountDownTimer
import exitsheet.ExitKeyListener
import extensions.setOnSafeClick
import settings.AppSettings
import kotlin.system.exitProcess

class BottomSheetExit : BottomSheetDialogFragment() {
    lateinit var binding: DialogDeleteBinding
    var countDownTimer: ExitCountDownTimer? = null
    var countdownFinished = false
    /**
     * Created when the fragment is constructed, so it is a separate instance from the host
     * activity's diComponent.
     */
    val diComponent = DIComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_exit,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        try {
            countDownTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transparent window background lets the sheet layout's own shape show through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setOnKeyListener(ExitKeyListener(this))
        binding.mtbExit.setOnSafeClick {
            // If the fragment is no longer attached, the click only dismisses the sheet.
            val ctx = context ?: run {
                dismiss()
                return@setOnSafeClick
            }
            AdState.nativeAdLoader = null
            AdState.nativeAdListener = null
            AdState.nativeAd?.destroy()
            AdState.nativeAd = null
            AdState.isNativeLoading = false
            AdState.isNativeAdLoaded = false


            AppSettings.adLiveData = null

            AppSettings.adCallback = null
            AppSettings.isAdLoading = false
            AppSettings.adRetryCount = 0
            (ctx as Activity).finishAndRemoveTask()
            ctx.finishAffinity()
            exitProcess(0)
        }
        binding.mtbCancel.setOnSafeClick {
            dismiss()
        }
        binding.sivCross.setOnSafeClick {
            dismiss()
        }
        // Back presses and outside taps do not close the sheet. Only the buttons, the close icon
        // or ExitKeyListener can close it.
        setCancelable(false)
        // In the non-premium branch these visibilities are not set here, so the controls keep
        // their layout values.
        if (diComponent.configKeys.isPremium()) {
            binding.mtbExit.visibility = VISIBLE
            binding.mtbCancel.visibility = VISIBLE
            binding.sivCross.visibility = VISIBLE
            binding.timerTextView.visibility = GONE
        } else {
            try {
                // If the timer fails to construct or start, the error is printed and
                // countDownTimer stays null, which makes the cancel in onDestroyView do nothing.
                countDownTimer = ExitCountDownTimer(this).apply {
                    start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            diComponent.nativeAds.loadNativeAd(
                screenTag = "NativeExit",
                activity = activity,
                adPlaceholder = binding.adsPlaceHolder,
                adUnitId = getString(R.string.admob_native_exit_ids),
                remoteFlag = diComponent.configKeys.preferences.getInt(diComponent.configKeys.exitNativeLayoutKey,0),
                isPurchased = diComponent.configKeys.isPremium(),
                isConnected = diComponent.networkChecker.isConnected(),
                nativeType = NativeType.CUSTOM_DOWN
            ) {}
        }
        // Logged in both branches, each time the view is created.
        AdState.logScreen(screenName = "EXIT_SCREEN")
    }
}
