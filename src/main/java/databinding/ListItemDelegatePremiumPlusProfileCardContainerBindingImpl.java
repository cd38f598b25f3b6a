/*
 * Binds list_item_delegate_premium_plus_profile_card_container by finding its card view by id in
 * the root and handing it to PremiumProfileCardBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.PremiumProfileCardBinding;
import com.nairshaadi.android.R;

/** Binding for layout/list_item_delegate_premium_plus_profile_card_container. */
public class ListItemDelegatePremiumPlusProfileCardContainerBindingImpl extends PremiumProfileCardBinding {
    public ListItemDelegatePremiumPlusProfileCardContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The card lookup runs as a constructor argument, before the superclass body. The root's
        // tag is then cleared, and setRootTag closes construction.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.card));
        root.setTag(null);
        setRootTag(root);
    }
}
