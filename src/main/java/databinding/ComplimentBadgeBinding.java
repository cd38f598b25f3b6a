package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nairshaadi.android.R;

/** View binding for layout/compliment_badge. */
public final class ComplimentBadgeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LottieAnimationView lottie;

    private ComplimentBadgeBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.lottie = rootView.findViewById(R.id.lottie);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplimentBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.compliment_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplimentBadgeBinding bind(@NonNull View rootView) {
        return new ComplimentBadgeBinding(rootView);
    }
}
