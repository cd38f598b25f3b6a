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

/** View binding for layout/layout_new_premium_pitch3_layout_profile_pics. */
public final class LayoutProfilePicsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView containerCount;

    @NonNull
    public final ImageView ivPic1;

    @NonNull
    public final ImageView ivPic2;

    @NonNull
    public final ImageView ivPic3;

    @NonNull
    public final TextView tvCount;

    private LayoutProfilePicsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.containerCount = rootView.findViewById(R.id.containerCount);
        this.ivPic1 = rootView.findViewById(R.id.ivPic1);
        this.ivPic2 = rootView.findViewById(R.id.ivPic2);
        this.ivPic3 = rootView.findViewById(R.id.ivPic3);
        this.tvCount = rootView.findViewById(R.id.tvCount);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProfilePicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_new_premium_pitch3_layout_profile_pics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProfilePicsBinding bind(@NonNull View rootView) {
        return new LayoutProfilePicsBinding(rootView);
    }
}
