/*
 * Holds the background view, animation view and success icon of the success layout. inflate
 * creates the tree, and the constructor finds the three views by id before calling setRootTag.
 * Nothing here starts or stops the animation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/success, which no mapper lists: it inflates and binds the layout itself. */
public class SuccessBinding extends PlainViewDataBinding {
    @NonNull
    public final View backgroundView;

    @NonNull
    public final LottieAnimationView progressView;

    @NonNull
    public final ImageView successIcon;

    /**
     * Each id must exist in the success layout, since findViewById returns null for a missing one.
     * The view under progressView's id must be the animation type, or the assignment throws a
     * ClassCastException.
     */
    public SuccessBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backgroundView = root.findViewById(R.id.backgroundView);
        this.progressView = root.findViewById(R.id.progressView);
        this.successIcon = root.findViewById(R.id.successIcon);
        setRootTag(root);
    }

    @NonNull
    public static SuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SuccessBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
