/*
 * Binds a single message text view, found by id in a layout that this class inflates itself.
 * inflate creates the tree detached, adds it to the parent only when asked, and wraps it with the
 * default binding component.
 */
package databinding;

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

/** Binding for layout/message_status, which no mapper lists: it inflates and binds the layout itself. */
public class MessageStatusBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView messageText;

    public MessageStatusBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.messageText = root.findViewById(R.id.messageText);
        setRootTag(root);
    }

    @NonNull
    public static MessageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; when attachToParent is true it must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.message_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MessageStatusBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
