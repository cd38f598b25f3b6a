package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/status. */
public final class StatusBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvStatus;

    private StatusBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvStatus = rootView.findViewById(R.id.tvStatus);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusBinding bind(@NonNull View rootView) {
        return new StatusBinding(rootView);
    }
}
