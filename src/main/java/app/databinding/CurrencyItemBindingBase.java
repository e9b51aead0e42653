package app.databinding;

import android.view.View;

import com.garvemex.simple.calculator.scientific.helpers.dataModels.CurrencyUnitsItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import listeners.CurrencyClickListener;

/**
 * Base for one currency row. This constructor does not set currencyUnit or selectionHandler;
 * they are assigned only through the subclass setters.
 */
public abstract class CurrencyItemBindingBase extends BaseBinding {
  public CurrencyUnitsItem currencyUnit;
  
  public CurrencyClickListener selectionHandler;
  
  public final MaterialCardView rootCard;
  
  public final ShapeableImageView flagImage;
  
  public final MaterialTextView nameText;
  
  public final MaterialTextView codeText;
  
  /**
   * nameText and codeText share a type, so swapping the last two arguments still compiles but
   * mislabels the fields.
   */
  public CurrencyItemBindingBase(Object paramObject, View paramView, MaterialCardView paramMaterialCardView, ShapeableImageView paramShapeableImageView, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2) {
    super(paramObject, paramView, 0);
    this.rootCard = paramMaterialCardView;
    this.flagImage = paramShapeableImageView;
    this.nameText = paramMaterialTextView1;
    this.codeText = paramMaterialTextView2;
  }
  
  public abstract void setCurrencyUnit(CurrencyUnitsItem paramCurrencyUnitsItem);
  
  public abstract void setSelectionHandler(CurrencyClickListener paramCurrencyClickListener);
}
