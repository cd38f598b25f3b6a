/*
 * Holds the splash layout's animation view, found by id. inflate creates the layout and binds it,
 * and bind wraps a view that is already inflated. Both go through the constructor with the default
 * binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_splash_screen, which no mapper lists: it inflates and binds the layout itself. */
public class ActivitySplashScreenBinding extends PlainViewDataBinding {
    @NonNull
    public final LottieAnimationView splashAnimation;

    public ActivitySplashScreenBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout must hold a view with id splashAnimation; findViewById returns null
        // otherwise.
        this.splashAnimation = root.findViewById(R.id.splashAnimation);
        setRootTag(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root get layout params for that
        // parent. When attachToParent is true, the root is then added to it, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivitySplashScreenBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View view) {
        return new ActivitySplashScreenBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
