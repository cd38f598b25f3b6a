/*
 * Finds the container, title, message and actionButton views of the empty-filter stack layout and
 * hands them to InboxEmptyStateBinding in that order, so the order must match that constructor's
 * parameters.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/layout_stack_empty_filter_case. */
public class LayoutStackEmptyFilterCaseBinding extends InboxEmptyStateBinding {
    public LayoutStackEmptyFilterCaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container),
                root.findViewById(R.id.title),
                root.findViewById(R.id.message),
                root.findViewById(R.id.actionButton));
        root.setTag(null);
        setRootTag(root);
    }
}
