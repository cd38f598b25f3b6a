/*
 * Wraps the compliment badge layout and exposes its Lottie animation view as a field found once by
 * id. A new tree comes from inflate, and the public constructor also accepts an existing root.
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

/** Binding for layout/compliment_badge, which no mapper lists: it inflates and binds the layout itself. */
public class ComplimentBadgeBinding extends PlainViewDataBinding {
    @NonNull
    public final LottieAnimationView lottie;

    /**
     * The lookup and the setRootTag call both run here, so nothing else has to be called before
     * lottie is used.
     */
    public ComplimentBadgeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.lottie = root.findViewById(R.id.lottie);
        setRootTag(root);
    }

    @NonNull
    public static ComplimentBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is deferred so parent only provides layout params; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.compliment_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ComplimentBadgeBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
