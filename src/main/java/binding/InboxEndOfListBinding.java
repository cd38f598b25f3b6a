/*
 * Holds the text of the inbox's end-of-list row. The binding comes either from inflating that
 * layout here or from binding a view that already exists.
 */
package binding;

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

/** Binding for layout/inbox_end_of_list, which no mapper lists: it inflates and binds the layout itself. */
public class InboxEndOfListBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView emptyText;

    /**
     * Finds emptyText under root and keeps it.
     */
    public InboxEndOfListBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.emptyText = root.findViewById(R.id.emptyText);
        setRootTag(root);
    }

    @NonNull
    public static InboxEndOfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent for layout params while inflating. The root is added to parent only when
        // attachToParent asks for it.
        View root = inflater.inflate(R.layout.inbox_end_of_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new InboxEndOfListBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * Wraps a view that was already inflated, such as a recycled row, without inflating again. The
     * given view becomes the root searched for emptyText.
     */
    @NonNull
    public static InboxEndOfListBinding bind(@NonNull View view) {
        return new InboxEndOfListBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
