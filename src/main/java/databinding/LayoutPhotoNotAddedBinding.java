package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/layout_photo_not_added. */
public final class LayoutPhotoNotAddedBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Button btnRequestPhoto;

    @NonNull
    public final ImageView ivPlaceholder;

    private LayoutPhotoNotAddedBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.btnRequestPhoto = rootView.findViewById(R.id.btnRequestPhoto);
        this.ivPlaceholder = rootView.findViewById(R.id.ivPlaceholder);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPhotoNotAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_photo_not_added, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPhotoNotAddedBinding bind(@NonNull View rootView) {
        return new LayoutPhotoNotAddedBinding(rootView);
    }
}
