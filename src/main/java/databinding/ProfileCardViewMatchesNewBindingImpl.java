/*
 * Binds only the root of the matches card layout, holding no child views; root.setTag(null) drops
 * any tag the layout gave it before setRootTag runs.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_card_view_matches_new: its root view only. */
public class ProfileCardViewMatchesNewBindingImpl extends PlainViewDataBinding {
    public ProfileCardViewMatchesNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
