/*
 * Posted to the main looper by ImageApiCallback after a failed image request. It clears the
 * fragment's isProcessing flag and shows "Failed to process the image".
 */
package app.dalrivo.callbacks;

import com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.ImageProcessingFragment;

public final class ImageProcessingFailureRunnable implements Runnable {
    public final ImageProcessingFragment fragment;
    public final int mode;

    public ImageProcessingFailureRunnable(ImageProcessingFragment imageProcessingFragment, int mode) {
        this.mode = mode;
        this.fragment = imageProcessingFragment;
    }

    @Override
    public final void run() {
        // Mode 0 (transport failure) and mode 1 (bad status or missing body) run the same steps.
        switch (this.mode) {
            case 0:
                this.fragment.isProcessing = false;
                ImageProcessingFragment.showErrorMessage(this.fragment, "Failed to process the image");
                break;
            default:
                this.fragment.isProcessing = false;
                ImageProcessingFragment.showErrorMessage(this.fragment, "Failed to process the image");
                break;
        }
    }
}
