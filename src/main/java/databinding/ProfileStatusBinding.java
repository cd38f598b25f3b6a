package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/databinding_profile_status. */
public final class ProfileStatusBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvStatus;

    private ProfileStatusBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvStatus = rootView.findViewById(R.id.tvStatus);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.databinding_profile_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileStatusBinding bind(@NonNull View rootView) {
        return new ProfileStatusBinding(rootView);
    }
}
