/*
 * Finds eight views under the root of empty_case, four for the awaited state and four for the
 * empty state, and hands them to EmptyCaseBinding.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.EmptyCaseBinding;
import com.nairshaadi.android.R;

/** Binding for layout/empty_case. */
public class EmptyCaseBindingImpl extends EmptyCaseBinding {
    public EmptyCaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The order is positional and must match the EmptyCaseBinding constructor's parameters;
        // findViewById searches the whole tree under root and yields null for an id the layout
        // lacks.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.awaitedLayout),
                root.findViewById(R.id.awaitedContent),
                root.findViewById(R.id.awaitedText),
                root.findViewById(R.id.awaitedAction),
                root.findViewById(R.id.emptyCaseImage),
                root.findViewById(R.id.emptyCaseText),
                root.findViewById(R.id.emptyCaseAction),
                root.findViewById(R.id.emptyCaseFooter));
        root.setTag(null);
        setRootTag(root);
    }
}
