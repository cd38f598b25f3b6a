/*
 * Binds activity_vip_ad_event_page by passing its root up with zero observed fields, clearing the
 * tag and attaching itself through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_vip_ad_event_page: its root view only. */
public class ActivityVipAdEventPageBinding extends PlainViewDataBinding {
    public ActivityVipAdEventPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
