/*
 * Binding over the root view alone, with no lookups by id; the root's plain tag is cleared before
 * setRootTag is called on it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_album_not_contacted_super_connect: its root view only. */
public class LayoutAlbumNotContactedAlneLixBinding extends PlainViewDataBinding {
    public LayoutAlbumNotContactedAlneLixBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
