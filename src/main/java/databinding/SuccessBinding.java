package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nairshaadi.android.R;

/** View binding for layout/success. */
public final class SuccessBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final LottieAnimationView progressView;

    @NonNull
    public final ImageView successIcon;

    private SuccessBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.backgroundView = rootView.findViewById(R.id.backgroundView);
        this.progressView = rootView.findViewById(R.id.progressView);
        this.successIcon = rootView.findViewById(R.id.successIcon);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuccessBinding bind(@NonNull View rootView) {
        return new SuccessBinding(rootView);
    }
}
