/*
 * Binds the profile card loader list item, passing its image view up to the loader binding
 * superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.LoaderItemBinding;
import com.nairshaadi.android.R;

/** Binding for layout/list_item_delegate_profile_card_loader. */
public class ListItemDelegateProfileCardLoaderBindingImpl extends LoaderItemBinding {
    public ListItemDelegateProfileCardLoaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // findViewById returns null if no view under root has the image id, and that null is what
        // the superclass receives.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.image));
        root.setTag(null);
        setRootTag(root);
    }
}
