/*
 * Binds the chat list layout by looking up the view with id recyclerView and handing it to the
 * base class, along with zero local fields.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.ViewChatListBinding;
import com.nairshaadi.android.R;

/** Binding for layout/view_chat_list. */
public class ViewChatListBindingImpl extends ViewChatListBinding {
    public ViewChatListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // findViewById returns null when the layout lacks that id, and the base receives that null
        // unchanged.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.recyclerView));
        root.setTag(null);
        setRootTag(root);
    }
}
