/*
 * Holds the two cards and the image view that every ad-consent binding exposes, as set once by the
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

public abstract class AdConsentBindingBase extends BaseBinding {
  public final MaterialCardView primaryCard;
  
  public final MaterialCardView secondaryCard;
  
  public final ImageView iconView;
  
  public AdConsentBindingBase(Object paramObject, View paramView, MaterialCardView paramMaterialCardView1, MaterialCardView paramMaterialCardView2, ImageView paramImageView) {
    super(paramObject, paramView, 0);
    this.primaryCard = paramMaterialCardView1;
    this.secondaryCard = paramMaterialCardView2;
    this.iconView = paramImageView;
  }
}
