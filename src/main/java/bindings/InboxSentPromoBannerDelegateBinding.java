/*
 * Wraps the root view of one layout; no child views are looked up here.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/inbox_sent_promo_banner_delegate: its root view only. */
public class InboxSentPromoBannerDelegateBinding extends PlainViewDataBinding {
    /**
     * The root's tag is set to null before setRootTag receives the root.
     */
    public InboxSentPromoBannerDelegateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
