/*
 * Inflates scene_layout and looks up five views by id: an action button, a Lottie animation view,
 * a result icon and two plain views named primary and secondary. All lookups run once in the
 * constructor, and the fields are final, so they keep those references for the binding's life.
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

/** Binding for layout/scene_layout, which no mapper lists: it inflates and binds the layout itself. */
public class SceneLayoutBinding extends PlainViewDataBinding {
    @NonNull
    public final Button actionButton;

    /**
     * The field is typed as LottieAnimationView, so the view with the id buttonAnimation must be
     * that class or a subclass, or the assignment in the constructor fails with a cast error.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView buttonAnimation;

    @NonNull
    public final ImageView resultIcon;

    @NonNull
    public final View primaryView;

    @NonNull
    public final View secondaryView;

    public SceneLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.buttonAnimation = root.findViewById(R.id.buttonAnimation);
        this.resultIcon = root.findViewById(R.id.resultIcon);
        this.primaryView = root.findViewById(R.id.primaryView);
        this.secondaryView = root.findViewById(R.id.secondaryView);
        setRootTag(root);
    }

    @NonNull
    public static SceneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent gives only layout params; the root is attached through
        // addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.scene_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SceneLayoutBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
