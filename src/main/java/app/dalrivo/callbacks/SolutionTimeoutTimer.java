/*
 * Counts down fifteen seconds for a SolutionFragment once started. If no response has arrived by
 * then, it replaces the loading dialog with an error dialog. The fragment's isResponseReceived
 * flag is the shared state: the response handler must set it before the countdown ends, or the
 * error dialog appears anyway. Ticks are ignored, so only onFinish acts. The dialog is stored in
 * the fragment's alertDialogError field before it is shown.
 */
package app.dalrivo.callbacks;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import listeners.ActionClickListener;
import app.ui.clicks.FragmentClickListener;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.SolutionFragment;

public final class SolutionTimeoutTimer extends CountDownTimer {
    public final SolutionFragment fragment;

    public SolutionTimeoutTimer(SolutionFragment solutionFragment) {
        // 15000ms total, tick every 1000ms
        super(15000, 1000);
        this.fragment = solutionFragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        SolutionFragment fragment = this.fragment;
        // A response that arrived in time makes the timeout a no-op.
        if (!fragment.isResponseReceived) {
            // Dismiss the loading dialog
            fragment.dismissLoadingDialog();
            // The loading dialog is dismissed even when the fragment is detached. The error dialog
            // needs an attached fragment, because requireContext throws otherwise.
            if (fragment.isAdded()) {
                // Create the error dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(),
                        R.style.CustomAlertDialogStyle);
                View dialogView = fragment.getLayoutInflater().inflate(R.layout.error_dialog_layout, null);

                TextView errorTitle = dialogView.findViewById(R.id.error_title_tv);
                errorTitle.setText(fragment.getString(R.string.ooops));

                TextView errorDescription = dialogView.findViewById(R.id.error_dis_tv);
                errorDescription.setText(fragment.getString(R.string.something_went_wrong_while_processing_your_expression_please_try_again));

                Button retryButton = dialogView.findViewById(R.id.mtb_retryError);
                // Retry and cancel get their listeners, both with mode 4, before the dialog is
                // created.
                retryButton.setOnClickListener(new FragmentClickListener(fragment, 4));

                TextView cancelButton = dialogView.findViewById(R.id.mtb_cancelError);
                cancelButton.setOnClickListener(new ActionClickListener(fragment, 4));

                AlertDialog dialog = builder.setView(dialogView).create();
                // The fragment holds the dialog before it is shown.
                fragment.alertDialogError = dialog;

                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background lets the inflated layout's own background
                    // show instead of the default dialog frame.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                fragment.alertDialogError.show();
            }
        }
    }
}
