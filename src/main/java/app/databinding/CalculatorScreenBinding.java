/*
 * Wires the calculator screen's inflated views to the fields of KeypadBinding and keeps a one-bit
 * dirty state. The static block fills viewIndexes with each view id and the slot it must land in.
 * The constructor hands that table to mapBindings(), reads the slots back by number, casts each to
 * its widget type and passes them positionally to super. It then stores this binding on the root
 * view, sets bit 0x01 and calls requestRebind(). executeBindings() only clears the bits, so after
 * its first run hasPendingBindings() returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;

public final class CalculatorScreenBinding extends KeypadBinding {

    /**
     * Maps a view resource id to its slot in the array that mapBindings() returns. It is filled
     * once in the static block and shared by every instance, so a view added to the layout needs
     * both an entry here and a matching cast in the constructor.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * The -1 start (all bits set) does not last: the constructor writes 0x01 before calling requestRebind().
     */
    public long dirtyFlags = -1;

    /**
     * Expects view to be the root of the calculator layout. Each cast below throws
     * ClassCastException if the widget in a slot has a different type, and views[0] is cast to
     * ConstraintLayout.
     */
    public CalculatorScreenBinding(View view, DataBindingComponent bindingComponent) {
        // The 39 covers slot 0 for the root plus slots 1 to 38 listed in viewIndexes. The casts
        // below read as high as views[38], so this count must grow with the table.
        final Object[] views = mapBindings(bindingComponent, view, 39, null, viewIndexes);
        final android.widget.FrameLayout adsBannerPlaceholder = (android.widget.FrameLayout) views[38];
        // Slots come from viewIndexes: R.id.allClear_btn maps to 14, so views[14] is the all-clear
        // button.
        final com.google.android.material.imageview.ShapeableImageView allClearButton = (com.google.android.material.imageview.ShapeableImageView) views[14];
        final com.google.android.material.imageview.ShapeableImageView backspaceButton = (com.google.android.material.imageview.ShapeableImageView) views[16];
        final com.google.android.material.imageview.ShapeableImageView bracketButton = (com.google.android.material.imageview.ShapeableImageView) views[18];
        final androidx.constraintlayout.widget.ConstraintLayout buttonsContainer = (androidx.constraintlayout.widget.ConstraintLayout) views[7];
        final com.google.android.material.imageview.ShapeableImageView cosButton = (com.google.android.material.imageview.ShapeableImageView) views[10];
        final com.google.android.material.imageview.ShapeableImageView degButton = (com.google.android.material.imageview.ShapeableImageView) views[8];
        final com.google.android.material.imageview.ShapeableImageView divButton = (com.google.android.material.imageview.ShapeableImageView) views[17];
        final com.google.android.material.imageview.ShapeableImageView dotButton = (com.google.android.material.imageview.ShapeableImageView) views[36];
        final com.google.android.material.imageview.ShapeableImageView doubleZeroButton = (com.google.android.material.imageview.ShapeableImageView) views[34];
        final com.google.android.material.imageview.ShapeableImageView eightButton = (com.google.android.material.imageview.ShapeableImageView) views[20];
        final com.google.android.material.imageview.ShapeableImageView equalButton = (com.google.android.material.imageview.ShapeableImageView) views[37];
        final com.google.android.material.imageview.ShapeableImageView fiveButton = (com.google.android.material.imageview.ShapeableImageView) views[25];
        final com.google.android.material.imageview.ShapeableImageView fourButton = (com.google.android.material.imageview.ShapeableImageView) views[24];
        final com.google.android.material.imageview.ShapeableImageView lnButton = (com.google.android.material.imageview.ShapeableImageView) views[13];
        final com.google.android.material.imageview.ShapeableImageView logButton = (com.google.android.material.imageview.ShapeableImageView) views[12];
        final com.google.android.material.imageview.ShapeableImageView minusButton = (com.google.android.material.imageview.ShapeableImageView) views[27];
        final androidx.constraintlayout.widget.ConstraintLayout mtCv = (androidx.constraintlayout.widget.ConstraintLayout) views[1];
        final com.google.android.material.imageview.ShapeableImageView multipleButton = (com.google.android.material.imageview.ShapeableImageView) views[22];
        final com.google.android.material.imageview.ShapeableImageView nineButton = (com.google.android.material.imageview.ShapeableImageView) views[21];
        final com.google.android.material.imageview.ShapeableImageView oneButton = (com.google.android.material.imageview.ShapeableImageView) views[29];
        final com.google.android.material.imageview.ShapeableImageView percentageButton = (com.google.android.material.imageview.ShapeableImageView) views[15];
        final com.google.android.material.imageview.ShapeableImageView piButton = (com.google.android.material.imageview.ShapeableImageView) views[33];
        final com.google.android.material.imageview.ShapeableImageView plusButton = (com.google.android.material.imageview.ShapeableImageView) views[32];
        final com.google.android.material.imageview.ShapeableImageView powerButton = (com.google.android.material.imageview.ShapeableImageView) views[23];
        // R.id.resultTv is stored under 3, so this cast reads the same slot the static block
        // assigned. Changing one number without the other binds the wrong view.
        final android.widget.TextView resultText = (android.widget.TextView) views[3];
        final com.google.android.material.imageview.ShapeableImageView sevenButton = (com.google.android.material.imageview.ShapeableImageView) views[19];
        final com.google.android.material.imageview.ShapeableImageView sinButton = (com.google.android.material.imageview.ShapeableImageView) views[9];
        final com.google.android.material.imageview.ShapeableImageView sivLandscape = (com.google.android.material.imageview.ShapeableImageView) views[5];
        final com.google.android.material.imageview.ShapeableImageView sivSwitch = (com.google.android.material.imageview.ShapeableImageView) views[4];
        final com.google.android.material.imageview.ShapeableImageView sixButton = (com.google.android.material.imageview.ShapeableImageView) views[26];
        final com.google.android.material.imageview.ShapeableImageView squareButton = (com.google.android.material.imageview.ShapeableImageView) views[28];
        final com.google.android.material.imageview.ShapeableImageView tanButton = (com.google.android.material.imageview.ShapeableImageView) views[11];
        final com.google.android.material.imageview.ShapeableImageView threeButton = (com.google.android.material.imageview.ShapeableImageView) views[31];
        final com.google.android.material.imageview.ShapeableImageView twoButton = (com.google.android.material.imageview.ShapeableImageView) views[30];
        final android.widget.TextView workingText = (android.widget.TextView) views[2];
        final com.google.android.material.imageview.ShapeableImageView zeroButton = (com.google.android.material.imageview.ShapeableImageView) views[35];
        final androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) views[6];
        // Arguments are positional and most of them share the type ShapeableImageView. Swapping
        // two still compiles but gives a KeypadBinding field the wrong button, so the order here
        // must follow KeypadBinding's constructor.
        super(bindingComponent, view, adsBannerPlaceholder, allClearButton, backspaceButton,
                bracketButton, cosButton, degButton, divButton, dotButton, doubleZeroButton,
                eightButton, equalButton, fiveButton, fourButton, lnButton, logButton,
                minusButton, multipleButton, nineButton, oneButton, percentageButton,
                piButton, plusButton, powerButton, resultText, sevenButton, sinButton,
                sivLandscape, sivSwitch, sixButton, squareButton, tanButton,
                threeButton, twoButton, workingText, zeroButton);
        ((androidx.constraintlayout.widget.ConstraintLayout) views[0]).setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key, so code holding
        // only the view can get it back with getTag(R.id.dataBinding).
        view.setTag(R.id.dataBinding, this);
        // Writes under the same lock that hasPendingBindings() and executeBindings() use, so a concurrent check sees a non-zero
        // value either way.
        synchronized (this) {
            dirtyFlags = 0x01L;
        }
        // Called after the flag is written so that whatever pass it triggers finds a non-zero
        // value.
        requestRebind();
    }

    /**
     * Binds nothing: a pass only clears dirtyFlags under the lock, and hasPendingBindings() then
     * returns false until something raises a bit again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x00L;
        }
    }

    /**
     * Reports true while any bit is set. After construction dirtyFlags is 0x01, so this returns
     * true until executeBindings() has run once.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Reading inside the lock pairs with the writes in the constructor and executeBindings(),
        // so the check sees their latest value.
        synchronized (this) {
            if (dirtyFlags != 0x00L) {
                return true;
            }
        }
        return false;
    }

    static {
        // Slot numbers run from 1 to 38 without gaps. Slot 0 is left to the root view, which the
        // constructor reads from views[0].
        viewIndexes.put(R.id.mt_cv, 1);
        viewIndexes.put(R.id.workingTv, 2);
        viewIndexes.put(R.id.resultTv, 3);
        viewIndexes.put(R.id.siv_switch, 4);
        viewIndexes.put(R.id.siv_landScape, 5);
        viewIndexes.put(R.id.resultScreen_guideline, 6);
        viewIndexes.put(R.id.btns_cl, 7);
        viewIndexes.put(R.id.deg_btn, 8);
        viewIndexes.put(R.id.sin_btn, 9);
        viewIndexes.put(R.id.cos_btn, 10);
        viewIndexes.put(R.id.tan_btn, 11);
        viewIndexes.put(R.id.log_btn, 12);
        viewIndexes.put(R.id.ln_btn, 13);
        viewIndexes.put(R.id.allClear_btn, 14);
        viewIndexes.put(R.id.percentage_btn, 15);
        viewIndexes.put(R.id.backSpace_btn, 16);
        viewIndexes.put(R.id.div_btn, 17);
        viewIndexes.put(R.id.bracket_btn, 18);
        viewIndexes.put(R.id.seven_btn, 19);
        viewIndexes.put(R.id.eight_btn, 20);
        viewIndexes.put(R.id.nine_btn, 21);
        viewIndexes.put(R.id.multiple_btn, 22);
        viewIndexes.put(R.id.power_btn, 23);
        viewIndexes.put(R.id.four_btn, 24);
        viewIndexes.put(R.id.five_btn, 25);
        viewIndexes.put(R.id.six_btn, 26);
        viewIndexes.put(R.id.minus_btn, 27);
        viewIndexes.put(R.id.square_btn, 28);
        viewIndexes.put(R.id.one_btn, 29);
        viewIndexes.put(R.id.two_btn, 30);
        viewIndexes.put(R.id.three_btn, 31);
        viewIndexes.put(R.id.plus_btn, 32);
        viewIndexes.put(R.id.pi_btn, 33);
        viewIndexes.put(R.id.doubleZero_btn, 34);
        viewIndexes.put(R.id.zero_btn, 35);
        viewIndexes.put(R.id.dot_btn, 36);
        viewIndexes.put(R.id.equal_btn, 37);
        // This is the highest slot, 38, which is why mapBindings() is asked for 39 entries.
        viewIndexes.put(R.id.ads_banner_place_holder, 38);
    }
}
