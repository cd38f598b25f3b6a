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

/** View binding for layout/photo_state. */
public final class PhotoStateBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final TextView photoText;

    @NonNull
    public final Button addPhotoButton;

    private PhotoStateBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.photoImage = rootView.findViewById(R.id.photoImage);
        this.photoText = rootView.findViewById(R.id.photoText);
        this.addPhotoButton = rootView.findViewById(R.id.addPhotoButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoStateBinding bind(@NonNull View rootView) {
        return new PhotoStateBinding(rootView);
    }
}
