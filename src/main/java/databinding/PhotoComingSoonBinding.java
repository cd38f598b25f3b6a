package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/photo_coming_soon. */
public final class PhotoComingSoonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView lblMessage;

    @NonNull
    public final ImageView ivPlaceholder;

    private PhotoComingSoonBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.lblMessage = rootView.findViewById(R.id.lblMessage);
        this.ivPlaceholder = rootView.findViewById(R.id.ivPlaceholder);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoComingSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo_coming_soon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoComingSoonBinding bind(@NonNull View rootView) {
        return new PhotoComingSoonBinding(rootView);
    }
}
