package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.ActivityShaadiLiveEventBinding;

/** Binding for layout/activity_zalvara_live_event, with no views or variables of its own. */
public class ActivityZalvaraLiveEventBinding extends ActivityShaadiLiveEventBinding {
    public ActivityZalvaraLiveEventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
