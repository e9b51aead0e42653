/*
 * Click listener whose onClick reads a static FragmentTutorial value and takes no other action.
 */
package app.splash;

import android.view.View;

import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentTutorial;

public final class TutorialClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int defaultValue = FragmentTutorial.DEFAULT_VALUE;
    }
}
