/*
 * Profile3 is a plain ViewBinding, not a data binding: inflate builds the layout, and the private
 * constructor caches four child views found by id under the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nairshaadi.android.R;

/** View binding for layout/activity_improved_thank_you, the thank-you page's animated opening. */
public final class Profile3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View animatedView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final Group congratulationsGroup;

    @NonNull
    public final FrameLayout thankYouFragmentContainer;

    /**
     * Private, so inflate is the only way to build one from outside this class.
     */
    private Profile3(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.animatedView = rootView.findViewById(R.id.animatedView);
        this.lottieView = rootView.findViewById(R.id.lottieView);
        this.congratulationsGroup = rootView.findViewById(R.id.congratulationsGroup);
        this.thankYouFragmentContainer = rootView.findViewById(R.id.thank_you_fragment_container);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Profile3 inflate(@NonNull LayoutInflater inflater) {
        // The layout's top view must be a ConstraintLayout or the cast throws ClassCastException;
        // with a null parent the view gets no parent layout params and is not attached.
        return new Profile3((ConstraintLayout) inflater.inflate(R.layout.activity_improved_thank_you, null, false));
    }
}
