/*
 * An OnBackPressedCallback that is enabled from construction (super(true)) and runs the supplied
 * function on each back press.
 */
package app.backpress;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BackPressCallback extends OnBackPressedCallback {

    public final Function0<Unit> onBack;

    public BackPressCallback(final Function0<Unit> onBack) {
        super(true);
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        this.onBack.invoke();
    }
}
