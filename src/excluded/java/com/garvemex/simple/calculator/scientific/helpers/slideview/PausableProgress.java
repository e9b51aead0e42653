/*
 * One segment of a progress bar. A front bar grows from zero to full width over duration
 * milliseconds, and a max bar covers the segment after it ends. start() hides the max bar, builds
 * a new PausableAnimation and wires its start and end events to the ProgressListener. setActive
 * stops that animation by detaching its listener, cancelling it and calling onFinish directly.
 * Setting an animation's paused flag freezes it, because getTransformation keeps moving its start
 * time forward.
 */
package com.garvemex.simple.calculator.scientific.helpers.slideview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import com.garvemex.simple.calculator.scientific.R;

import e8.g_2;

public final class PausableProgress extends FrameLayout {
    public final View frontProgress;
    public final View maxProgress;
    /**
     * Length in milliseconds, read only when start() builds an animation, so setDuration changes
     * the next run and not one already in progress.
     */
    public long duration = 2000;
    public ProgressListener callback;
    /**
     * Null until the first start(), so setActive does nothing to the animation or callback before
     * then; each start() replaces it with a fresh instance.
     */
    public PausableAnimation animation;

    public PausableProgress(final Context context) {
        super(context, null, 0);
        // Inflating with this view as the root attaches the layout's children here, which is what
        // lets the two lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.pausable_progress, this);
        this.frontProgress = this.findViewById(R.id.front_progress);
        this.maxProgress = this.findViewById(R.id.max_progress);
    }

    // Ends this segment: shows the full bar when active, hides it otherwise, and stops the running animation.
    public final void setActive(final boolean isActive) {
        if (isActive) {
            g_2.c(this.maxProgress);
            // Only the active path sets a background; with false the max bar keeps whatever
            // background it had before and is just hidden.
            this.maxProgress.setBackgroundResource(R.color.progress_max_active);
        }
        g_2.c(this.maxProgress);
        this.maxProgress.setVisibility(isActive ? VISIBLE : GONE);
        if (animation != null) {
            g_2.c(animation);
            // The listener is detached first so cancelling cannot also reach onAnimationEnd,
            // leaving the explicit call below to report onFinish once.
            animation.setAnimationListener(null);
            g_2.c(animation);
            animation.cancel();
            if (callback != null) {
                g_2.c(callback);
                callback.onFinish();
            }
        }
    }

    public final void start() {
        g_2.c(this.maxProgress);
        this.maxProgress.setVisibility(GONE);
        // A new animation on every start means each run begins again from zero width, whatever the
        // previous run reached.
        this.animation = new PausableAnimation();
        this.animation.setDuration(this.duration);
        g_2.c(this.animation);
        this.animation.setInterpolator(new LinearInterpolator());
        g_2.c(this.animation);
        this.animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationStart(final Animation animation) {
                g_2.f(animation, "animation");
                g_2.c(PausableProgress.this.frontProgress);
                PausableProgress.this.frontProgress.setVisibility(VISIBLE);
                // The callback may be unset, in which case the front bar still shows and animates
                // with no notification.
                if (PausableProgress.this.callback != null) {
                    g_2.c(PausableProgress.this.callback);
                    PausableProgress.this.callback.onStart();
                }
            }

            @Override
            public final void onAnimationEnd(final Animation animation) {
                g_2.f(animation, "animation");
                if (PausableProgress.this.callback != null) {
                    g_2.c(PausableProgress.this.callback);
                    PausableProgress.this.callback.onFinish();
                }
            }

            @Override
            public final void onAnimationRepeat(final Animation animation) {
                g_2.f(animation, "animation");
            }
        });
        g_2.c(this.animation);
        // Keeps the full-width end state after the run, so the front bar stays filled until
        // start() runs again.
        this.animation.setFillAfter(true);
        g_2.c(this.frontProgress);
        this.frontProgress.startAnimation(this.animation);
    }

    public final void setCallback(final ProgressListener progressListener) {
        g_2.f(progressListener, "callback");
        this.callback = progressListener;
    }

    public final void setDuration(final long duration) {
        this.duration = duration;
    }

    /**
     * onStart is reported when the front bar begins animating, and onFinish at the natural end of
     * a run or from setActive.
     */
    public interface ProgressListener {
        void onFinish();

        void onStart();
    }

    public final class PausableAnimation extends ScaleAnimation {
        public boolean paused;
        public long pausedOffset;

        public PausableAnimation() {
            // X scales from 0 to 1 while Y stays at 1; the X pivot is absolute 0, the view's left
            // edge, so the bar grows rightward from there.
            super(0.0f, 1.0f, 1.0f, 1.0f, ABSOLUTE, 0.0f, RELATIVE_TO_SELF, 0.0f);
        }

        // While paused, the start time keeps moving forward so the progress stays where it stopped.
        @Override
        public final boolean getTransformation(final long currentTime, final Transformation transformation, float scale) {
            g_2.f(transformation, "outTransformation");
            // The elapsed time is captured once, at the first frame after pausing. Example: start
            // time 1000 and pause seen at 1600 give an offset of 600. At frame 2000 the start time
            // becomes 1400, so elapsed stays 600, and with a 2000 ms duration the bar stays at
            // 30%.
            if (this.paused && this.pausedOffset == 0L) {
                this.pausedOffset = currentTime - this.getStartTime();
            }
            if (this.paused) {
                this.setStartTime(currentTime - this.pausedOffset);
            }
            return super.getTransformation(currentTime, transformation, scale);
        }
    }
}
