/*
 * Serves as the shared click listener for confirm-dialog buttons: the kind chosen at construction
 * decides whether a click first posts true to DialogDeleteCurrent.deleteConfirmed before the
 * dialog is dismissed.
 */
package app.handlers;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.garvemex.simple.calculator.scientific.ui.dialogs.DialogDeleteCurrent;

/**
 * Button of a small confirm dialog: kind 2 (DialogDeleteCurrent's delete) reports the confirmation
 * through deleteConfirmed; every kind then dismisses the dialog (kind 1: DialogClearDraw's cancel).
 */
public final class ClickHandler implements View.OnClickListener {
    public final DialogFragment dialog;
    public final int kind;

    public ClickHandler(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 2, such as 1, goes straight to dismissal.
        if (kind == 2) {
            DialogDeleteCurrent.deleteConfirmed.setValue(true);
        }
        dialog.dismiss();
    }
}
