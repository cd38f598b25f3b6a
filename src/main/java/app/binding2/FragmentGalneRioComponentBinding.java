/*
 * Binds the emptyState view through EmptyStateBinding.bind, finds cardStackView and stackContainer
 * by id, and passes the nested binding plus both views to the superclass before tagging root with
 * this binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.FragmentMatchesStackComponentBinding;

/** Binding for layout/fragment_matches_stack_component. */
public class FragmentGalneRioComponentBinding extends FragmentMatchesStackComponentBinding {
    public FragmentGalneRioComponentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                EmptyStateBinding.bind(root.findViewById(R.id.emptyState)),
                root.findViewById(R.id.cardStackView),
                root.findViewById(R.id.stackContainer));
        root.setTag(null);
        setRootTag(root);
    }
}
