package mediabindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.MediaSourceBinding;

/** Binding for layout/activity_media_source. */
public class ActivityMediaSourceBindingImpl extends MediaSourceBinding {
    public ActivityMediaSourceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.MediaSourceBinding));
        root.setTag(null);
        setRootTag(root);
    }
}
