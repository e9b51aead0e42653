/*
 * Click handler that advances a FragmentTutorial's story view. It reaches the StoriesProgressView
 * through the fragment's binding and, if no skip is already under way, marks a skip and
 * deactivates the bar of the current story.
 */
package app.splash;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.StoriesBindingBase;

import com.garvemex.simple.calculator.scientific.helpers.slideview.PausableProgress;
import com.garvemex.simple.calculator.scientific.helpers.slideview.StoriesProgressView;
import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentTutorial;

public final class StoriesNextClickListener implements View.OnClickListener {
    public final FragmentTutorial fragment;

    public StoriesNextClickListener(FragmentTutorial fragmentTutorial) {
        this.fragment = fragmentTutorial;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = FragmentTutorial.DEFAULT_VALUE;
        FragmentTutorial fragmentTutorial = this.fragment;
        // The binding is cast to StoriesBindingBase, so this listener works only with a layout
        // whose binding is of that type.
        ViewDataBinding viewDataBinding = fragmentTutorial.binding;
        StoriesProgressView storiesProgressView = ((StoriesBindingBase) viewDataBinding).storiesView;
        // Skips to the next story unless a skip or reverse is already running
        if (!storiesProgressView.isComplete && !storiesProgressView.isSkipping && !storiesProgressView.isReversing) {
            int current = storiesProgressView.currentIndex;
            // A negative index means no story is current, so the click does nothing.
            if (current >= 0) {
                PausableProgress pausableProgress = (PausableProgress) storiesProgressView.progressBars.get(current);
                // The flag is set before the bar is deactivated. Until it is cleared, the guard
                // above also rejects further clicks.
                storiesProgressView.isSkipping = true;
                pausableProgress.setActive(false);
            }
        }
    }
}
