/*
 * Holds the currency screen's banner holder and its included conversion layout as final fields.
 * The first argument and the root go on to BaseBinding, with 0 as its third argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FragmentCurrencyConvertorBinding extends BaseBinding {

    public final FrameLayout adsBannerPlaceHolder;
    /**
     * This is null when the included layout is absent, because bindConversionLayout returns null
     * in that case.
     */
    public final ConversionLayoutBinding conversionLayout;

    public FragmentCurrencyConvertorBinding(Object localView, View root, FrameLayout adsPlaceHolder, ConversionLayoutBinding layout) {
        super(localView, root, 0);
        this.adsBannerPlaceHolder = adsPlaceHolder;
        this.conversionLayout = layout;
    }
}
