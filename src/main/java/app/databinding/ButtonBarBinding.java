/*
 * Abstract holder for a bar with one button, a container layout, an icon image and three text
 * views. A subclass passes the views once to the constructor, which stores each in a final field.
 */
package app.databinding;

import android.view.View;

public abstract class ButtonBarBinding extends BaseBinding {
  public final com.google.android.material.button.MaterialButton manageSubscribeBtn;
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public final com.google.android.material.imageview.ShapeableImageView iconImage;
  public final android.widget.TextView subscriptionPrivacyTv;
  public final android.widget.TextView subscriptionRefundTv;
  public final android.widget.TextView subscriptionTermsTv;

  /**
   * Parameters map to fields by position, not by name: primaryButton goes to manageSubscribeBtn,
   * and titleView, subtitleView and valueView go to the privacy, refund and terms text fields, in
   * that order.
   */
  public ButtonBarBinding(Object _bindingComponent, View _root,
       com.google.android.material.button.MaterialButton primaryButton,
       androidx.constraintlayout.widget.ConstraintLayout container,
       com.google.android.material.imageview.ShapeableImageView iconImage,
       android.widget.TextView titleView,
       android.widget.TextView subtitleView,
       android.widget.TextView valueView) {
    super(_bindingComponent, _root, 0);
    this.manageSubscribeBtn = primaryButton;
    this.container = container;
    this.iconImage = iconImage;
    this.subscriptionPrivacyTv = titleView;
    this.subscriptionRefundTv = subtitleView;
    this.subscriptionTermsTv = valueView;
  }
}
