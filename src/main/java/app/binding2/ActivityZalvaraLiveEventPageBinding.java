/*
 * Binds activity_zalvara_live_event_page with no child views: passes the root up with zero
 * observed fields, clears its tag and attaches itself through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_zalvara_live_event_page: its root view only. */
public class ActivityZalvaraLiveEventPageBinding extends PlainViewDataBinding {
    public ActivityZalvaraLiveEventPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
