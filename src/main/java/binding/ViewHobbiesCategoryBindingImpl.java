/*
 * A binding with no views or variables beyond the root; the constructor passes the root up, resets
 * its tag and re-tags it.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/view_hobbies_category: its root view only. */
public class ViewHobbiesCategoryBindingImpl extends PlainViewDataBinding {
    public ViewHobbiesCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Cleared before setRootTag, not after it.
        root.setTag(null);
        setRootTag(root);
    }
}
