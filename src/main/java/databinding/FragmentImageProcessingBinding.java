/*
 * Keeps a single final reference to the image screen's ImageView;
 * FragmentImageProcessingBindingImpl supplies it from slot 1, and it is null if the layout lacks
 * that view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import app.databinding.BaseBinding;

/**
 * Base for the image processing screen; imageView shows the picked image.
 */
public abstract class FragmentImageProcessingBinding extends BaseBinding {

  public final ImageView imageView;

  public FragmentImageProcessingBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
