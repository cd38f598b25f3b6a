package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/add_photo_bottom_dialog. */
public final class AddPhotoBottomDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final Button btnNotNow;

    @NonNull
    public final Button btnAddPhoto;

    private AddPhotoBottomDialogBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivPhoto = rootView.findViewById(R.id.ivPhoto);
        this.btnNotNow = rootView.findViewById(R.id.btnNotNow);
        this.btnAddPhoto = rootView.findViewById(R.id.btnAddPhoto);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddPhotoBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_photo_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddPhotoBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddPhotoBottomDialogBinding bind(@NonNull View rootView) {
        return new AddPhotoBottomDialogBinding(rootView);
    }
}
