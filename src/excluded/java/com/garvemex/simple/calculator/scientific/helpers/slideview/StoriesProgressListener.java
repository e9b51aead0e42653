package com.garvemex.simple.calculator.scientific.helpers.slideview;

import android.view.View;

import com.garvemex.simple.calculator.scientific.R;

import e8.g_2;

/**
 * This is the listener for the segment at index. It moves the shared counter and chains segments
 * by starting the next or previous bar.
 */
public final class StoriesProgressListener implements PausableProgress.ProgressListener {
    public final StoriesProgressView progressView;
    public final int index;

    public StoriesProgressListener(final StoriesProgressView progressView, final int index) {
        this.progressView = progressView;
        this.index = index;
    }

    @Override
    public final void onStart() {
        // This keeps counter on whichever segment is actually running, including after a restart.
        this.progressView.counter = this.index;
    }

    @Override
    public final void onFinish() {
        // A pending reverse start turns this finish into a step back. onPrev fires even when
        // already at the first segment.
        if (this.progressView.isReverseStart) {
            if (this.progressView.storiesListener != null) {
                final StoriesProgressView.StoriesListener listener = this.progressView.storiesListener;
                listener.onPrev();
            }
            // When there is a previous segment, its animation is cancelled without its listener,
            // counter steps back and that segment restarts.
            if (this.progressView.counter - 1 >= 0) {
                PausableProgress pausableProgress = (PausableProgress) this.progressView.progressList.get(this.progressView.counter - 1);
                final PausableProgress pausableProgress2 = pausableProgress;
                g_2.c(pausableProgress2.maxProgress);
                pausableProgress2.maxProgress.setBackgroundResource(R.color.progress_secondary);
                pausableProgress2.maxProgress.setVisibility(View.VISIBLE);
                if (pausableProgress2.animation != null) {
                    pausableProgress2.animation.setAnimationListener(null);
                    g_2.c(pausableProgress2.animation);
                    pausableProgress2.animation.cancel();
                }
                final StoriesProgressView progressView = this.progressView;
                progressView.counter = progressView.counter - 1;
                PausableProgress pausableProgress3 = (PausableProgress) this.progressView.progressList.get(this.progressView.counter);
                pausableProgress3.start();
            } else {
                PausableProgress pausableProgress4 = (PausableProgress) this.progressView.progressList.get(this.progressView.counter);
                pausableProgress4.start();
            }
            // The reverse flag is one-shot, and the return leaves isSkipStart untouched.
            this.progressView.isReverseStart = false;
            return;
        }
        final int next = this.progressView.counter + 1;
        // Past the last index the view is marked complete and onComplete fires instead of onNext.
        if (next <= this.progressView.progressList.size() - 1) {
            if (this.progressView.storiesListener != null) {
                final StoriesProgressView.StoriesListener listener2 = this.progressView.storiesListener;
                listener2.onNext();
            }
            PausableProgress pausableProgress5 = (PausableProgress) this.progressView.progressList.get(next);
            pausableProgress5.start();
        } else {
            this.progressView.setComplete(true);
            if (this.progressView.storiesListener != null) {
                final StoriesProgressView.StoriesListener listener3 = this.progressView.storiesListener;
                listener3.onComplete();
            }
        }
        this.progressView.isSkipStart = false;
    }
}
