/*
 * Declares the binding for a language list item: three final views set by the constructor, plus
 * the item and listener that implementations store through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvemex.simple.calculator.scientific.helpers.dataModels.LanguageItem;
import com.google.android.material.imageview.ShapeableImageView;

import listeners.LanguageSelectionListener;

public abstract class ItemLanguageBinding extends BaseBinding {
    public final ShapeableImageView iconView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;

    /**
     * Both fields are public and start null until set, so any reader must handle null.
     */
    public LanguageItem mLanguageItem;
    public LanguageSelectionListener mListener;

    public ItemLanguageBinding(Object _bindingComponent, View _root, ShapeableImageView iconView, TextView titleView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }


    public abstract void setLanguageItem(LanguageItem languageItem);


    public abstract void setListener(LanguageSelectionListener listener);

}
