/*
 * Binds activity_search onto SearchBinding. The list, drawer and progress bar are passed as found.
 * The otherOption, errorView and searchBar includes are each first wrapped by their own binding's
 * bind method, so the base receives child binding objects for them rather than raw views.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/activity_search. */
public class ActivitySearchBinding extends SearchBinding {
    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.searchList),
                root.findViewById(R.id.drawerLayout),
                OtherOptionBinding.bind(root.findViewById(R.id.otherOption)),
                ErrorViewBinding.bind(root.findViewById(R.id.errorView)),
                SearchBarBinding.bind(root.findViewById(R.id.searchBar)),
                root.findViewById(R.id.progressBar));
        root.setTag(null);
        setRootTag(root);
    }
}
