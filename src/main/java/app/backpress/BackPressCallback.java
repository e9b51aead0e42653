package app.backpress;

import app.dispatch.BackPressHandler;

import functions.Action;

import lang.UnitValue;

/**
 * Forwards every back press to the onBack action.
 */
public final class BackPressCallback extends BackPressHandler {

    public final Action<UnitValue> onBack;

    public BackPressCallback(final Action<UnitValue> onBack) {
        super(true);
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        this.onBack.invoke();
    }
}
