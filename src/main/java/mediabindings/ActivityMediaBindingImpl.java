package mediabindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.DeviceMediaBinding;

/** Binding for layout/activity_media. */
public class ActivityMediaBindingImpl extends DeviceMediaBinding {
    public ActivityMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.DeviceMediaBinding));
        root.setTag(null);
        setRootTag(root);
    }
}
