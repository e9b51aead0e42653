package util;

import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

/**
 * The other name for j6.d_2's binding helpers, plus listOf for the billing code.
 */
public final class Preconditions {

    public static View findChildViewById(int id, View rootView) {
        return j6.d_2.M(id, rootView);
    }

    public static void bindImageView(ImageView view, int resId) {
        j6.d_2.s0(view, resId);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
