package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_shaadi_live_multi_event_listing, which no mapper lists: it inflates and binds the layout itself. */
public class ActivityShaadiLiveMultiEventListingBinding extends PlainViewDataBinding {
    public ActivityShaadiLiveMultiEventListingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static ActivityShaadiLiveMultiEventListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shaadi_live_multi_event_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityShaadiLiveMultiEventListingBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
