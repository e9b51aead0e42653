package app.dalrivo.callbacks;

import android.content.DialogInterface;

import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DalriVoFragment;

/**
 * Mode 0 needs a DalriVoFragment as target and opens the app's settings; any other mode does
 * nothing. A mismatched target throws ClassCastException on click.
 */
public final class DalriVoDialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int mode;

    public DalriVoDialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                DalriVoFragment fragment = (DalriVoFragment) this.target;
                fragment.openAppSettings();
                break;
            default:
                break;
        }
    }
}
