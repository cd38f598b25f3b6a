/*
 * Holds direct references to the message text and upgrade button of the premium-photo layout. The
 * inflate factory and the public constructor are the ways in, and inflate uses the default
 * DataBindingComponent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_premium_photo, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutPremiumPhotoBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final Button btnUpgrade;

    public LayoutPremiumPhotoBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both lookups run once against the root and its descendants, and the final fields then
        // keep those views for the binding's life.
        this.tvMessage = root.findViewById(R.id.tvMessage);
        this.btnUpgrade = root.findViewById(R.id.btnUpgrade);
        setRootTag(root);
    }

    @NonNull
    public static LayoutPremiumPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes the inflater return the layout's own root; it is then added to the parent by
        // hand, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_premium_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutPremiumPhotoBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
