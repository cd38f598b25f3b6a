/*
 * Binding for the post-session chat layout. inflate builds the view without attaching it, adds it
 * to the parent if asked, and then the constructor looks up the title and message views by id and
 * tags the root.
 */
package app.chat.databinding;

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

/** Binding for layout/post_session_chat, which no mapper lists: it inflates and binds the layout itself. */
public class PostSessionChatBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    public PostSessionChatBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // The zero means the binding has no observable fields.
        super(bindingComponent, root, 0);
        this.tvMessage = root.findViewById(R.id.tvMessage);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        setRootTag(root);
    }

    @NonNull
    public static PostSessionChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the inflater returns the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.post_session_chat, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return new PostSessionChatBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
