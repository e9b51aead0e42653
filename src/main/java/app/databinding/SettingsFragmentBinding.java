/*
 * Binds the settings screen layout. The static block assigns slots 1 to 14 to R.id values, with 0
 * left for the root. mapBindings() fills the views array from that table, and the constructor
 * casts the slots and passes twelve of them to SettingsBinding by position. Binding state is the
 * single bit 0x01, raised in the constructor with requestRebind() and cleared by
 * executeBindings(), which binds nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;

public final class SettingsFragmentBinding extends SettingsBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    public SettingsFragmentBinding(View view, DataBindingComponent bindingComponent) {
        // 15 is the root slot plus the fourteen ids in viewIndexes; the highest cast reads
        // views[14], which is R.id.mtv_privacy.
        final Object[] views = mapBindings(bindingComponent, view, 15, null, viewIndexes);
        final com.google.android.material.textview.MaterialTextView languageText = (com.google.android.material.textview.MaterialTextView) views[10];
        final com.google.android.material.textview.MaterialTextView privacyText = (com.google.android.material.textview.MaterialTextView) views[14];
        final com.google.android.material.textview.MaterialTextView proText = (com.google.android.material.textview.MaterialTextView) views[6];
        final com.google.android.material.textview.MaterialTextView settingTitleText = (com.google.android.material.textview.MaterialTextView) views[1];
        final com.google.android.material.textview.MaterialTextView shareText = (com.google.android.material.textview.MaterialTextView) views[12];
        final com.google.android.material.textview.MaterialTextView subscriptionText = (com.google.android.material.textview.MaterialTextView) views[7];
        final com.google.android.material.textview.MaterialTextView themeText = (com.google.android.material.textview.MaterialTextView) views[8];
        final com.google.android.material.textview.MaterialTextView upgradeText = (com.google.android.material.textview.MaterialTextView) views[5];
        final androidx.constraintlayout.widget.ConstraintLayout premiumLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[3];
        final com.google.android.material.imageview.ShapeableImageView backButton = (com.google.android.material.imageview.ShapeableImageView) views[2];
        final com.google.android.material.imageview.ShapeableImageView premiumIconButton = (com.google.android.material.imageview.ShapeableImageView) views[4];
        // Divider numbers follow the ids: R.id.view_one is slot 9, view_two is 11 and view_three
        // is 13, matching divider1, divider2 and divider3.
        final android.view.View divider1 = (android.view.View) views[9];
        final android.view.View divider3 = (android.view.View) views[13];
        final android.view.View divider2 = (android.view.View) views[11];
        // The dividers go in as divider1, divider3, divider2 because that is SettingsBinding's
        // parameter order. Passing them in number order would swap the second and third fields.
        super(bindingComponent, view, languageText, privacyText, proText, shareText,
                subscriptionText, themeText, upgradeText, premiumLayout, backButton,
                divider1, divider3, divider2);
        ((androidx.constraintlayout.widget.ConstraintLayout) views[0]).setTag(null);
        // Puts this binding on the root view under R.id.dataBinding, so getTag(R.id.dataBinding)
        // on that view returns it.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    /**
     * True from construction, when dirtyFlags is 0x01, until the first executeBindings() sets it
     * to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x00L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x00L;
        }
    }

    static {
        // Slots run from 1 to 14 with no gaps, and the three dividers take 9, 11 and 13.
        viewIndexes.put(R.id.mtv_settingTitle, 1);
        viewIndexes.put(R.id.siv_settingBack, 2);
        viewIndexes.put(R.id.premium_cl, 3);
        viewIndexes.put(R.id.siv_settingPremium, 4);
        viewIndexes.put(R.id.mtv_upgrade, 5);
        viewIndexes.put(R.id.mtv_pro, 6);
        viewIndexes.put(R.id.mtv_subscription, 7);
        viewIndexes.put(R.id.mtv_theme, 8);
        viewIndexes.put(R.id.view_one, 9);
        viewIndexes.put(R.id.mtv_language, 10);
        viewIndexes.put(R.id.view_two, 11);
        viewIndexes.put(R.id.mtv_share, 12);
        viewIndexes.put(R.id.view_three, 13);
        viewIndexes.put(R.id.mtv_privacy, 14);
    }
}
