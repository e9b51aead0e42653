/*
 * Binds the landscape calculator layout to ImageGridBinding. A static table gives each view ID a
 * slot number, and the public constructor passes that table to mapBindings with a 56-entry size.
 * The private constructor casts the returned slots and hands them to the superclass, then tags the
 * root view with this binding, raises a dirty flag and requests a rebind. executeBindings() only
 * clears that flag, and hasPendingBindings() reports whether it is set, so the state moves from
 * 0x1L after construction to 0L after one pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Adds no bound variables: beyond the views handed to ImageGridBinding, the only state this class
 * keeps is the slot table and the dirty flag below.
 */
public final class CalculatorLandscapeBinding extends ImageGridBinding {

  /**
   * Maps each layout view ID to its slot in the array that mapBindings returns. Slot 0 is not in
   * the table, because the constructor reads it as the root ConstraintLayout. Slots run from 1
   * through 55 with no gaps or repeats.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Built once when the class loads, before any constructor can read it. Adding a view means
    // adding a put here, a matching cast in the private constructor, and a larger size in the
    // mapBindings call.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.mt_cv, 1);
    // The constructor casts slots 2 and 3 to MaterialTextView.
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.workingTv, 2);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.resultTv, 3);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.resultscreen_guideline, 4);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.btns_cl, 5);
    // Slot 6 is the first of the fifty slots, 6 through 55, that the constructor casts to
    // ShapeableImageView.
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landScape, 6);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.land_backspace, 7);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_inverse, 8);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_degree, 9);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_cube, 10);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_cubeSquare, 11);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_powerN, 12);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_xInverse, 13);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_one, 14);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_two, 15);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_three, 16);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_allClear, 17);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_minus, 18);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_log, 19);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_sin, 20);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_sinInverse, 21);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_cos, 22);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_cosInverse, 23);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_tan, 24);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_tanInverse, 25);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_four, 26);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_five, 27);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_six, 28);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_plus, 29);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_multiple, 30);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_ln, 31);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_expo, 32);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_sinHyper, 33);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_pie, 34);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_cosHyper, 35);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_factorial, 36);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_tanHyper, 37);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_seven, 38);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_eight, 39);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_nine, 40);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_percentage, 41);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_divide, 42);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_underRoot, 43);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_twoX, 44);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_cubeRoot, 45);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_sinHyperInverse, 46);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_fourthRoot, 47);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_cosHyperInverse, 48);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_absoluteX, 49);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_tanHyperInverse, 50);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_doubleZero, 51);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_zero, 52);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_dot, 53);
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_bracket, 54);
    // Slot 55 is the highest, so the array needs 56 entries once slot 0 is counted.
    sViewsWithIds.put(com.garvemex.simple.calculator.scientific.R.id.landscape_equal, 55);
  }
  /**
   * Java runs this initializer after the superclass constructor returns, so an overridden method
   * called from that constructor sees 0L, not -1L. The constructor then replaces it with 0x1L
   * before requestRebind() is called.
   */
  public long mDirtyFlags = -1L;

  /**
   * The view array is built inside the argument list because Java requires this(...) to be the
   * first statement, so no local can hold the array beforehand.
   */
  public CalculatorLandscapeBinding(View root, DataBindingComponent bindingComponent) {
    // 56 is the highest slot in sViewsWithIds (55) plus one for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 56, null, sViewsWithIds));
  }
  /**
   * Passes typed views to ImageGridBinding in the superclass constructor's parameter order, which
   * is not slot order: the first argument is slot 7, then slot 6, then slot 49. Each cast throws
   * ClassCastException if the object at that slot has another type.
   */
  private CalculatorLandscapeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[49]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[54]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[35]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[48]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[45]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[42]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[53]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[51]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[39]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[55]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[32]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[36]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[26]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[47]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[31]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[30]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[40]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[41]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[34]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[29]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[38]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[33]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[46]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[37]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[50]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[44]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[43]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[52]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]);
    // Clears the plain tag on the view held in rootLayout. The keyed tag set on the next line is a
    // separate tag and is not affected by this.
    rootLayout.setTag(null);
    // Stores this binding on the root view under the dataBinding ID, so code that holds only the
    // view can get the binding back with getTag for that ID.
    root.setTag(com.garvemex.simple.calculator.scientific.R.id.dataBinding, this);
    // The flag is written under this object's monitor, the same lock that executeBindings() and
    // hasPendingBindings() take, so either method sees the new value when called from another
    // thread.
    synchronized(this) {
        // 0x1L marks one pending pass; executeBindings() sets the flag back to 0L.
        mDirtyFlags = 0x1L;
    }
    // Keep this after the flag write, so that a call to hasPendingBindings() made from here returns true.
    requestRebind();
  }

  // Nothing is bound here; only the pending flags are cleared.
  @Override
  public final void executeBindings() {
    // 0L is the only value for which hasPendingBindings() returns false.
    synchronized(this) {
        // Overwrites the whole value rather than clearing single bits, so one call settles
        // whatever was pending. A second call leaves the flag at 0L.
        mDirtyFlags = 0L;
    }
  }

  /**
   * Reports whether executeBindings() still has to run. In this class the flag is set only by the
   * constructor, so the result is true from construction until the first executeBindings() call
   * and false after it.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Trace: right after the constructor the value is 0x1L and this returns true. After
      // executeBindings() the value is 0L, and the return below is reached instead.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The lock is already released here, but the result rests on the value that was read inside
    // it.
    return false;
  }
}
