/*
 * Runnable that does one of two deferred actions on a fragment, chosen by an integer kind fixed at
 * construction. Kind 0 starts the tutorial on a FragmentTutorial; any other kind only casts the
 * fragment to FragmentSplash and then returns.
 */
package app.splash;

import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment;
import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentSplash;
import com.garvemex.simple.calculator.scientific.ui.fragments.splash.FragmentTutorial;

public final class DelayedTutorialStart implements Runnable {
    public final int kind;
    public final BaseFragment fragment;

    public DelayedTutorialStart(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        // The cast in each branch throws ClassCastException if the fragment does not match the
        // kind, for example kind 0 paired with a FragmentSplash.
        switch (i) {
            case 0: {
                FragmentTutorial fragmentTutorial = (FragmentTutorial) baseFragment;
                int defaultValue = FragmentTutorial.DEFAULT_VALUE;
                Boolean bool = Boolean.TRUE;
                fragmentTutorial.startTutorial(bool.booleanValue());
                return;
            }
            default: {
                FragmentSplash fragmentSplash = (FragmentSplash) baseFragment;
                int defaultValue = FragmentSplash.DEFAULT_VALUE;
                return;
            }
        }
    }
}
