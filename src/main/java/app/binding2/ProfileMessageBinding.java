/*
 * Inflates the message layout, finds its message, time and bubble views, and carries an untyped
 * item beside them. The item is only stored and handed back; nothing here copies it into the
 * views, so the texts stay as inflated until a caller sets them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/binding2_profile_message, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileMessageBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView timeText;

    /**
     * bubbleView is typed as plain View, so only View methods such as background or visibility
     * changes work on it without a cast.
     */
    @NonNull
    public final View bubbleView;

    public ProfileMessageBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.messageText = root.findViewById(R.id.messageText);
        this.timeText = root.findViewById(R.id.timeText);
        this.bubbleView = root.findViewById(R.id.bubbleView);
        setRootTag(root);
    }

    @NonNull
    public static ProfileMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout parameters only; attaching is the separate step below.
        View root = inflater.inflate(R.layout.binding2_profile_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileMessageBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Nullable
    private Object mItem;

    /**
     * Any value, null included, replaces the previous one and triggers no view update.
     */
    public void setItem(@Nullable Object item) {
        this.mItem = item;
    }

    @Nullable
    public Object getItem() {
        return mItem;
    }
}
