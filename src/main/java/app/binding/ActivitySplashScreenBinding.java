package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nairshaadi.android.R;

/** View binding for layout/activity_splash_screen. */
public final class ActivitySplashScreenBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LottieAnimationView splashAnimation;

    private ActivitySplashScreenBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.splashAnimation = rootView.findViewById(R.id.splashAnimation);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        return new ActivitySplashScreenBinding(rootView);
    }
}
