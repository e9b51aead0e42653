/*
 * Routes clicks from many screens through one listener, casting target to the class each action
 * code expects. Codes 0 and 1 close delete dialogs, and codes 2, 3, 4 and 7 pop their fragment off
 * navigation using its own destination id. Codes 5 to 9 dismiss, choose a plan or navigate, and
 * code 10 applies the splash-screen language choice. Codes outside 0 to 10 do nothing.
 */
package app.ui.clicks;

import ads.AdState;

import android.app.Dialog;
import android.view.View;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.helpers.dataModels.LanguageItem;
import com.garvemex.simple.calculator.scientific.helpers.koin.DIComponent;
import com.garvemex.simple.calculator.scientific.ui.activities.EntranceActivity;
import com.garvemex.simple.calculator.scientific.ui.dialogs.DialogDeleteAll;
import com.garvemex.simple.calculator.scientific.ui.dialogs.DialogDeleteMath;
import com.garvemex.simple.calculator.scientific.ui.fragments.conversions.currency.CurrencyConvertorFragment;
import com.garvemex.simple.calculator.scientific.ui.fragments.feedback.FeedBackFragment;
import com.garvemex.simple.calculator.scientific.ui.fragments.languages.LanguageFragment;
import com.garvemex.simple.calculator.scientific.ui.fragments.menu.FragmentMenu;
import com.garvemex.simple.calculator.scientific.ui.fragments.premium.FragmentPremium;
import com.garvemex.simple.calculator.scientific.ui.fragments.privacyfragment.FragmentPrivacy;
import com.garvemex.simple.calculator.scientific.ui.fragments.setting.FragmentSetting;
import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplashLanguage;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.MaterialDatePicker;

import preferences.AppPreferences;

public final class ScreenClickListener implements View.OnClickListener {
   public final int action;
   public final Object target;

   /**
    * Unlike the other click listeners here, this constructor takes target before action.
    */
   public ScreenClickListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // A target that does not match its code throws ClassCastException at the cast, so each
      // creator must pair code and type correctly.
      switch(this.action) {
      case 0: {
         DialogDeleteAll deleteAll = (DialogDeleteAll)this.target;
         Dialog dialog = deleteAll.getDialog();
         if (dialog != null) {
            dialog.dismiss();
         }
         break;
      }
      case 1: {
         DialogDeleteMath deleteMath = (DialogDeleteMath)this.target;
         Dialog dialog = deleteMath.getDialog();
         if (dialog != null) {
            dialog.dismiss();
         }
         break;
      }
      case 2: {
         CurrencyConvertorFragment currencyFragment = (CurrencyConvertorFragment)this.target;
         // Pops back from the currency converter destination; cases 3, 4 and 7 do the same for
         // their own screens.
         currencyFragment.popFrom(R.id.currencyConvertorFragment);
         break;
      }
      case 3: {
         FeedBackFragment feedBackFragment = (FeedBackFragment)this.target;
         feedBackFragment.popFrom(R.id.feedBackFragment);
         break;
      }
      case 4: {
         LanguageFragment languageFragment = (LanguageFragment)this.target;
         languageFragment.popFrom(R.id.fragmentLanguage);
         break;
      }
      case 5: {
         FragmentMenu menu = (FragmentMenu)this.target;
         menu.dismissAlertDialog();
         break;
      }
      case 6: {
         FragmentPremium premium = (FragmentPremium)this.target;
         // Passes plan index 0 to the premium screen's selection logic.
         premium.updatePlanSelection(0);
         break;
      }
      case 7: {
         FragmentPrivacy privacy = (FragmentPrivacy)this.target;
         privacy.popFrom(R.id.fragmentPrivacy);
         break;
      }
      case 8: {
         BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.target;
         bottomSheetDialog.dismiss();
         break;
      }
      case 9: {
         FragmentSetting setting = (FragmentSetting)this.target;
         // Goes from the settings destination to the language destination, passing both ids.
         setting.navigateTo(R.id.fragmentSetting, R.id.fragmentLanguage);
         break;
      }
      case 10: {
         FragmentSplashLanguage splashLanguage = (FragmentSplashLanguage)this.target;
         LanguageItem selected = splashLanguage.selectedLanguage;
         // Without a chosen language nothing is saved and no navigation happens, but the apply
         // event is still logged below.
         if (selected != null) {
            DIComponent diComponent = splashLanguage.diComponent;
            // The language code and the cleared first-time flag are both written before navigating
            // to the main screen.
            diComponent.getConfigKeys().setLanguageCode(selected.code);
            AppPreferences config = diComponent.getConfigKeys();
            config.preferences.edit().putBoolean(config.firstTimeKey, false).apply();
            ((EntranceActivity)splashLanguage.globalEntranceActivity.getValue()).navigateToMain();
         }

         // Logged on every click of this button, whether or not a language was selected.
         AdState.logEvent("LANGUAGE_APPLY_BUTTON");
         break;
      }
      default:
         break;
      }

   }
}
