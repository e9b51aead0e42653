/*
 * Builds a rounded Material dialog whose whole content is the inflated rate-us layout. No
 * listeners are attached here, and unlike the other dialogs the window keeps the style's default
 * background.
 */
package com.garvemex.simple.calculator.scientific.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.FrameBindingBase;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class DialogRateUs extends DialogFragment {

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, and setView then places its root inside the
        // dialog.
        FrameBindingBase binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_rate_us, null, false);

        return new MaterialAlertDialogBuilder(binding.getRoot().getContext(), R.style.CustomRoundedAlertDialog)
                .setView(binding.getRoot())
                .create();
    }
}
