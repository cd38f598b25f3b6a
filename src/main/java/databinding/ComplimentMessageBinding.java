/*
 * Wraps the compliment message layout and exposes its Lottie animation view as a field looked up
 * once by id. inflate creates the tree and optionally attaches it, while the public constructor
 * accepts a root inflated elsewhere.
 */
package databinding;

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

/** Binding for layout/compliment_message, which no mapper lists: it inflates and binds the layout itself. */
public class ComplimentMessageBinding extends PlainViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * The lookup runs against root, so root must contain the animationView id for the field to
     * refer to a view.
     */
    public ComplimentMessageBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.animationView = root.findViewById(R.id.animationView);
        setRootTag(root);
    }

    @NonNull
    public static ComplimentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attachToParent true adds the view afterwards
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.compliment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ComplimentMessageBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
