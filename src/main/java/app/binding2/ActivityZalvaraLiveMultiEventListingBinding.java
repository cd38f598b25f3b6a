package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout/activity_zalvara_live_multi_event_listing, with no views or variables of its own. */
public class ActivityZalvaraLiveMultiEventListingBinding extends databinding.ActivityShaadiLiveMultiEventListingBinding {
    public ActivityZalvaraLiveMultiEventListingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
