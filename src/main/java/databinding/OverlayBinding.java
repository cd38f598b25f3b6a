/*
 * Binds an overlay layout's image, a button view and a container view, all found by id in the
 * constructor. inflate creates the layout detached, attaches it to the parent only when requested,
 * and builds the binding with the default component.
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

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/overlay, which no mapper lists: it inflates and binds the layout itself. */
public class OverlayBinding extends PlainViewDataBinding {
    /**
     * Typed as a plain View, so any view type under this id fits, but callers get no Button
     * methods without a cast.
     */
    @NonNull
    public final View overlayButton;

    @NonNull
    public final ImageView overlay;

    @NonNull
    public final View container;

    public OverlayBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.overlayButton = root.findViewById(R.id.overlayButton);
        this.overlay = root.findViewById(R.id.overlay);
        this.container = root.findViewById(R.id.container);
        setRootTag(root);
    }

    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new OverlayBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
