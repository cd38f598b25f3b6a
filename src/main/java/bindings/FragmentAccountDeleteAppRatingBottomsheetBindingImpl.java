/*
 * Binds an inflated bottom sheet root without child lookups, resetting the untyped tag first and
 * then calling setRootTag on it.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_account_delete_app_rating_bottomsheet: its root view only. */
public class FragmentAccountDeleteAppRatingBottomsheetBindingImpl extends PlainViewDataBinding {
    public FragmentAccountDeleteAppRatingBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
