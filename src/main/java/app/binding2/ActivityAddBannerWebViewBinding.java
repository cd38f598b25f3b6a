/*
 * Binds an already inflated activity_add_banner_web_view root with no view fields and no inflate
 * helper of its own.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_add_banner_web_view: its root view only. */
public class ActivityAddBannerWebViewBinding extends PlainViewDataBinding {
    public ActivityAddBannerWebViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears any existing tag before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
