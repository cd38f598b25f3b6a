/*
 * Only the root view is involved: it goes to the superclass constructor, loses its plain tag, and
 * then goes to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_album_not_contacted: its root view only. */
public class LayoutAlbumNotContactedBinding extends PlainViewDataBinding {
    public LayoutAlbumNotContactedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
