/*
 * Wraps one root view without looking up children; its plain tag is nulled before the root is
 * passed on to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_album_not_contacted_vip: its root view only. */
public class LayoutAlbumNotContactedVipBinding extends PlainViewDataBinding {
    public LayoutAlbumNotContactedVipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
