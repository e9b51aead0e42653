/*
 * Handles clicks for two screens, choosing behavior by action code and casting target and target2
 * to the types that action needs. Action 0 deletes a history entry and closes its dialog. Action 1
 * switches the theme screen to follow the system theme, saves that choice and restyles the three
 * theme options. Any other code does nothing.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.view.View;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable;
import com.garvemex.simple.calculator.scientific.ui.dialogs.DialogDeleteHistory;
import com.garvemex.simple.calculator.scientific.ui.fragments.theme.FragmentTheme;
import com.google.android.material.textview.MaterialTextView;

import app.databinding.ThemeSettingsBaseBinding;
import preferences.AppPreferences;

public final class HistoryClickListener implements View.OnClickListener {
   public final int action;
   public final Object target;
   public final Object target2;

   public HistoryClickListener(int action, Object target, Object target2) {
      this.action = action;
      this.target = target;
      this.target2 = target2;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         HistoryTable table = (HistoryTable)this.target;
         DialogDeleteHistory deleteHistory = (DialogDeleteHistory)this.target2;
         // A null entry skips the delete, but the dialog below is still dismissed.
         if (table != null) {
            deleteHistory.diComponent.getHistoryViewModel().deleteHistory(table);
         }

         Dialog dialog = deleteHistory.getDialog();
         if (dialog != null) {
            dialog.dismiss();
         }
         break;
      }
      case 1: {
         FragmentTheme theme = (FragmentTheme)this.target;
         ThemeSettingsBaseBinding binding = (ThemeSettingsBaseBinding)this.target2;
         // -1 marks the system option as selected, while the dark option in MathClickListener sets
         // 2.
         theme.selectedTheme = -1;
         AppPreferences config = theme.diComponent.getConfigKeys();
         config.preferences.edit().putBoolean(config.systemThemeKey, true).apply();
         // Dark and light lose their highlight and get icon-colored text; only the system option
         // gets the selected bottom background with white text.
         MaterialTextView darkText = binding.darkThemeText;
         darkText.setBackgroundResource(R.drawable.theme_top_unselected);
         View root = binding.getRoot();
         darkText.setTextColor(root.getContext().getColor(R.color.icon_color));
         int color = root.getContext().getColor(R.color.conversion_item_color);
         MaterialTextView lightText = binding.lightThemeText;
         lightText.setBackgroundColor(color);
         lightText.setTextColor(root.getContext().getColor(R.color.icon_color));
         MaterialTextView systemText = binding.systemThemeText;
         systemText.setBackgroundResource(R.drawable.theme_bottom_selected);
         systemText.setTextColor(root.getContext().getColor(R.color.white));
         break;
      }
      }

   }
}
