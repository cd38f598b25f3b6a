package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/bindings_profile_message. */
public final class ProfileMessageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvMessage;

    private ProfileMessageBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvMessage = rootView.findViewById(R.id.tvMessage);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bindings_profile_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileMessageBinding bind(@NonNull View rootView) {
        return new ProfileMessageBinding(rootView);
    }
}
