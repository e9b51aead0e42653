/*
 * Ad load listener whose callbacks all do nothing.
 */
package app.dalrivo.callbacks;

import app.ads.AdLoadListener;

import java.util.ArrayList;

public final class NoOpAdListener implements AdLoadListener {
    @Override
    public void onAdSkipped() { }

    @Override
    public void onAdFailedToLoad(String adError) { }

    /**
     * Returns a new empty ArrayList on each call.
     */
    public Object s() {
        return new ArrayList();
    }

    @Override
    public void onAdLoaded() { }
}
