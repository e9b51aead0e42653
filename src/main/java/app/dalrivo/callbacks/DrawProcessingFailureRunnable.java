/*
 * Posted on the main looper by DrawApiCallback after a failed drawing request. It clears the
 * fragment's isProcessing flag and shows "Failed to process the image".
 */
package app.dalrivo.callbacks;

import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawFragment;

public final class DrawProcessingFailureRunnable implements Runnable {
    public final DrawFragment fragment;
    public final int mode;

    public DrawProcessingFailureRunnable(DrawFragment drawFragment, int mode) {
        this.mode = mode;
        this.fragment = drawFragment;
    }

    @Override
    public final void run() {
        // Both modes run the same steps. The mode only records which path posted it: 0 for a
        // transport failure, 1 for a bad status or missing body.
        switch (this.mode) {
            case 0:
                this.fragment.isProcessing = false;
                DrawFragment.showErrorMessage(this.fragment, "Failed to process the image");
                break;
            default:
                this.fragment.isProcessing = false;
                DrawFragment.showErrorMessage(this.fragment, "Failed to process the image");
                break;
        }
    }
}
