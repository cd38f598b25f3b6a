package mediabindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.DeviceMediaBinding;

/** Binding for layout/activity_media, with no views or variables of its own. */
public class ActivityMediaBindingImpl extends DeviceMediaBinding {
    public ActivityMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
