package com.garvemex.simple.calculator.scientific.helpers.adapters.binding;

import android.view.View;

/**
 * Click binding adapters used by the row bindings.
 */
public final class ListenerBindingAdapters {

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void bindListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
