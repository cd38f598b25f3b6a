/*
 * Binds the connected-list bottom sheet over a root the caller supplies. It builds nested bindings
 * for three included layouts (avatar, open and empty cases) and caches the list's RecyclerView, so
 * callers can switch between the cases and fill the list through these fields.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_stack_connected_list_bottomsheet. */
public class StackConnectedListBottomsheetBinding extends PlainViewDataBinding {
    /**
     * A nested binding over the view with id layoutAvatarCase inside this root.
     */
    @NonNull
    public final LayoutBottomsheetAvatarCaseBindingImpl layoutAvatarCase;

    @NonNull
    public final LayoutOpenCaseBinding layoutOpenCase;

    @NonNull
    public final LayoutBottomsheetEmptyCaseBindingImpl layoutEmptyCase;

    /**
     * Found directly by id; unlike the three case fields, it is a plain view rather than a nested
     * binding.
     */
    @NonNull
    public final RecyclerView rvConnectedList;

    public StackConnectedListBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each included view is found by id and passed to its own binding class's bind, so the
        // nested bindings wrap views inside this same tree.
        this.layoutAvatarCase = LayoutBottomsheetAvatarCaseBindingImpl.bind(root.findViewById(R.id.layoutAvatarCase));
        this.layoutOpenCase = LayoutOpenCaseBinding.bind(root.findViewById(R.id.layoutOpenCase));
        this.layoutEmptyCase = LayoutBottomsheetEmptyCaseBindingImpl.bind(root.findViewById(R.id.layoutEmptyCase));
        this.rvConnectedList = root.findViewById(R.id.rvConnectedList);
        // The root's tag is cleared only after all the children are bound, and setRootTag runs
        // last.
        root.setTag(null);
        setRootTag(root);
    }
}
