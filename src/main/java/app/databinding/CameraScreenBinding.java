/*
 * Connects the camera screen layout to its views. The twelve ids in the static table each get a
 * slot that mapBindings fills from the inflated tree. The constructor casts those slots to their
 * widget types, passes nine of them to the base class and stores switchButton itself. The dirty
 * flag only records that one executeBindings pass is still due, because nothing here is bound to
 * data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CameraScreenBinding extends CameraBindingBase {
  /**
   * Ids take slots 1 to 12. Slot 0 is the root ConstraintLayout, which is why 13 slots are
   * requested below.
   */
  public static final SparseIntArray viewIdMap;
  
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(R.id.surfaceView, 1);
    viewIdMap.put(R.id.siv_aiBack, 2);
    viewIdMap.put(R.id.siv_aiHistory, 3);
    viewIdMap.put(R.id.switch_btn, 4);
    viewIdMap.put(R.id.scan_btn, 5);
    viewIdMap.put(R.id.draw_btn, 6);
    viewIdMap.put(R.id.scan_animation, 7);
    viewIdMap.put(R.id.bottom_cl, 8);
    viewIdMap.put(R.id.flash_iv, 9);
    viewIdMap.put(R.id.photo_iv, 10);
    viewIdMap.put(R.id.gallery_btn, 11);
    viewIdMap.put(R.id.ads_banner_place_holder, 12);
  }
  
  public CameraScreenBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    Object[] bindings = mapBindings(paramDataBindingComponent, paramView, 13, null, viewIdMap);
    FrameLayout adsBannerHolder = (FrameLayout) bindings[12];
    LinearLayout bottomLayout = (LinearLayout) bindings[8];
    TextView drawButton = (TextView) bindings[6];
    ShapeableImageView flashImage = (ShapeableImageView) bindings[9];
    ShapeableImageView galleryButton = (ShapeableImageView) bindings[11];
    ShapeableImageView photoImage = (ShapeableImageView) bindings[10];
    ShapeableImageView scanAnimation = (ShapeableImageView) bindings[7];
    TextView scanButton = (TextView) bindings[5];
    ShapeableImageView aiBackImage = (ShapeableImageView) bindings[2];
    ShapeableImageView aiHistoryImage = (ShapeableImageView) bindings[3];
    PreviewView previewView = (PreviewView) bindings[1];
    ConstraintLayout switchButton = (ConstraintLayout) bindings[4];
    // The base constructor takes its views by position, so this order must match its parameter
    // list. For example, the PreviewView in slot 1 goes in last.
    super(paramDataBindingComponent, paramView, adsBannerHolder, drawButton, flashImage, galleryButton, photoImage,
        scanAnimation, aiBackImage, aiHistoryImage, previewView);
    // The base constructor does not take switchButton, so the field is filled here after super
    // returns.
    this.switchButton = switchButton;
    ((ConstraintLayout) bindings[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Setting 1 makes hasPendingBindings true until the pass that requestRebind schedules runs
      // executeBindings.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void executeBindings() {
    // With no expressions to evaluate, the pass only clears the flag.
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
}
