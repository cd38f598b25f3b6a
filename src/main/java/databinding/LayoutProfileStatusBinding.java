package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/layout_profile_status. */
public final class LayoutProfileStatusBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvStatus;

    private LayoutProfileStatusBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvStatus = rootView.findViewById(R.id.tvStatus);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProfileStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_profile_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProfileStatusBinding bind(@NonNull View rootView) {
        return new LayoutProfileStatusBinding(rootView);
    }
}
