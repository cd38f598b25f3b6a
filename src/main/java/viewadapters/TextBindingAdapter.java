package viewadapters;

import android.text.TextUtils;
import android.widget.TextView;

/** Binding adapter that sets a TextView's text only when it changed. */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
