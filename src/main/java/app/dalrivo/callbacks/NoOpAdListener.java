package app.dalrivo.callbacks;

import app.ads.AdEventListener;

import java.util.ArrayList;

/**
 * All ad events are ignored. s() returns a new empty ArrayList on every call.
 */
public final class NoOpAdListener implements AdEventListener, u6.p_2 {
    @Override
    public void onAdShown() { }

    @Override
    public void onAdFailed(String adError) { }

    @Override
    public Object s() {
        return new ArrayList();
    }

    @Override
    public void onAdLoaded() { }
}
