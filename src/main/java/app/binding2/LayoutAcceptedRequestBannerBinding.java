/*
 * Root-only binding: the constructor passes the root and a zero to the PlainViewDataBinding
 * constructor, empties the root's plain tag, then calls setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout-v24/layout_accepted_request_banner: its root view only. */
public class LayoutAcceptedRequestBannerBinding extends PlainViewDataBinding {
    public LayoutAcceptedRequestBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
