package mediabindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.MediaSourceBinding;

/** Binding for layout/activity_media_source, with no views or variables of its own. */
public class ActivityMediaSourceBindingImpl extends MediaSourceBinding {
    public ActivityMediaSourceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
