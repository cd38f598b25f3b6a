/*
 * Holds just the root of no_location_search_results_found_layout; any tag the root had is cleared
 * to null before setRootTag is applied.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/no_location_search_results_found_layout: its root view only. */
public class NoLocationSearchResultsFoundLayoutBindingImpl extends PlainViewDataBinding {
    public NoLocationSearchResultsFoundLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
