/*
 * Holds only the full-screen member photo item's root; the constructor forwards it, clears its tag
 * and calls setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/carousel_item_member_photo_full_screen: its root view only. */
public class CarouselItemMemberPhotoFullScreenBindingImpl extends PlainViewDataBinding {
    public CarouselItemMemberPhotoFullScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Runs before setRootTag, so that call sees an untagged root.
        root.setTag(null);
        setRootTag(root);
    }
}
