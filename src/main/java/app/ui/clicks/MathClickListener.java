/*
 * Dispatches clicks by action code over untyped targets. Code 0 deletes a saved calculation and
 * closes its dialog, code 1 opens the consent privacy options form and closes a bottom sheet, and
 * every other code selects the dark theme. The dark-theme branch mirrors the system-theme handler
 * in HistoryClickListener, with the flag and the highlights reversed.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.view.View;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable;
import com.garvemex.simple.calculator.scientific.ui.activities.MainActivity;
import com.garvemex.simple.calculator.scientific.ui.dialogs.DialogDeleteMath;
import com.garvemex.simple.calculator.scientific.ui.fragments.privacyfragment.FragmentPrivacy;
import com.garvemex.simple.calculator.scientific.ui.fragments.theme.FragmentTheme;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;

import app.privacy.PrivacyFormListener;
import app.databinding.ThemeSettingsBaseBinding;
import preferences.AppPreferences;

public final class MathClickListener implements View.OnClickListener {
   public final int action;
   public final Object target;
   public final Object target2;

   public MathClickListener(int action, Object target, Object target2) {
      this.action = action;
      this.target = target;
      this.target2 = target2;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         MathTable table = (MathTable)this.target;
         DialogDeleteMath deleteMath = (DialogDeleteMath)this.target2;
         // With no entry the delete is skipped, yet the dialog is still dismissed.
         if (table != null) {
            deleteMath.diComponent.getMathViewModel().deleteMath(table);
         }

         Dialog dialog = deleteMath.getDialog();
         if (dialog != null) {
            dialog.dismiss();
         }
         break;
      }
      case 1: {
         FragmentPrivacy privacy = (FragmentPrivacy)this.target;
         BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.target2;
         MainActivity activity = privacy.getGlobalMainActivity();
         PrivacyFormListener listener = new PrivacyFormListener(privacy);
         // Opens the consent privacy options form.
         com.google.android.ump.UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
         // The sheet is dismissed right after the form is requested, without waiting for the
         // listener's result.
         bottomSheetDialog.dismiss();
         break;
      }
      // Default catches every code other than 0 and 1, so 2 or any unexpected value lands here and
      // changes the theme.
      default: {
         FragmentTheme theme = (FragmentTheme)this.target;
         ThemeSettingsBaseBinding binding = (ThemeSettingsBaseBinding)this.target2;
         // Value 2 marks dark as selected, and writing false to the system-theme key undoes what
         // the system option stores.
         theme.selectedTheme = 2;
         AppPreferences config = theme.diComponent.getConfigKeys();
         config.preferences.edit().putBoolean(config.systemThemeKey, false).apply();
         MaterialTextView darkText = binding.darkThemeText;
         // Only dark gets the selected top background with white text; light and system revert to
         // icon-colored text.
         darkText.setBackgroundResource(R.drawable.theme_top_selected);
         View root = binding.getRoot();
         darkText.setTextColor(root.getContext().getColor(R.color.white));
         int color = root.getContext().getColor(R.color.conversion_item_color);
         MaterialTextView lightText = binding.lightThemeText;
         lightText.setBackgroundColor(color);
         lightText.setTextColor(root.getContext().getColor(R.color.icon_color));
         MaterialTextView systemText = binding.systemThemeText;
         systemText.setBackgroundResource(R.drawable.theme_bottom_unselected);
         systemText.setTextColor(root.getContext().getColor(R.color.icon_color));
      }
      }

   }
}
