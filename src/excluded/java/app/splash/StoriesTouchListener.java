/*
 * Touch handler that turns a press on the story area into pause and resume. A press pauses the
 * StoriesProgressView and records the time on the fragment, and the release unpauses the current
 * bar's animation. It returns true for a release held longer than the fragment's
 * longPressThreshold, which consumes the event so a long hold is not also treated as a click.
 */
package app.splash;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.StoriesBindingBase;

import com.garvemex.simple.calculator.scientific.helpers.slideview.PausableProgress;
import com.garvemex.simple.calculator.scientific.helpers.slideview.StoriesProgressView;
import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentTutorial;

public final class StoriesTouchListener implements View.OnTouchListener {
    public final FragmentTutorial fragment;

    public StoriesTouchListener(FragmentTutorial fragmentTutorial) {
        this.fragment = fragmentTutorial;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultValue = FragmentTutorial.DEFAULT_VALUE;
        FragmentTutorial fragmentTutorial = this.fragment;
        int action = motionEvent.getAction();
        boolean handled = false;
        // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP. Any other action, such as a
        // move, changes nothing and returns false.
        if (action == 0) {
            // Pause while pressed
            fragmentTutorial.touchStartTime = System.currentTimeMillis();
            ViewDataBinding viewDataBinding = fragmentTutorial.binding;
            ((StoriesBindingBase) viewDataBinding).storiesView.pause();
        } else if (action == 1) {
            // Resume on release; consume the event if it was a long press
            long currentTimeMillis = System.currentTimeMillis();
            ViewDataBinding binding = fragmentTutorial.binding;
            StoriesProgressView storiesProgressView = ((StoriesBindingBase) binding).storiesView;
            // Only the current bar is resumed, and only when an index is set and that bar has an
            // animation.
            int current = storiesProgressView.currentIndex;
            if (current >= 0) {
                PausableProgress.PausableAnimation animation = ((PausableProgress) storiesProgressView.progressBars.get(current)).animation;
                if (animation != null) {
                    animation.paused = false;
                }
            }
            // With a threshold of 500 ms, a 700 ms hold gives 500 < 700 and returns true. A 300 ms
            // tap, or a hold of exactly 500 ms, returns false, so the click proceeds.
            if (fragmentTutorial.longPressThreshold < currentTimeMillis - fragmentTutorial.touchStartTime) {
                handled = true;
            }
        }
        return handled;
    }
}
