package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.ActivityShaadiLiveEventBinding;

/** Binding for layout/activity_zalvara_live_event. */
public class ActivityZalvaraLiveEventBinding extends ActivityShaadiLiveEventBinding {
    public ActivityZalvaraLiveEventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.ActivityShaadiLiveEventBinding));
        root.setTag(null);
        setRootTag(root);
    }
}
