/*
 * Finds nine child views under a supplied root and hands them to the base binding's constructor.
 * It then clears the root's plain tag and registers the root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/no_result_case_search_by_criteria. */
public class NoResultCaseSearchByCriteriaBindingImpl extends EmptyStateBinding {
    public NoResultCaseSearchByCriteriaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The lookups run before the base constructor and are passed in parameter order, so
        // swapping two ids would bind those views to the wrong fields.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.redirectButton),
                root.findViewById(R.id.resetButton),
                root.findViewById(R.id.btnEmptyStateMyMatches),
                root.findViewById(R.id.btnEndStateMyMatches),
                root.findViewById(R.id.actionButton),
                root.findViewById(R.id.emptyHeader),
                root.findViewById(R.id.emptyHeaderV2),
                root.findViewById(R.id.illustration),
                root.findViewById(R.id.title));
        root.setTag(null);
        setRootTag(root);
    }
}
