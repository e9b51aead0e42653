/*
 * Holds typed references to a calculator keypad: one frame layout, 32 image keys and two text
 * labels. The frame and each key are stored twice, once under a numbered field and once under an
 * id-style name. Both are assigned from the same constructor parameter, so the two names always
 * refer to the same view. The numbered order is the alphabetical order of the id-style names, with
 * the two labels placed after b22 and after b31. The constructor's argument order therefore
 * decides which view each name points to.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class KeypadBinding extends BaseBinding {

    /**
     * Also reachable as adsBannerPlaceHolder; both fields take the same parameter.
     */
    public final FrameLayout keypadContainer;
    /**
     * Position decides meaning: keyButton1 is allClearBtn, keyButton10 is equalBtn and keyButton22
     * is powerBtn, as set in the alias block of the constructor.
     */
    public final ShapeableImageView keyButton1, keyButton2, keyButton3, keyButton4, keyButton5, keyButton6, keyButton7, keyButton8,
            keyButton9, keyButton10, keyButton11, keyButton12, keyButton13, keyButton14,
            keyButton15, keyButton16, keyButton17, keyButton18, keyButton19, keyButton20,
            keyButton21, keyButton22;
    /**
     * The two labels have no id-style alias; displayLabel1 arrives between b22 and b23, and
     * displayLabel2 between b31 and b32.
     */
    public final TextView displayLabel1;
    /**
     * From keyButton23 the alphabetical run resumes at sevenBtn and goes on to twoBtn at
     * keyButton31.
     */
    public final ShapeableImageView keyButton23, keyButton24, keyButton25, keyButton26, keyButton27, keyButton28, keyButton29,
            keyButton30, keyButton31;
    public final TextView displayLabel2;
    public final ShapeableImageView keyButton32;
    /** The same views under the camelCase names of their view ids. */
    public final FrameLayout adsBannerPlaceHolder;
    public final ShapeableImageView allClearBtn, backSpaceBtn, bracketBtn, cosBtn;
    public final ShapeableImageView degBtn, divBtn, dotBtn, doubleZeroBtn;
    public final ShapeableImageView eightBtn, equalBtn, fiveBtn, fourBtn;
    public final ShapeableImageView lnBtn, logBtn, minusBtn, multipleBtn;
    public final ShapeableImageView nineBtn, oneBtn, percentageBtn, piBtn;
    public final ShapeableImageView plusBtn, powerBtn, sevenBtn, sinBtn;
    public final ShapeableImageView sivLandScape, sivSwitch, sixBtn, squareBtn;
    public final ShapeableImageView tanBtn, threeBtn, twoBtn, zeroBtn;

    /**
     * Passing views in a different order changes both names of a key at once, since each alias
     * copies its numbered parameter. For example, a view passed as b18 becomes both keyButton18
     * and oneBtn.
     */
    public KeypadBinding(Object observer, View view, FrameLayout keypadContainer,
                         ShapeableImageView b1, ShapeableImageView b2, ShapeableImageView b3, ShapeableImageView b4, ShapeableImageView b5,
                         ShapeableImageView b6, ShapeableImageView b7, ShapeableImageView b8, ShapeableImageView b9, ShapeableImageView b10,
                         ShapeableImageView b11, ShapeableImageView b12, ShapeableImageView b13, ShapeableImageView b14, ShapeableImageView b15,
                         ShapeableImageView b16, ShapeableImageView b17, ShapeableImageView b18, ShapeableImageView b19, ShapeableImageView b20,
                         ShapeableImageView b21, ShapeableImageView b22, TextView label1,
                         ShapeableImageView b23, ShapeableImageView b24, ShapeableImageView b25, ShapeableImageView b26, ShapeableImageView b27,
                         ShapeableImageView b28, ShapeableImageView b29, ShapeableImageView b30, ShapeableImageView b31,
                         TextView label2, ShapeableImageView b32) {
        // Passes 0 as the last base-class argument, like the other bindings here.
        super(observer, view, 0);
        this.keypadContainer = keypadContainer;
        this.keyButton1 = b1;
        this.keyButton2 = b2;
        this.keyButton3 = b3;
        this.keyButton4 = b4;
        this.keyButton5 = b5;
        this.keyButton6 = b6;
        this.keyButton7 = b7;
        this.keyButton8 = b8;
        this.keyButton9 = b9;
        this.keyButton10 = b10;
        this.keyButton11 = b11;
        this.keyButton12 = b12;
        this.keyButton13 = b13;
        this.keyButton14 = b14;
        this.keyButton15 = b15;
        this.keyButton16 = b16;
        this.keyButton17 = b17;
        this.keyButton18 = b18;
        this.keyButton19 = b19;
        this.keyButton20 = b20;
        this.keyButton21 = b21;
        this.keyButton22 = b22;
        this.displayLabel1 = label1;
        this.keyButton23 = b23;
        this.keyButton24 = b24;
        this.keyButton25 = b25;
        this.keyButton26 = b26;
        this.keyButton27 = b27;
        this.keyButton28 = b28;
        this.keyButton29 = b29;
        this.keyButton30 = b30;
        this.keyButton31 = b31;
        this.displayLabel2 = label2;
        this.keyButton32 = b32;
        // From here each alias reuses a parameter already stored above, b1 to b32 in order,
        // skipping the two labels.
        this.adsBannerPlaceHolder = keypadContainer;
        this.allClearBtn = b1;
        this.backSpaceBtn = b2;
        this.bracketBtn = b3;
        this.cosBtn = b4;
        this.degBtn = b5;
        this.divBtn = b6;
        this.dotBtn = b7;
        this.doubleZeroBtn = b8;
        this.eightBtn = b9;
        this.equalBtn = b10;
        this.fiveBtn = b11;
        this.fourBtn = b12;
        this.lnBtn = b13;
        this.logBtn = b14;
        this.minusBtn = b15;
        this.multipleBtn = b16;
        this.nineBtn = b17;
        this.oneBtn = b18;
        this.percentageBtn = b19;
        this.piBtn = b20;
        this.plusBtn = b21;
        this.powerBtn = b22;
        this.sevenBtn = b23;
        this.sinBtn = b24;
        this.sivLandScape = b25;
        this.sivSwitch = b26;
        this.sixBtn = b27;
        this.squareBtn = b28;
        this.tanBtn = b29;
        this.threeBtn = b30;
        this.twoBtn = b31;
        this.zeroBtn = b32;
    }
}
