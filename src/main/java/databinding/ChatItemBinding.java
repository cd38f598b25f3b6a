/*
 * Holds the two text views of a chat item so callers read them as fields instead of searching the
 * view tree again. The static inflate builds the tree, adds it to the parent if asked, and wraps
 * it in a new binding through the public constructor.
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

/** Binding for layout/databinding_chat_item, which no mapper lists: it inflates and binds the layout itself. */
public class ChatItemBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView messageDate;

    /**
     * Both fields come from findViewById on root, so root must be this layout's top view or a view
     * that contains both ids.
     */
    public ChatItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.messageText = root.findViewById(R.id.messageText);
        this.messageDate = root.findViewById(R.id.messageDate);
        setRootTag(root);
    }

    @NonNull
    public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout params without adding the
        // view; attachToParent true then adds it explicitly, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.databinding_chat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChatItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
