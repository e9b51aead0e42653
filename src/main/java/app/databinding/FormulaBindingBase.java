/*
 * Abstract binding that holds an image, a WebView and a container layout from one root, plus two
 * mutable variables, a MathTable and a MathCallback, which subclasses assign through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable;
import com.google.android.material.imageview.ShapeableImageView;

import listeners.MathCallback;

public abstract class FormulaBindingBase extends BaseBinding {

  public final ShapeableImageView imageView;

  public final WebView webView;

  public final ConstraintLayout container;

  /**
   * Public and non-final; the abstract setters below decide how this and mathTable get assigned.
   */
  public MathCallback formula;

  public MathTable mathTable;

  public FormulaBindingBase(Object _bindingComponent, View _root,
      ShapeableImageView imageView, WebView webView, ConstraintLayout container) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.webView = webView;
    this.container = container;
  }

  public abstract void setMathTable(MathTable mathTable);

  public abstract void setFormula(MathCallback formula);
}
