/*
 * Connects each segment's callbacks to a StoriesProgressView, which shares its counter, flags and
 * segment list. Each listener keeps its segment index and marks that segment current when it
 * starts. When isReverseStart is set, a finish steps back one segment, or replays the first one,
 * and clears the flag. Otherwise it starts the next segment, or marks the view complete after the
 * last one, and clears isSkipStart.
 */
package com.garvemex.simple.calculator.scientific.helpers.slideview;

import android.view.View;

import com.garvemex.simple.calculator.scientific.R;

import e8.g_2;

public final class StoriesProgressListener implements PausableProgress.ProgressListener {
    public final StoriesProgressView progressView;
    public final int index;

    public StoriesProgressListener(final StoriesProgressView progressView, final int index) {
        this.progressView = progressView;
        this.index = index;
    }

    @Override
    public final void onStart() {
        // The counter follows whichever segment last began animating, so the neighbour lookups in
        // onFinish depend on segments being started through PausableProgress.start.
        this.progressView.counter = this.index;
    }

    @Override
    public final void onFinish() {
        if (this.progressView.isReverseStart) {
            if (this.progressView.storiesListener != null) {
                final StoriesProgressView.StoriesListener listener = this.progressView.storiesListener;
                listener.onPrev();
            }
            // Example with counter 2: segment 1's animation is cancelled, the counter becomes 1
            // and segment 1 replays from zero. Its start() hides the max bar again.
            if (this.progressView.counter - 1 >= 0) {
                PausableProgress pausableProgress = (PausableProgress) this.progressView.progressList.get(this.progressView.counter - 1);
                g_2.c(pausableProgress.maxProgress);
                pausableProgress.maxProgress.setBackgroundResource(R.color.progress_secondary);
                pausableProgress.maxProgress.setVisibility(View.VISIBLE);
                if (pausableProgress.animation != null) {
                    // Detaching before cancel keeps the old run from calling back into a listener
                    // while this one is still handling the switch.
                    pausableProgress.animation.setAnimationListener(null);
                    g_2.c(pausableProgress.animation);
                    pausableProgress.animation.cancel();
                }
                final StoriesProgressView progressView = this.progressView;
                progressView.counter = progressView.counter - 1;
                PausableProgress previousProgress = (PausableProgress) this.progressView.progressList.get(this.progressView.counter);
                previousProgress.start();
            } else {
                PausableProgress currentProgress = (PausableProgress) this.progressView.progressList.get(this.progressView.counter);
                currentProgress.start();
            }
            // Because the return follows, the reverse path leaves isSkipStart unchanged.
            this.progressView.isReverseStart = false;
            return;
        }
        final int next = this.progressView.counter + 1;
        // Example with three segments: counter 1 gives next 2, which is at most 2, so segment 2
        // starts. Counter 2 gives next 3, past the end, so the view is completed.
        if (next <= this.progressView.progressList.size() - 1) {
            if (this.progressView.storiesListener != null) {
                final StoriesProgressView.StoriesListener listener = this.progressView.storiesListener;
                listener.onNext();
            }
            PausableProgress nextProgress = (PausableProgress) this.progressView.progressList.get(next);
            nextProgress.start();
        } else {
            this.progressView.setComplete(true);
            if (this.progressView.storiesListener != null) {
                final StoriesProgressView.StoriesListener listener = this.progressView.storiesListener;
                listener.onComplete();
            }
        }
        this.progressView.isSkipStart = false;
    }
}
