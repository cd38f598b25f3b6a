package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/activity_shaadi_live_multi_event_listing. */
public final class ActivityShaadiLiveMultiEventListingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View ActivityShaadiLiveMultiEventListingBinding;

    private ActivityShaadiLiveMultiEventListingBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ActivityShaadiLiveMultiEventListingBinding = rootView.findViewById(R.id.ActivityShaadiLiveMultiEventListingBinding);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShaadiLiveMultiEventListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shaadi_live_multi_event_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShaadiLiveMultiEventListingBinding bind(@NonNull View rootView) {
        return new ActivityShaadiLiveMultiEventListingBinding(rootView);
    }
}
