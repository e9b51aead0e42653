/*
 * Connects this module's layout resources to the data-binding classes that wrap their inflated
 * views, for the AndroidX data-binding runtime to call. A layout id first goes through layoutIdMap
 * to a private constant. getDataBinder() then switches on that constant, checks the root view's
 * tag against the one string expected for that layout, and constructs the matching binding class.
 * getLayoutId() goes the other way, from a tag string to a layout id, through the lazily built
 * InnerLayoutIdLookup.sKeys. Both maps are filled once in static initializers, and no method here
 * writes to them afterwards. Unknown ids and tags come back as null or 0, while a known layout
 * with a wrong tag throws.
 */
package com.garvemex.simple.calculator.scientific;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.CalculatorLandscapeBinding;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ProgressBinding;
import app.databinding.SplashBinding;
import app.databinding.CurrencyListBinding;
import app.databinding.DialogDeleteBindingImpl;
import app.databinding.ConsentDialogBinding;
import app.databinding.UnitSelectionBindingImpl;
import app.databinding.PremiumBindingImpl;
import app.databinding.DialogClearDrawBindingImpl;
import app.databinding.DialogDeleteAllBindingImpl;
import app.databinding.DeleteDialogBinding;
import app.databinding.DeleteHistoryDialogBinding;
import app.databinding.DeleteHistoryDialogBinding;
import app.databinding.DialogRateUsBindingImpl;
import app.databinding.CameraScreenBinding;
import app.databinding.ConverterBinding;
import app.databinding.FragmentCurrencyConvertorBindingImpl;
import app.databinding.FragmentDrawBindingImpl;
import app.databinding.FeedbackBindingImpl;
import app.databinding.HistoryFragmentBindingImpl;
import databinding.FragmentHomeBindingImpl;
import databinding.FragmentImageProcessingBindingImpl;
import app.databinding.LanguageBinding;
import app.databinding.LanguageScreenBinding;
import app.databinding.ProgressBinding;
import app.databinding.SubscriptionBinding;
import app.databinding.ConversionsBinding;
import app.databinding.PremiumScreenBinding;
import app.databinding.AdConsentBinding;
import app.databinding.CalculatorScreenBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.SolutionBindingImpl;
import app.databinding.FragmentSplashBindingImpl;
import databinding.FragmentSplashLanguageBindingImpl;
import app.databinding.SingleLayoutBinding;
import app.databinding.FragmentSplashPremiumBindingImpl;
import app.databinding.FragmentSplashStartBindingImpl;
import app.databinding.BackImageBinding;
import app.databinding.ThemeSettingsBinding;
import app.databinding.StoriesBinding;
import app.databinding.VoiceBinding;
import app.databinding.ClickableCardBinding;
import app.databinding.CurrencyItemBindingImpl;
import app.databinding.SingleLayoutBinding;
import app.databinding.HistoryEntryItemBinding;
import app.databinding.ItemLanguageBindingImpl;
import app.databinding.UnitsItemBindingImpl;
import app.databinding.ClickableItemBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.PricingBinding;
import app.databinding.EquationScreenBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.PremiumBinding;

/**
 * Connects this module's layout resources to their binding classes. Two lookups are kept in step:
 * layoutIdMap, from a resource id to a switch constant, which is used by getDataBinder(); and
 * InnerLayoutIdLookup.sKeys, from a tag string to a resource id, which is used by getLayoutId().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * These values are private and are only used as switch labels in getDataBinder() and as values in
     * layoutIdMap. They must stay unique and above zero, and each one must have a matching case.
     * Adding a layout means touching five places in step: a constant, a put in layoutIdMap, a case
     * in getDataBinder(), a put in InnerLayoutIdLookup, and an import.
     */
    private static final int LAYOUT_ACTIVITYLANDSCAPE = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_ACTIVITYOPENAPP = 3;
    private static final int LAYOUT_ACTIVITYSPLASH = 4;
    private static final int LAYOUT_BOTTOMSHEETCURRENCYSELECTION = 5;
    private static final int LAYOUT_BOTTOMSHEETEXIT = 6;
    private static final int LAYOUT_BOTTOMSHEETPRIVACYPOLICY = 7;
    private static final int LAYOUT_BOTTOMSHEETUNITSELECTION = 8;
    private static final int LAYOUT_CHRISTMASPREMIUMLAYOUT = 9;
    private static final int LAYOUT_DIALOGCLEARDRAW = 10;
    private static final int LAYOUT_DIALOGDELETEALL = 11;
    private static final int LAYOUT_DIALOGDELETECURRENT = 12;
    private static final int LAYOUT_DIALOGDELETEHISTORY = 13;
    private static final int LAYOUT_DIALOGDELETEMATH = 14;
    private static final int LAYOUT_DIALOGRATEUS = 15;
    private static final int LAYOUT_FRAGMENTAIMATH = 16;
    private static final int LAYOUT_FRAGMENTCONVERSION = 17;
    private static final int LAYOUT_FRAGMENTCURRENCYCONVERTOR = 18;
    private static final int LAYOUT_FRAGMENTDRAW = 19;
    private static final int LAYOUT_FRAGMENTFEEDBACK = 20;
    private static final int LAYOUT_FRAGMENTHISTORY = 21;
    private static final int LAYOUT_FRAGMENTHOME = 22;
    private static final int LAYOUT_FRAGMENTIMAGEPROCESSING = 23;
    private static final int LAYOUT_FRAGMENTLANGUAGE = 24;
    private static final int LAYOUT_FRAGMENTLANGUAGEDIALOG = 25;
    private static final int LAYOUT_FRAGMENTLOADING = 26;
    private static final int LAYOUT_FRAGMENTMANAGE = 27;
    private static final int LAYOUT_FRAGMENTMENU = 28;
    private static final int LAYOUT_FRAGMENTPREMIUM = 29;
    private static final int LAYOUT_FRAGMENTPRIVACY = 30;
    private static final int LAYOUT_FRAGMENTSCEINTIFIC = 31;
    private static final int LAYOUT_FRAGMENTSETTING = 32;
    private static final int LAYOUT_FRAGMENTSOLUTION = 33;
    private static final int LAYOUT_FRAGMENTSPLASH = 34;
    private static final int LAYOUT_FRAGMENTSPLASHLANGUAGE = 35;
    private static final int LAYOUT_FRAGMENTSPLASHLOADING = 36;
    private static final int LAYOUT_FRAGMENTSPLASHPREMIUM = 37;
    private static final int LAYOUT_FRAGMENTSPLASHSTART = 38;
    private static final int LAYOUT_FRAGMENTTERMS = 39;
    private static final int LAYOUT_FRAGMENTTHEME = 40;
    private static final int LAYOUT_FRAGMENTTUTORIAL = 41;
    private static final int LAYOUT_FRAGMENTVOICECALCULATOR = 42;
    private static final int LAYOUT_ITEMALLCONVESRTIONS = 43;
    private static final int LAYOUT_ITEMCURRENCY = 44;
    private static final int LAYOUT_ITEMCURRENCYUNITS = 45;
    private static final int LAYOUT_ITEMHISTORY = 46;
    private static final int LAYOUT_ITEMLANGUAGE = 47;
    private static final int LAYOUT_ITEMLENGTHUNITS = 48;
    private static final int LAYOUT_ITEMSPLASHLANGUAGE = 49;
    private static final int LAYOUT_ITEMTHEME = 50;
    private static final int LAYOUT_LOADINGAD = 51;
    private static final int LAYOUT_LOADINGADBANNER = 52;
    private static final int LAYOUT_NEWYEARPREMIUMLAYOUT = 53;
    private static final int LAYOUT_RECYCLERVIEWMATH = 54;
    private static final int LAYOUT_RECYCLERVIEWNATIVE = 55;
    /**
     * The highest constant is 56, the same number passed as initial capacity to both layoutIdMap
     * and sKeys. A layout added as 57 still works without changing those capacities, because both
     * containers grow as needed.
     */
    private static final int LAYOUT_SIMPLEPREMIUMLAYOUT = 56;

    /**
     * Keys are R.layout ids and values are the constants above. SparseIntArray.get(int) returns 0
     * for a key that was never put, and that default is the signal getDataBinder() uses for a
     * layout this module does not handle. No method in this class writes to the map after the
     * static block below.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(56);
    
    static {
        // The R.layout names here must match the names in the tag strings in getDataBinder() and in sKeys
        // character for character, including spellings such as fragment_sceintific and
        // item_all_convesrtions. Correcting the spelling in only one place breaks the lookup for
        // that layout.
        layoutIdMap.put(R.layout.activity_land_scape, LAYOUT_ACTIVITYLANDSCAPE);
        // The order of these puts does not affect lookups, because SparseIntArray keeps its keys
        // sorted by id and finds them by binary search.
        layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdMap.put(R.layout.activity_open_app, LAYOUT_ACTIVITYOPENAPP);
        layoutIdMap.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIdMap.put(R.layout.bottom_sheet_currency_selection, LAYOUT_BOTTOMSHEETCURRENCYSELECTION);
        layoutIdMap.put(R.layout.bottom_sheet_exit, LAYOUT_BOTTOMSHEETEXIT);
        layoutIdMap.put(R.layout.bottom_sheet_privacy_policy, LAYOUT_BOTTOMSHEETPRIVACYPOLICY);
        layoutIdMap.put(R.layout.bottom_sheet_unit_selection, LAYOUT_BOTTOMSHEETUNITSELECTION);
        // christmas_premium_layout, newyear_premium_layout and simple_premium_layout are three
        // separate layouts with three constants. In getDataBinder() they resolve to three
        // different classes (PremiumBindingImpl, PricingBinding and PremiumBinding), so a change
        // to one of those classes touches only its own layout.
        layoutIdMap.put(R.layout.christmas_premium_layout, LAYOUT_CHRISTMASPREMIUMLAYOUT);
        layoutIdMap.put(R.layout.dialog_clear_draw, LAYOUT_DIALOGCLEARDRAW);
        layoutIdMap.put(R.layout.dialog_delete_all, LAYOUT_DIALOGDELETEALL);
        layoutIdMap.put(R.layout.dialog_delete_current, LAYOUT_DIALOGDELETECURRENT);
        layoutIdMap.put(R.layout.dialog_delete_history, LAYOUT_DIALOGDELETEHISTORY);
        layoutIdMap.put(R.layout.dialog_delete_math, LAYOUT_DIALOGDELETEMATH);
        layoutIdMap.put(R.layout.dialog_rate_us, LAYOUT_DIALOGRATEUS);
        layoutIdMap.put(R.layout.fragment_a_i_math, LAYOUT_FRAGMENTAIMATH);
        layoutIdMap.put(R.layout.fragment_conversion, LAYOUT_FRAGMENTCONVERSION);
        layoutIdMap.put(R.layout.fragment_currency_convertor, LAYOUT_FRAGMENTCURRENCYCONVERTOR);
        layoutIdMap.put(R.layout.fragment_draw, LAYOUT_FRAGMENTDRAW);
        layoutIdMap.put(R.layout.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
        layoutIdMap.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
        layoutIdMap.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIdMap.put(R.layout.fragment_image_processing, LAYOUT_FRAGMENTIMAGEPROCESSING);
        layoutIdMap.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
        layoutIdMap.put(R.layout.fragment_language_dialog, LAYOUT_FRAGMENTLANGUAGEDIALOG);
        layoutIdMap.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
        layoutIdMap.put(R.layout.fragment_manage, LAYOUT_FRAGMENTMANAGE);
        layoutIdMap.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
        layoutIdMap.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
        layoutIdMap.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
        layoutIdMap.put(R.layout.fragment_sceintific, LAYOUT_FRAGMENTSCEINTIFIC);
        layoutIdMap.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        layoutIdMap.put(R.layout.fragment_solution, LAYOUT_FRAGMENTSOLUTION);
        layoutIdMap.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        layoutIdMap.put(R.layout.fragment_splash_language, LAYOUT_FRAGMENTSPLASHLANGUAGE);
        layoutIdMap.put(R.layout.fragment_splash_loading, LAYOUT_FRAGMENTSPLASHLOADING);
        layoutIdMap.put(R.layout.fragment_splash_premium, LAYOUT_FRAGMENTSPLASHPREMIUM);
        layoutIdMap.put(R.layout.fragment_splash_start, LAYOUT_FRAGMENTSPLASHSTART);
        layoutIdMap.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
        layoutIdMap.put(R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
        layoutIdMap.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
        layoutIdMap.put(R.layout.fragment_voice_calculator, LAYOUT_FRAGMENTVOICECALCULATOR);
        layoutIdMap.put(R.layout.item_all_convesrtions, LAYOUT_ITEMALLCONVESRTIONS);
        layoutIdMap.put(R.layout.item_currency, LAYOUT_ITEMCURRENCY);
        layoutIdMap.put(R.layout.item_currencyunits, LAYOUT_ITEMCURRENCYUNITS);
        layoutIdMap.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
        layoutIdMap.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        layoutIdMap.put(R.layout.item_lengthunits, LAYOUT_ITEMLENGTHUNITS);
        layoutIdMap.put(R.layout.item_splash_language, LAYOUT_ITEMSPLASHLANGUAGE);
        layoutIdMap.put(R.layout.item_theme, LAYOUT_ITEMTHEME);
        // loading_ad, loading_ad_banner and recyclerview_native each keep their own constant here
        // even though getDataBinder() builds the same FrameContainerBinding for all three. The
        // separate constants are what give each layout its own tag check and its own error
        // message.
        layoutIdMap.put(R.layout.loading_ad, LAYOUT_LOADINGAD);
        layoutIdMap.put(R.layout.loading_ad_banner, LAYOUT_LOADINGADBANNER);
        layoutIdMap.put(R.layout.newyear_premium_layout, LAYOUT_NEWYEARPREMIUMLAYOUT);
        layoutIdMap.put(R.layout.recyclerview_math, LAYOUT_RECYCLERVIEWMATH);
        layoutIdMap.put(R.layout.recyclerview_native, LAYOUT_RECYCLERVIEWNATIVE);
        // After this put the map holds 56 keys, one per constant. A repeated R.layout key would
        // replace the earlier value without any error, because SparseIntArray.put overwrites an
        // existing key.
        layoutIdMap.put(R.layout.simple_premium_layout, LAYOUT_SIMPLEPREMIUMLAYOUT);
    }

    /**
     * Returns the other mappers that the data-binding runtime consults alongside this one. Here
     * there is exactly one, the base-adapters mapper from the AndroidX data-binding library. Both
     * the list and that mapper are created anew on each call, so a caller that keeps or edits the
     * returned list does not affect later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized for exactly the single mapper added on the next line.
        ArrayList dataBinders = new ArrayList(1);
        dataBinders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dataBinders;
    }

    /**
     * Builds the binding object for a view inflated from a single-root layout, by going from
     * R.layout id to constant via layoutIdMap, then checking the tag, then calling the
     * constructor. For example, R.layout.fragment_home maps to 22. The LAYOUT_FRAGMENTHOME case
     * then requires the view's tag to equal "layout/fragment_home_0", and only then returns a new
     * FragmentHomeBindingImpl built from that view and the given component. A layout id this
     * module does not list returns null without the view being read at all.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id from another module, or the 0 that getLayoutId() gives for an unknown tag, is
        // absent from layoutIdMap and comes back here as 0.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Every constant is at least 1, so this test separates listed layouts from everything
        // else. A listed layout must either pass one of the tag checks below or throw, while
        // anything else skips straight to the final return null.
        if(localizedLayoutId > 0) {
            // The tag is read only from the root view passed in, not from any child, so the view
            // must be the root of the inflated layout. It must also be non-null, since getTag() is
            // called on it directly.
            final Object tag = view.getTag();
            // A listed layout whose root has no tag cannot be matched to any case, so this is
            // reported as an error rather than as a null result. An untagged view with an unlisted
            // layout id never gets here and simply yields null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case has the same shape: compare the tag with one literal, return the binding
            // on a match, otherwise throw. The literal is the receiver of equals(), so a tag of
            // any type can be tested. A non-String tag, or a String with a different name or
            // suffix, never matches and reaches the throw.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYLANDSCAPE: {
                    // Case 1 is the value layoutIdMap holds for R.layout.activity_land_scape. Only
                    // the exact string ending in _0 is accepted, so a root view tagged with any
                    // other suffix throws even though the layout id is known.
                    if ("layout/activity_land_scape_0".equals(tag)) {
                        return new CalculatorLandscapeBinding(view, bindingComponent);
                    }
                    // The message names the layout and appends the tag as received, so both sides
                    // of a mismatch are visible. For example, a root tagged
                    // "layout/activity_main_0" passed together with R.layout.activity_land_scape
                    // lands here and reports that tag.
                    throw new IllegalArgumentException("The tag for activity_land_scape is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYOPENAPP: {
                    if ("layout/activity_open_app_0".equals(tag)) {
                        // ProgressBinding is built here for activity_open_app and again for
                        // fragment_loading. A change to that class's constructor or to the views
                        // it reads has to suit the roots of both layouts.
                        return new ProgressBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_open_app is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETCURRENCYSELECTION: {
                    if ("layout/bottom_sheet_currency_selection_0".equals(tag)) {
                        return new CurrencyListBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_currency_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETEXIT: {
                    if ("layout/bottom_sheet_exit_0".equals(tag)) {
                        // For bottom_sheet_exit the switch builds a DialogDeleteBindingImpl. Which
                        // class wraps which layout is set only by these cases, so finding a
                        // layout's binding means reading its case rather than matching names.
                        return new DialogDeleteBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_exit is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETPRIVACYPOLICY: {
                    if ("layout/bottom_sheet_privacy_policy_0".equals(tag)) {
                        return new ConsentDialogBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_privacy_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETUNITSELECTION: {
                    if ("layout/bottom_sheet_unit_selection_0".equals(tag)) {
                        return new UnitSelectionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_unit_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_CHRISTMASPREMIUMLAYOUT: {
                    // PremiumBindingImpl here and PremiumBinding in the simple_premium_layout case
                    // are two distinct imported classes that differ only by the Impl suffix. An
                    // edit meant for one layout's binding has to go to the class that layout's
                    // case actually constructs.
                    if ("layout/christmas_premium_layout_0".equals(tag)) {
                        return new PremiumBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for christmas_premium_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCLEARDRAW: {
                    if ("layout/dialog_clear_draw_0".equals(tag)) {
                        return new DialogClearDrawBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_clear_draw is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDELETEALL: {
                    if ("layout/dialog_delete_all_0".equals(tag)) {
                        return new DialogDeleteAllBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete_all is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDELETECURRENT: {
                    if ("layout/dialog_delete_current_0".equals(tag)) {
                        return new DeleteDialogBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete_current is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDELETEHISTORY: {
                    if ("layout/dialog_delete_history_0".equals(tag)) {
                        // DeleteHistoryDialogBinding is returned for dialog_delete_history and, in
                        // the next case, for dialog_delete_math. Both layouts' views must
                        // therefore supply whatever that single class reads from them.
                        return new DeleteHistoryDialogBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete_history is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDELETEMATH: {
                    if ("layout/dialog_delete_math_0".equals(tag)) {
                        return new DeleteHistoryDialogBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete_math is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRATEUS: {
                    if ("layout/dialog_rate_us_0".equals(tag)) {
                        return new DialogRateUsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAIMATH: {
                    if ("layout/fragment_a_i_math_0".equals(tag)) {
                        // fragment_a_i_math is bound by CameraScreenBinding. The layout name in
                        // the literal keeps the a_i split exactly as it appears in R.layout and in
                        // sKeys.
                        return new CameraScreenBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_a_i_math is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONVERSION: {
                    if ("layout/fragment_conversion_0".equals(tag)) {
                        return new ConverterBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_conversion is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCURRENCYCONVERTOR: {
                    if ("layout/fragment_currency_convertor_0".equals(tag)) {
                        return new FragmentCurrencyConvertorBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_currency_convertor is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDRAW: {
                    if ("layout/fragment_draw_0".equals(tag)) {
                        return new FragmentDrawBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_draw is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFEEDBACK: {
                    if ("layout/fragment_feed_back_0".equals(tag)) {
                        return new FeedbackBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHISTORY: {
                    if ("layout/fragment_history_0".equals(tag)) {
                        return new HistoryFragmentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        // FragmentHomeBindingImpl comes from the databinding package, as do
                        // FragmentImageProcessingBindingImpl and
                        // FragmentSplashLanguageBindingImpl, while most other bindings here come
                        // from app.databinding. Moving any of these classes means updating its
                        // import for this case to compile.
                        return new FragmentHomeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTIMAGEPROCESSING: {
                    if ("layout/fragment_image_processing_0".equals(tag)) {
                        return new FragmentImageProcessingBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_processing is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLANGUAGE: {
                    if ("layout/fragment_language_0".equals(tag)) {
                        return new LanguageBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLANGUAGEDIALOG: {
                    if ("layout/fragment_language_dialog_0".equals(tag)) {
                        return new LanguageScreenBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOADING: {
                    if ("layout/fragment_loading_0".equals(tag)) {
                        return new ProgressBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMANAGE: {
                    if ("layout/fragment_manage_0".equals(tag)) {
                        return new SubscriptionBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_manage is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMENU: {
                    if ("layout/fragment_menu_0".equals(tag)) {
                        return new ConversionsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPREMIUM: {
                    if ("layout/fragment_premium_0".equals(tag)) {
                        return new PremiumScreenBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRIVACY: {
                    if ("layout/fragment_privacy_0".equals(tag)) {
                        return new AdConsentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSCEINTIFIC: {
                    if ("layout/fragment_sceintific_0".equals(tag)) {
                        return new CalculatorScreenBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sceintific is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTING: {
                    if ("layout/fragment_setting_0".equals(tag)) {
                        return new SettingsFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSOLUTION: {
                    if ("layout/fragment_solution_0".equals(tag)) {
                        return new SolutionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_solution is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new FragmentSplashBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASHLANGUAGE: {
                    if ("layout/fragment_splash_language_0".equals(tag)) {
                        return new FragmentSplashLanguageBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash_language is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASHLOADING: {
                    if ("layout/fragment_splash_loading_0".equals(tag)) {
                        // SingleLayoutBinding is shared by fragment_splash_loading,
                        // item_currencyunits and item_theme. Each of those layouts still passes
                        // its own tag check first, so a view from one of them is rejected when
                        // passed with another's layout id.
                        return new SingleLayoutBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASHPREMIUM: {
                    if ("layout/fragment_splash_premium_0".equals(tag)) {
                        return new FragmentSplashPremiumBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash_premium is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASHSTART: {
                    if ("layout/fragment_splash_start_0".equals(tag)) {
                        return new FragmentSplashStartBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash_start is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTERMS: {
                    if ("layout/fragment_terms_0".equals(tag)) {
                        return new BackImageBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTHEME: {
                    if ("layout/fragment_theme_0".equals(tag)) {
                        return new ThemeSettingsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTUTORIAL: {
                    if ("layout/fragment_tutorial_0".equals(tag)) {
                        return new StoriesBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVOICECALCULATOR: {
                    if ("layout/fragment_voice_calculator_0".equals(tag)) {
                        return new VoiceBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_voice_calculator is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMALLCONVESRTIONS: {
                    if ("layout/item_all_convesrtions_0".equals(tag)) {
                        return new ClickableCardBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_all_convesrtions is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCURRENCY: {
                    if ("layout/item_currency_0".equals(tag)) {
                        return new CurrencyItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCURRENCYUNITS: {
                    if ("layout/item_currencyunits_0".equals(tag)) {
                        return new SingleLayoutBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_currencyunits is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHISTORY: {
                    if ("layout/item_history_0".equals(tag)) {
                        return new HistoryEntryItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLANGUAGE: {
                    if ("layout/item_language_0".equals(tag)) {
                        return new ItemLanguageBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLENGTHUNITS: {
                    if ("layout/item_lengthunits_0".equals(tag)) {
                        return new UnitsItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_lengthunits is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPLASHLANGUAGE: {
                    if ("layout/item_splash_language_0".equals(tag)) {
                        return new ClickableItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_splash_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTHEME: {
                    if ("layout/item_theme_0".equals(tag)) {
                        return new SingleLayoutBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
                }
                case  LAYOUT_LOADINGAD: {
                    if ("layout/loading_ad_0".equals(tag)) {
                        // This is the first of three cases that construct FrameContainerBinding;
                        // the other two are loading_ad_banner and recyclerview_native. The three
                        // cases differ only in the tag they accept and the layout name in the
                        // message, so the returned object's class alone does not tell which layout
                        // it came from.
                        return new FrameContainerBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for loading_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_LOADINGADBANNER: {
                    if ("layout/loading_ad_banner_0".equals(tag)) {
                        return new FrameContainerBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for loading_ad_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWYEARPREMIUMLAYOUT: {
                    if ("layout/newyear_premium_layout_0".equals(tag)) {
                        return new PricingBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for newyear_premium_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERVIEWMATH: {
                    if ("layout/recyclerview_math_0".equals(tag)) {
                        return new EquationScreenBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for recyclerview_math is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERVIEWNATIVE: {
                    if ("layout/recyclerview_native_0".equals(tag)) {
                        return new FrameContainerBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for recyclerview_native is invalid. Received: " + tag);
                }
                case  LAYOUT_SIMPLEPREMIUMLAYOUT: {
                    if ("layout/simple_premium_layout_0".equals(tag)) {
                        // This last case closes the switch. There is no default branch, so a
                        // constant placed in layoutIdMap without a matching case here would fall
                        // out of the switch to the null return, just like an unknown layout.
                        return new PremiumBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for simple_premium_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout id not in layoutIdMap, including 0. A null result means this
        // mapper has no binding for the id. The exceptions above mean something different: the id
        // is known but the view does not fit it.
        return null;
    }

    /**
     * Turns a tag string in the "layout/<name>_0" form into the R.layout id stored for it, or
     * returns 0 when the tag is null or not listed. For example, "layout/item_history_0" gives
     * R.layout.item_history, and that id then leads getDataBinder() to the LAYOUT_ITEMHISTORY
     * case.
     */
    @Override
    public final int getLayoutId(String tag) {
        // The null check comes before the lookup, so a null tag returns 0 without loading
        // InnerLayoutIdLookup. HashMap would also accept a null key, but none is stored, so the
        // result would be 0 either way.
        if (tag == null) {
            return 0;
        }
        // sKeys maps each tag string back to its R.layout id. This is the reverse of the check in
        // getDataBinder(): a tag that getDataBinder() accepts for a layout is the key that gives that layout's id here.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null check, so an unknown tag yields 0 instead of
        // a NullPointerException. Because 0 is also the "missing" value in layoutIdMap, passing a
        // result of 0 on to getDataBinder() makes getDataBinder() return null.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * This overload is for layouts whose binding spans several root views, and it returns null for
     * every argument. None of this module's layouts can be bound from an array of views through
     * this mapper; only the single-view overload above produces bindings.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Returns null for any id. This class keeps no table from binding-resource ids to names, so no
     * id gets a name from this mapper.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * Kept as a nested holder so that its static block, and the 56 puts in it, runs only when the
     * class is first touched, which here is the first call to getLayoutId(). Calls to getDataBinder() alone never build
     * this map. The JVM runs the initializer once, under the class init lock.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Maps a tag string to its R.layout id and holds 56 entries. HashMap rounds the initial
         * capacity 56 up to a 64-slot table with a resize threshold of 48 at the default load
         * factor, so the 49th put doubles the table to 128. Lookups give the same results before
         * and after that resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

        static {
            // Each key here has the same "layout/<name>_0" form that getDataBinder() compares against. A key
            // that differs from the string tested in getDataBinder() would let getLayoutId() report a layout id whose
            // binding getDataBinder() then refuses.
            sKeys.put("layout/activity_land_scape_0", R.layout.activity_land_scape);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_open_app_0", R.layout.activity_open_app);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/bottom_sheet_currency_selection_0", R.layout.bottom_sheet_currency_selection);
            sKeys.put("layout/bottom_sheet_exit_0", R.layout.bottom_sheet_exit);
            sKeys.put("layout/bottom_sheet_privacy_policy_0", R.layout.bottom_sheet_privacy_policy);
            sKeys.put("layout/bottom_sheet_unit_selection_0", R.layout.bottom_sheet_unit_selection);
            sKeys.put("layout/christmas_premium_layout_0", R.layout.christmas_premium_layout);
            sKeys.put("layout/dialog_clear_draw_0", R.layout.dialog_clear_draw);
            sKeys.put("layout/dialog_delete_all_0", R.layout.dialog_delete_all);
            sKeys.put("layout/dialog_delete_current_0", R.layout.dialog_delete_current);
            sKeys.put("layout/dialog_delete_history_0", R.layout.dialog_delete_history);
            sKeys.put("layout/dialog_delete_math_0", R.layout.dialog_delete_math);
            sKeys.put("layout/dialog_rate_us_0", R.layout.dialog_rate_us);
            sKeys.put("layout/fragment_a_i_math_0", R.layout.fragment_a_i_math);
            sKeys.put("layout/fragment_conversion_0", R.layout.fragment_conversion);
            sKeys.put("layout/fragment_currency_convertor_0", R.layout.fragment_currency_convertor);
            sKeys.put("layout/fragment_draw_0", R.layout.fragment_draw);
            sKeys.put("layout/fragment_feed_back_0", R.layout.fragment_feed_back);
            sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_image_processing_0", R.layout.fragment_image_processing);
            sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
            sKeys.put("layout/fragment_language_dialog_0", R.layout.fragment_language_dialog);
            sKeys.put("layout/fragment_loading_0", R.layout.fragment_loading);
            sKeys.put("layout/fragment_manage_0", R.layout.fragment_manage);
            sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
            sKeys.put("layout/fragment_premium_0", R.layout.fragment_premium);
            sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
            sKeys.put("layout/fragment_sceintific_0", R.layout.fragment_sceintific);
            sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
            sKeys.put("layout/fragment_solution_0", R.layout.fragment_solution);
            sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
            sKeys.put("layout/fragment_splash_language_0", R.layout.fragment_splash_language);
            sKeys.put("layout/fragment_splash_loading_0", R.layout.fragment_splash_loading);
            sKeys.put("layout/fragment_splash_premium_0", R.layout.fragment_splash_premium);
            sKeys.put("layout/fragment_splash_start_0", R.layout.fragment_splash_start);
            sKeys.put("layout/fragment_terms_0", R.layout.fragment_terms);
            sKeys.put("layout/fragment_theme_0", R.layout.fragment_theme);
            sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
            sKeys.put("layout/fragment_voice_calculator_0", R.layout.fragment_voice_calculator);
            sKeys.put("layout/item_all_convesrtions_0", R.layout.item_all_convesrtions);
            sKeys.put("layout/item_currency_0", R.layout.item_currency);
            sKeys.put("layout/item_currencyunits_0", R.layout.item_currencyunits);
            sKeys.put("layout/item_history_0", R.layout.item_history);
            sKeys.put("layout/item_language_0", R.layout.item_language);
            sKeys.put("layout/item_lengthunits_0", R.layout.item_lengthunits);
            sKeys.put("layout/item_splash_language_0", R.layout.item_splash_language);
            sKeys.put("layout/item_theme_0", R.layout.item_theme);
            sKeys.put("layout/loading_ad_0", R.layout.loading_ad);
            sKeys.put("layout/loading_ad_banner_0", R.layout.loading_ad_banner);
            sKeys.put("layout/newyear_premium_layout_0", R.layout.newyear_premium_layout);
            sKeys.put("layout/recyclerview_math_0", R.layout.recyclerview_math);
            sKeys.put("layout/recyclerview_native_0", R.layout.recyclerview_native);
            // This put is the 56th, matching the 56 keys in layoutIdMap. Each R.layout id put
            // there appears exactly once as a value here, and no key string is repeated, so no
            // later put overwrites an earlier one.
            sKeys.put("layout/simple_premium_layout_0", R.layout.simple_premium_layout);
        }
    }
}
