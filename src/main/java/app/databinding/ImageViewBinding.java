/*
 * Abstract binding holding one ImageView supplied by its subclass, with zero flags passed to
 * BaseBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageViewBinding extends BaseBinding {

    public final ImageView imageView;

    public ImageViewBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
