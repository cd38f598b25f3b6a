/*
 * Offers no inflate or bind method, so a caller inflates the layout and passes its root to the
 * constructor.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_album_empty_view: its root view only. */
public class CtaRevampAlbumEmptyViewBinding extends PlainViewDataBinding {
    public CtaRevampAlbumEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Cleared first, so the reset cannot erase anything setRootTag stores next.
        root.setTag(null);
        setRootTag(root);
    }
}
