package u1;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The binding classes' name for TextViewBindingAdapter: a() sets a text only when it changed.
 */
public final class a_2 {

    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
