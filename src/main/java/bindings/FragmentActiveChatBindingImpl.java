/*
 * Binds layout fragment_active_chat and exposes its RecyclerView and empty-state TextView as
 * public final fields, each set once from the root.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_active_chat: the chat list and its empty-state text. */
public class FragmentActiveChatBindingImpl extends PlainViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public FragmentActiveChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup searches root and its descendants by id; a missing id leaves that final
        // field null for the binding's lifetime.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.emptyText = root.findViewById(R.id.emptyText);
        root.setTag(null);
        setRootTag(root);
    }
}
