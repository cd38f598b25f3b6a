/*
 * Finds the chat RecyclerView and the empty-state TextView under the root, stores them in final
 * fields, then clears the root's tag and registers the root with setRootTag.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_recent_chat: the chat list and its empty-state text. */
public class FragmentRecentChatBinding extends PlainViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public FragmentRecentChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null for an id absent from the layout, leaving that field null.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.emptyText = root.findViewById(R.id.emptyText);
        root.setTag(null);
        setRootTag(root);
    }
}
