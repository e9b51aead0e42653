package databinding;

import android.view.View;
import android.widget.ImageView;

import t1.e_2;

/**
 * Base for the image processing screen; imageView shows the picked image.
 */
public abstract class FragmentImageProcessingBinding extends e_2 {

  public final ImageView imageView;

  public FragmentImageProcessingBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
