/*
 * Builds a delete-all confirmation dialog from a data-bound layout with a rounded Material style
 * and a transparent window background. While the fragment is attached, the clear button, cancel
 * button and cross image each get a click listener built from this fragment and an integer code,
 * and each uses a different listener class.
 */
package com.garvemex.simple.calculator.scientific.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.click.ClickDispatcher;
import app.databinding.DeleteDialogBindingBase;
import app.ui.clicks.FragmentClickListener;
import app.ui.clicks.ScreenClickListener;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.helpers.koin.DIComponent;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class DialogDeleteAll extends DialogFragment {

    /**
     * A new DIComponent is created with each instance of this fragment, when the fragment is
     * constructed rather than in onCreateDialog.
     */
    public final DIComponent diComponent = new DIComponent();

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DeleteDialogBindingBase binding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_delete_all, null, false);

        Dialog dialog = new MaterialAlertDialogBuilder(
                binding.getRoot().getContext(),
                R.style.CustomRoundedAlertDialog
        ).setView(binding.getRoot()).create();
        // With the window background cleared, only the inflated layout's own drawing shows behind
        // the rounded style.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // If the fragment is not attached, no listeners are set and the controls do nothing when
        // tapped.
        if (isAdded()) {
            binding.clearButton.setOnClickListener(
                    new ClickDispatcher(this, 1)
            );

            binding.cancelButton.setOnClickListener(
                    new ScreenClickListener(this, 0)
            );

            // The cross image and the clear button share code 1 but use different listener
            // classes.
            binding.crossImage.setOnClickListener(
                    new FragmentClickListener(this, 1)
            );
        }

        return dialog;
    }
}
