/*
 * Records each destination id in the activity's pendingCount and switches the stored
 * scientific-mode preference: off on reaching the home screen, on for the scientific screen and
 * unchanged for any other destination. BottomNavVisibilityListener reads pendingCount to decide
 * whether the bottom bar is visible.
 */
package listeners;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.garvemex.simple.calculator.scientific.R;
import com.garvemex.simple.calculator.scientific.ui.activities.MainActivity;

public final class DestinationTrackerListener implements NavController.OnDestinationChangedListener {


    public final MainActivity activity;

    public DestinationTrackerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, android.os.Bundle arguments) {
        int id = destination.getId();
        this.activity.pendingCount = id;
        if (id == R.id.fragmentHome) {
            this.activity.getDiComponent().getConfigKeys().setScientificMode(false);
        } else if (id == R.id.fragmentScientific) {
            this.activity.getDiComponent().getConfigKeys().setScientificMode(true);
        }

    }
}
