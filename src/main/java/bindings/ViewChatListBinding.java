/*
 * Declares the abstract base for chat list bindings. It holds only the RecyclerView, which a
 * subclass finds and passes to the constructor along with the component, root and local field
 * count.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/view_chat_list. */
public abstract class ViewChatListBinding extends PlainViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ViewChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
