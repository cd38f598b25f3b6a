/*
 * Binds the offer row's container and image, both found by id once the layout is inflated. There
 * is no bind method, so instances come from inflate or from the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_offer, which no mapper lists: it inflates and binds the layout itself. */
public class ItemOfferBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout offerContainer;

    @NonNull
    public final ImageView image;

    public ItemOfferBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both ids must exist in item_offer, or the NonNull fields hold null.
        this.offerContainer = root.findViewById(R.id.offerContainer);
        this.image = root.findViewById(R.id.image);
        setRootTag(root);
    }

    @NonNull
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent without attaching, so the root gets that
        // parent's layout params. It is then added by hand when attachToParent is true, which
        // needs a parent.
        View root = inflater.inflate(R.layout.item_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemOfferBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
