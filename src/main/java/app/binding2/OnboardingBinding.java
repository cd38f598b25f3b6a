/*
 * Inflates a layout and keeps seven views from it: two buttons, two image views, two Lottie
 * animation views and one plain View. The static inflate creates the root and adds it to the
 * parent if asked. The constructor then looks up each view and registers the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/onboarding, which no mapper lists: it inflates and binds the layout itself. */
public class OnboardingBinding extends PlainViewDataBinding {
    @NonNull
    public final Button connectButton;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingView;

    @NonNull
    public final ImageView tickImage;

    @NonNull
    public final Button connectBtn;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView layoutTransition;

    @NonNull
    public final View d_2;

    @NonNull
    public final ImageView successIcon;

    /**
     * Each lookup gives null when the layout has no view with that id, so every non-null field
     * depends on the layout defining it.
     */
    public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.connectButton = root.findViewById(R.id.connectButton);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.tickImage = root.findViewById(R.id.tickImage);
        this.connectBtn = root.findViewById(R.id.connectBtn);
        this.layoutTransition = root.findViewById(R.id.layoutTransition);
        this.d_2 = root.findViewById(R.id.d_2);
        this.successIcon = root.findViewById(R.id.successIcon);
        setRootTag(root);
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return this root, not the parent. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new OnboardingBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
