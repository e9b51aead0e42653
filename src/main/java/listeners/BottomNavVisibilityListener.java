/*
 * Shows or hides the main activity's bottom navigation view on each navigation destination change.
 * The home and scientific screens always show it, and any unlisted destination hides it. The exit
 * sheet, language and theme screens keep it visible only if activity.pendingCount holds the home
 * or scientific id. DestinationTrackerListener writes the new destination id into pendingCount, so
 * pendingCount still names the previous screen here only if this listener runs before that one.
 */
package listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.databinding.MainDrawerBinding;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.ui.activities.MainActivity;

import preferences.AppPreferences;

public final class BottomNavVisibilityListener implements NavController.OnDestinationChangedListener {


    /**
     * Supplies the binding, the DI component and pendingCount, all read on each change.
     */
    public final MainActivity activity;

    public BottomNavVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, android.os.Bundle arguments) {
        int destinationId = destination.getId();

        // Arrow cases do not fall through, so exactly one branch sets the visibility.
        switch (destinationId) {
            // Example: opening the exit sheet while pendingCount still holds the scientific id
            // keeps the bar visible; with the language id it hides the bar.
            case R.id.bottomSheetExit -> {
                AppPreferences preferences = this.activity.getDiComponent().getConfigKeys();
                preferences.preferences.getInt(preferences.bannerKey, 0);
                ((MainDrawerBinding)this.activity.getBinding()).navigationView.root.setVisibility(this.activity.pendingCount != R.id.fragmentHome && this.activity.pendingCount != R.id.fragmentScientific ? View.GONE : View.VISIBLE);
            }

            case R.id.fragmentHome -> {
                ((MainDrawerBinding)this.activity.getBinding()).navigationView.root.setVisibility(View.VISIBLE);
            }

            case R.id.fragmentScientific -> {
                ((MainDrawerBinding)this.activity.getBinding()).navigationView.root.setVisibility(View.VISIBLE);
            }

            case R.id.fragmentLanguage -> {
                AppPreferences preferences = this.activity.getDiComponent().getConfigKeys();
                preferences.preferences.getInt(preferences.bannerKey, 0);
                ((MainDrawerBinding)this.activity.getBinding()).navigationView.root.setVisibility(this.activity.pendingCount != R.id.fragmentHome && this.activity.pendingCount != R.id.fragmentScientific ? View.GONE : View.VISIBLE);
            }

            case R.id.fragmentTheme -> {
                AppPreferences preferences = this.activity.getDiComponent().getConfigKeys();
                preferences.preferences.getInt(preferences.bannerKey, 0);
                ((MainDrawerBinding)this.activity.getBinding()).navigationView.root.setVisibility(this.activity.pendingCount != R.id.fragmentHome && this.activity.pendingCount != R.id.fragmentScientific ? View.GONE : View.VISIBLE);
            }

            default -> {
                ((MainDrawerBinding)this.activity.getBinding()).navigationView.root.setVisibility(View.GONE);
            }
        }
    }
}
