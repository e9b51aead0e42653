/*
 * Holds six views as public final fields, stored by argument position after component and root go
 * to BaseBinding.
 */
package app.databinding;

import android.view.View;

import android.widget.LinearLayout;

public abstract class StoriesBindingBase extends BaseBinding {
    public final com.google.android.material.button.MaterialButton mbContinue;
    public final com.google.android.material.button.MaterialButton mbSkip;
    /**
     * reverse and skip are typed as plain View, so callers get only View methods without a cast.
     */
    public final android.view.View reverse;
    public final android.view.View skip;
    public final LinearLayout stories;
    public final android.widget.VideoView vvContainer;

    /**
     * mbContinue precedes mbSkip and both are MaterialButton, so swapping them compiles but
     * exchanges the fields.
     */
    public StoriesBindingBase(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton mbContinue
        , com.google.android.material.button.MaterialButton mbSkip
        , android.view.View reverse
        , android.view.View skip
        , LinearLayout stories
        , android.widget.VideoView vvContainer
    ) {
        super(_bindingComponent, _root, 0);
        this.mbContinue = mbContinue;
        this.mbSkip = mbSkip;
        this.reverse = reverse;
        this.skip = skip;
        this.stories = stories;
        this.vvContainer = vvContainer;
    }
}
