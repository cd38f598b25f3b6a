/*
 * Binds no child views; its constructor gives the component and root to PlainViewDataBinding, sets
 * the root's tag to null, then registers the root via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_photo_album_premiumisation: its root view only. */
public class FragmentPhotoAlbumPremiumisationBinding extends PlainViewDataBinding {
    public FragmentPhotoAlbumPremiumisationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
