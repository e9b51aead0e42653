/*
 * Shows a theme picker dialog. L inflates R.layout.dialog_theme through b_2.a, keeps the binding
 * in a field, and returns its root view. N clears the binding again. W stores the view's context
 * and makes the window background transparent. It then checks the dark or light button according
 * to the saved dark_mode preference. When D() is true, W also sizes the container relative to the
 * screen and attaches the confirm, dismiss and selection listeners.
 */
package com.garvemex.simple.calculator.scientific.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.b_2;
import androidx.fragment.app.DialogFragment;

import checks.NullChecks;

import com.garvemex.simple.calculator.scientific.R;

import databinding.DialogThemeBinding;

import display.ScreenUtils;

import handlers.ClickListener;

import listeners.ThemeCheckedListener;
import listeners.ViewClickListener;

public final class DialogTheme extends DialogFragment {
    public DialogThemeBinding binding;
    public Context globalContext;

    public final static int INITIAL_VALUE = 0;
    @Override
    public final View L(LayoutInflater inflater, ViewGroup container) {

        NullChecks.checkParameter(inflater, "inflater");
        // W reads views through this stored binding, so it only works while the field is still set
        // and N has not yet cleared it.
        DialogThemeBinding binding1 = (DialogThemeBinding) b_2.a(inflater, R.layout.dialog_theme, container);
        this.binding = binding1;
        NullChecks.checkNotNull(binding1);
        View rootView = binding1.t_2;
        NullChecks.checkExpression(rootView, "binding.root");
        return rootView;

    }
    @Override
    public final void N() {
        super.N();
        // Clearing the field after super.N() drops this fragment's references to the inflated
        // views.
        this.binding = null;
    }
    @Override
    public final void W(View view) {
        NullChecks.checkParameter(view, "view");
        Context context = view.getContext();
        NullChecks.checkExpression(context, "view.context");
        this.globalContext = context;

        Dialog mDialog = A0;
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        // Mode 0 is Context.MODE_PRIVATE. A missing dark_mode key reads as false, so the light
        // button is checked by default.
        SharedPreferences sharedPreferences = globalContext.getSharedPreferences("preferences_calculator", 0);
        if (sharedPreferences.getBoolean("dark_mode", false)) {
            DialogThemeBinding binding = this.binding;
            NullChecks.checkNotNull(binding);
            binding.darkModeButton.setChecked(true);
        } else {
            DialogThemeBinding binding2 = this.binding;
            NullChecks.checkNotNull(binding2);
            binding2.lightModeButton.setChecked(true);
        }
        // The container sizing and all three listeners are applied only when D() returns true.
        if (D()) {
            DialogThemeBinding binding3 = this.binding;
            NullChecks.checkNotNull(binding3);
            binding3.themeContainer.requestLayout();

            DialogThemeBinding binding4 = this.binding;
            NullChecks.checkNotNull(binding4);
            // On a 1080-pixel-wide screen this gives (int)(1080 × 0.9) = 972; the cast drops any
            // fraction.
            binding4.themeContainer.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth(u()) * 0.9);

            DialogThemeBinding binding5 = this.binding;
            NullChecks.checkNotNull(binding5);
            // On a 2400-pixel-tall screen this gives (int)(2400 × 0.35) = 840.
            binding5.themeContainer.getLayoutParams().height = (int) (ScreenUtils.getScreenHeight(u()) * 0.35);

            DialogThemeBinding binding6 = this.binding;
            NullChecks.checkNotNull(binding6);
            // ViewClickListener receives this fragment, the code 1 and the view passed into W.
            binding6.confirmButton.setOnClickListener(new ViewClickListener(this, 1, view));

            DialogThemeBinding binding7 = this.binding;
            NullChecks.checkNotNull(binding7);
            binding7.dismissButton.setOnClickListener(new ClickListener(4, this));

            DialogThemeBinding binding8 = this.binding;
            NullChecks.checkNotNull(binding8);
            binding8.themeGroup.setOnCheckedChangeListener(new ThemeCheckedListener());

        }
    }
}
