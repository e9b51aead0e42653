package app.databinding;

import android.view.View;

import com.garvemex.simple.calculator.scientific.helpers.dataModels.CurrencyUnitsItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import listeners.CurrencyClickListener;
import t1.ViewDataBinding;

/**
 * Base for one currency row. This constructor does not set mCurrencyUnit or mSelectionHandler;
 * they are assigned only through the subclass setters.
 */
public abstract class CurrencyItemBindingBase extends ViewDataBinding {
  public CurrencyUnitsItem mCurrencyUnit;
  
  public CurrencyClickListener mSelectionHandler;
  
  public final MaterialCardView cardView;
  
  public final ShapeableImageView shapeableImageView;
  
  public final MaterialTextView textView3;
  
  public final MaterialTextView textView4;
  
  /**
   * textView3 and textView4 share a type, so swapping the last two arguments still compiles but
   * mislabels the fields.
   */
  public CurrencyItemBindingBase(Object paramObject, View paramView, MaterialCardView paramMaterialCardView, ShapeableImageView paramShapeableImageView, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2) {
    super(paramObject, paramView, 0);
    this.cardView = paramMaterialCardView;
    this.shapeableImageView = paramShapeableImageView;
    this.textView3 = paramMaterialTextView1;
    this.textView4 = paramMaterialTextView2;
  }
  
  public abstract void setCurrencyUnit(CurrencyUnitsItem paramCurrencyUnitsItem);
  
  public abstract void setSelectionHandler(CurrencyClickListener paramCurrencyClickListener);
}
