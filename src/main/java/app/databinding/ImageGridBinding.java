/*
 * Abstract binding for a grid of fifty shaped image views plus a root ConstraintLayout and two
 * text views, all supplied once through the constructor. Forty-four of the image views are also
 * exposed under a second named field that holds the same object, so a listener or image set
 * through either name acts on one view. The named fields are assigned from numbered parameters, so
 * reordering the constructor arguments changes which view each name points to.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageGridBinding extends BaseBinding {

    /**
     * The numbered fields take the first fifty constructor arguments in order; imageView2,
     * imageView8, imageView24, imageView38, imageView43 and imageView47 are reachable only under
     * their numbered names.
     */
    public final ShapeableImageView imageView1, imageView2, imageView3, imageView4, imageView5;
    public final ShapeableImageView imageView6, imageView7, imageView8, imageView9, imageView10;
    public final ShapeableImageView imageView11, imageView12, imageView13, imageView14, imageView15;
    public final ShapeableImageView imageView16, imageView17, imageView18, imageView19, imageView20;
    public final ShapeableImageView imageView21, imageView22, imageView23, imageView24, imageView25;
    public final ShapeableImageView imageView26, imageView27, imageView28, imageView29, imageView30;
    public final ShapeableImageView imageView31, imageView32, imageView33, imageView34, imageView35;
    public final ShapeableImageView imageView36, imageView37, imageView38, imageView39, imageView40;
    public final ShapeableImageView imageView41, imageView42, imageView43, imageView44, imageView45;
    public final ShapeableImageView imageView46, imageView47, imageView48, imageView49, imageView50;
    /**
     * The root layout and the two text views come after the fifty image views in the parameter
     * list.
     */
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText, subtitleText;
    /** The same buttons under the camelCase names of their view ids. */
    public final ShapeableImageView landBackspace, landscapeAbsoluteX, landscapeAllClear, landscapeBracket;
    public final ShapeableImageView landscapeCos, landscapeCosHyper, landscapeCosInverse, landscapeCube;
    public final ShapeableImageView landscapeCubeRoot, landscapeCubeSquare, landscapeDegree, landscapeDivide;
    public final ShapeableImageView landscapeDot, landscapeDoubleZero, landscapeEight, landscapeEqual;
    public final ShapeableImageView landscapeExpo, landscapeFactorial, landscapeFive, landscapeFour;
    public final ShapeableImageView landscapeFourthRoot, landscapeLn, landscapeLog, landscapeMinus;
    public final ShapeableImageView landscapeMultiple, landscapeNine, landscapeOne, landscapePercentage;
    public final ShapeableImageView landscapePie, landscapePlus, landscapePowerN, landscapeSeven;
    public final ShapeableImageView landscapeSin, landscapeSinHyper, landscapeSinInverse, landscapeSix;
    public final ShapeableImageView landscapeTan, landscapeTanHyper, landscapeTanInverse, landscapeThree;
    public final ShapeableImageView landscapeTwo, landscapeUnderRoot, landscapeXInverse, landscapeZero;

    /**
     * Takes fifty-three views and keeps each one exactly as given, with no null checks, so an
     * absent view shows up only when its field is used.
     */
    public ImageGridBinding(Object bindingComponent,
                               View root,
                               ShapeableImageView imageView1, ShapeableImageView imageView2, ShapeableImageView imageView3,
                               ShapeableImageView imageView4, ShapeableImageView imageView5,
                               ShapeableImageView imageView6, ShapeableImageView imageView7, ShapeableImageView imageView8,
                               ShapeableImageView imageView9, ShapeableImageView imageView10,
                               ShapeableImageView imageView11, ShapeableImageView imageView12, ShapeableImageView imageView13,
                               ShapeableImageView imageView14, ShapeableImageView imageView15,
                               ShapeableImageView imageView16, ShapeableImageView imageView17, ShapeableImageView imageView18,
                               ShapeableImageView imageView19, ShapeableImageView imageView20,
                               ShapeableImageView imageView21, ShapeableImageView imageView22, ShapeableImageView imageView23,
                               ShapeableImageView imageView24, ShapeableImageView imageView25,
                               ShapeableImageView imageView26, ShapeableImageView imageView27, ShapeableImageView imageView28,
                               ShapeableImageView imageView29, ShapeableImageView imageView30,
                               ShapeableImageView imageView31, ShapeableImageView imageView32, ShapeableImageView imageView33,
                               ShapeableImageView imageView34, ShapeableImageView imageView35,
                               ShapeableImageView imageView36, ShapeableImageView imageView37, ShapeableImageView imageView38,
                               ShapeableImageView imageView39, ShapeableImageView imageView40,
                               ShapeableImageView imageView41, ShapeableImageView imageView42, ShapeableImageView imageView43,
                               ShapeableImageView imageView44, ShapeableImageView imageView45,
                               ShapeableImageView imageView46, ShapeableImageView imageView47, ShapeableImageView imageView48,
                               ShapeableImageView imageView49, ShapeableImageView imageView50,
                               ConstraintLayout rootLayout,
                               MaterialTextView titleText, MaterialTextView subtitleText) {
        // Zero is passed as the third BaseBinding argument, as in the other bindings in this
        // package.
        super(bindingComponent, root, 0);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView20 = imageView20;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.imageView25 = imageView25;
        this.imageView26 = imageView26;
        this.imageView27 = imageView27;
        this.imageView28 = imageView28;
        this.imageView29 = imageView29;
        this.imageView30 = imageView30;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.imageView33 = imageView33;
        this.imageView34 = imageView34;
        this.imageView35 = imageView35;
        this.imageView36 = imageView36;
        this.imageView37 = imageView37;
        this.imageView38 = imageView38;
        this.imageView39 = imageView39;
        this.imageView40 = imageView40;
        this.imageView41 = imageView41;
        this.imageView42 = imageView42;
        this.imageView43 = imageView43;
        this.imageView44 = imageView44;
        this.imageView45 = imageView45;
        this.imageView46 = imageView46;
        this.imageView47 = imageView47;
        this.imageView48 = imageView48;
        this.imageView49 = imageView49;
        this.imageView50 = imageView50;
        // rootLayout, titleText and subtitleText have no second name and are set only here.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // From here each named field is given a view already stored above rather than a new one;
        // the names run alphabetically while the numbers skip the six unnamed slots, so the gap
        // between a name's position and its view number grows by one at each skip.
        this.landBackspace = imageView1;
        // imageView2 is skipped, so landscapeAbsoluteX, the second name, takes imageView3 and the
        // offset becomes one.
        this.landscapeAbsoluteX = imageView3;
        this.landscapeAllClear = imageView4;
        this.landscapeBracket = imageView5;
        this.landscapeCos = imageView6;
        this.landscapeCosHyper = imageView7;
        // imageView8 is skipped, so landscapeCosInverse, the seventh name, takes imageView9 and
        // the offset becomes two.
        this.landscapeCosInverse = imageView9;
        this.landscapeCube = imageView10;
        this.landscapeCubeRoot = imageView11;
        this.landscapeCubeSquare = imageView12;
        this.landscapeDegree = imageView13;
        this.landscapeDivide = imageView14;
        this.landscapeDot = imageView15;
        this.landscapeDoubleZero = imageView16;
        this.landscapeEight = imageView17;
        this.landscapeEqual = imageView18;
        this.landscapeExpo = imageView19;
        this.landscapeFactorial = imageView20;
        this.landscapeFive = imageView21;
        this.landscapeFour = imageView22;
        this.landscapeFourthRoot = imageView23;
        // imageView24 is skipped, so landscapeLn, the twenty-second name, takes imageView25 and
        // the offset becomes three.
        this.landscapeLn = imageView25;
        this.landscapeLog = imageView26;
        this.landscapeMinus = imageView27;
        this.landscapeMultiple = imageView28;
        this.landscapeNine = imageView29;
        this.landscapeOne = imageView30;
        this.landscapePercentage = imageView31;
        this.landscapePie = imageView32;
        this.landscapePlus = imageView33;
        this.landscapePowerN = imageView34;
        this.landscapeSeven = imageView35;
        this.landscapeSin = imageView36;
        this.landscapeSinHyper = imageView37;
        // imageView38 is skipped, so landscapeSinInverse, the thirty-fifth name, takes imageView39
        // and the offset becomes four.
        this.landscapeSinInverse = imageView39;
        this.landscapeSix = imageView40;
        this.landscapeTan = imageView41;
        this.landscapeTanHyper = imageView42;
        // imageView43 is skipped, so landscapeTanInverse, the thirty-ninth name, takes imageView44
        // and the offset becomes five.
        this.landscapeTanInverse = imageView44;
        this.landscapeThree = imageView45;
        this.landscapeTwo = imageView46;
        // imageView47 is skipped, so landscapeUnderRoot, the forty-second name, takes imageView48
        // and the offset becomes six.
        this.landscapeUnderRoot = imageView48;
        this.landscapeXInverse = imageView49;
        // With six gaps among fifty views, 50 - 6 = 44 names result, one for each named field
        // declared above, and the last one lands on imageView50.
        this.landscapeZero = imageView50;
    }

}
