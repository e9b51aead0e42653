/*
 * Builds a dialog for deleting the current item from a data-bound layout, styled like the other
 * rounded dialogs and given a transparent window background. While the fragment is attached, its
 * two buttons get click listeners built from this fragment and code 2. A static
 * MutableLiveData<Boolean> is shared by all instances.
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
import androidx.lifecycle.MutableLiveData;

import app.click.ClickDispatcher;
import app.databinding.ButtonBindingBase;
import app.handlers.ClickHandler;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class DialogDeleteCurrent extends DialogFragment {

    /**
     * Because it is static, it outlives each dialog instance. It has no value until set, and a new
     * observer receives the last value that was set.
     */
    public static final MutableLiveData<Boolean> deleteConfirmed = new MutableLiveData<>();

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ButtonBindingBase binding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_delete_current, null, false);

        // Build the dialog, then make its background transparent
        Dialog dialog = new MaterialAlertDialogBuilder(
                binding.getRoot().getContext(),
                R.style.CustomRoundedAlertDialog
        ).setView(binding.getRoot()).create();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Only set click listeners if fragment is attached
        if (isAdded()) {

            // Both buttons pass code 2, so only the listener class tells them apart.
            binding.secondButton.setOnClickListener(
                    new ClickHandler(this, 2)
            );

            binding.firstButton.setOnClickListener(
                    new ClickDispatcher(this, 2)
            );
        }

        return dialog;
    }
}
