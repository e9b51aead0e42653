/*
 * Builds a confirmation dialog from a data-bound layout with a rounded Material style and a
 * transparent window background, sized relative to the screen. Sizing and click listeners are
 * applied only while the fragment is attached. The confirm and cancel buttons get listeners built
 * from this fragment and an integer code. A nullable ClearListener field can be set from outside.
 */
package com.garvemex.simple.calculator.scientific.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.DialogClearDrawBinding;
import app.handlers.ClickHandler;
import app.ui.clicks.FragmentClickListener;
import app.util.ScreenMetrics;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class DialogClearDraw extends DialogFragment {
    /**
     * Null until a caller assigns it, so any code invoking onConfirm has to check for null first.
     */
    @Nullable
    public ClearListener listener;

    public interface ClearListener {
        void onConfirm();
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater();
        DialogClearDrawBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_clear_draw, null, false);

        // Build the dialog
        Dialog dialog = new MaterialAlertDialogBuilder(binding.getRoot().getContext(), R.style.CustomRoundedAlertDialog)
                .setView(binding.getRoot())
                .create();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // getActivity feeds the screen metrics below, so sizing and listeners wait until the
        // fragment is attached.
        if (isAdded()) {
            // Adjust dialog container size
            binding.container.requestLayout();
            // Width is 90% and height 25% of the screen, with the cast dropping any fraction; for
            // example, a 1080 x 2340 px screen gives 972 x 585 px.
            binding.container.getLayoutParams().width = (int) (ScreenMetrics.getScreenWidth(getActivity()) * 0.9);
            binding.container.getLayoutParams().height = (int) (ScreenMetrics.getScreenHeight(getActivity()) * 0.25);

            // Confirm and cancel use different listener classes, each given this fragment and its
            // own integer code (0 and 1).
            binding.confirmButton.setOnClickListener(new FragmentClickListener(this, 0));

            binding.cancelButton.setOnClickListener(new ClickHandler(this, 1));
        }

        return dialog;
    }
}
