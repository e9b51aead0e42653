package adapters;

import android.widget.TextView;

/**
 * The binding classes' other name for u1.a_2.a (TextViewBindingAdapter.setText).
 */
public final class BindingAdapters {

    public static void setText(TextView view, CharSequence text) {
        u1.a_2.a(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        u1.a_2.a(view, text);
    }
}
