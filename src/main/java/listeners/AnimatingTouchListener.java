/*
 * Plays an animation on a given view while it is pressed: a down event starts it, and an up or
 * cancel event clears it, while move events leave it running. Exceptions are printed and
 * swallowed. onTouch always returns false, so the touched view still gets its normal touch
 * handling, such as clicks.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

public final class AnimatingTouchListener implements View.OnTouchListener {

    // 0 when created for MainActivity, otherwise for LandScapeActivity; both react alike
    public final int source;
    /**
     * The animated view may differ from the view the listener is attached to; onTouch ignores v.
     */
    public final View imageView;
    public final Animation animation;

    public AnimatingTouchListener(View imageView, Animation animation, int source) {
        this.source = source;
        this.imageView = imageView;
        this.animation = animation;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                this.imageView.startAnimation(this.animation);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                this.imageView.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
