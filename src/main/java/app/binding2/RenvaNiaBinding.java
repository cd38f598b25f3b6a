/*
 * Inflates the renva_nia layout and exposes two buttons and an animation image found by id. There
 * are two inflate entry points: the three-argument one controls parent and attachment, and the
 * one-argument one forwards to it with no parent. Callers load the image and set click handling
 * themselves.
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

/** Binding for layout/renva_nia, which no mapper lists: it inflates and binds the layout itself. */
public class RenvaNiaBinding extends PlainViewDataBinding {
    @NonNull
    public final Button backToTodaysMatchesButton;

    @NonNull
    public final Button goToMyMatchesButton;

    /**
     * The image view starts with whatever the layout defines; the binding loads nothing into it.
     */
    @NonNull
    public final ImageView animationImage;

    public RenvaNiaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backToTodaysMatchesButton = root.findViewById(R.id.backToTodaysMatchesButton);
        this.goToMyMatchesButton = root.findViewById(R.id.goToMyMatchesButton);
        this.animationImage = root.findViewById(R.id.animationImage);
        setRootTag(root);
    }

    @NonNull
    public static RenvaNiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation; attaching is decided by the flag below and needs a non-null parent
        // when true.
        View root = inflater.inflate(R.layout.renva_nia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RenvaNiaBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * With a null parent the inflater has no container to build layout parameters from, so the
     * root's XML layout width and height are dropped and the container it is later added to
     * decides sizing.
     */
    @NonNull
    public static RenvaNiaBinding inflate(@NonNull LayoutInflater inflater) {
        // False is required here; true with the null parent would throw at addView.
        return inflate(inflater, null, false);
    }
}
