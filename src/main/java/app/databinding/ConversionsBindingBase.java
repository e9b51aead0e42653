/*
 * Holds the conversions screen's views as public final fields. A subclass passes fifteen views in
 * a fixed order. The constructor forwards component and root to BaseBinding and stores each
 * argument in the field at the same position.
 */
package app.databinding;

import android.view.View;

public abstract class ConversionsBindingBase extends BaseBinding {
    /**
     * ConversionsBinding fills it from bindings[20], the slot R.id.ads_place_holder maps to.
     */
    public final android.widget.FrameLayout adsPlaceHolder;
    public final com.google.android.material.textview.MaterialTextView dalriVoTv;
    public final com.google.android.material.textview.MaterialTextView areaText;
    public final com.google.android.material.imageview.ShapeableImageView backMenuSiv;
    public final com.google.android.material.textview.MaterialTextView currencyText;
    public final com.google.android.material.textview.MaterialTextView lengthText;
    /**
     * The only layout kept here; ConversionsBinding passes bindings[1] and clears its plain tag
     * right after this constructor returns.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.google.android.material.textview.MaterialTextView powerText;
    public final com.google.android.material.textview.MaterialTextView pressureText;
    /**
     * Filled from the tenth argument, premiumImage; ConversionsBinding passes slot 3, mapped from
     * R.id.siv_menuPremium.
     */
    public final com.google.android.material.imageview.ShapeableImageView sivMenuPremium;
    public final com.google.android.material.textview.MaterialTextView speedText;
    public final com.google.android.material.textview.MaterialTextView temperatureText;
    public final com.google.android.material.textview.MaterialTextView voiceTv;
    public final com.google.android.material.textview.MaterialTextView volumeText;
    public final com.google.android.material.textview.MaterialTextView weightText;

    /**
     * Eleven arguments share the MaterialTextView type, so two of them swapped still compile and
     * land in the wrong fields; ConversionsBinding's cast list must follow this order.
     */
    public ConversionsBindingBase(Object _bindingComponent, View _root
        , android.widget.FrameLayout adsPlaceHolder
        , com.google.android.material.textview.MaterialTextView dalriVoText
        , com.google.android.material.textview.MaterialTextView areaText
        , com.google.android.material.imageview.ShapeableImageView backMenuImage
        , com.google.android.material.textview.MaterialTextView currencyText
        , com.google.android.material.textview.MaterialTextView lengthText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.google.android.material.textview.MaterialTextView powerText
        , com.google.android.material.textview.MaterialTextView pressureText
        , com.google.android.material.imageview.ShapeableImageView premiumImage
        , com.google.android.material.textview.MaterialTextView speedText
        , com.google.android.material.textview.MaterialTextView temperatureText
        , com.google.android.material.textview.MaterialTextView voiceText
        , com.google.android.material.textview.MaterialTextView volumeText
        , com.google.android.material.textview.MaterialTextView weightText
    ) {
        super(_bindingComponent, _root, 0);
        this.adsPlaceHolder = adsPlaceHolder;
        // Parameter and field names differ here and for backMenuSiv, sivMenuPremium and voiceTv;
        // matching is by position only.
        this.dalriVoTv = dalriVoText;
        this.areaText = areaText;
        this.backMenuSiv = backMenuImage;
        this.currencyText = currencyText;
        this.lengthText = lengthText;
        this.contentLayout = contentLayout;
        this.powerText = powerText;
        this.pressureText = pressureText;
        this.sivMenuPremium = premiumImage;
        this.speedText = speedText;
        this.temperatureText = temperatureText;
        this.voiceTv = voiceText;
        this.volumeText = volumeText;
        this.weightText = weightText;
    }
}
