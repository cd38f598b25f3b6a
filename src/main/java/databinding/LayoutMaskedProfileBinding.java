/*
 * Inflates the layout_masked_profile layout, finds its upgrade button and info view by id, and
 * attaches the binding to the root. The static inflate method builds the view and then hands it to
 * the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_masked_profile, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutMaskedProfileBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnUpgrade;

    @NonNull
    public final View layoutUpgradeInfo;

    public LayoutMaskedProfileBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnUpgrade = root.findViewById(R.id.btnUpgrade);
        this.layoutUpgradeInfo = root.findViewById(R.id.layoutUpgradeInfo);
        setRootTag(root);
    }

    @NonNull
    public static LayoutMaskedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root instead of the parent,
        // so the constructor gets the right view; when asked, it is added to the parent
        // afterwards.
        View root = inflater.inflate(R.layout.layout_masked_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The default component is whatever DataBindingUtil currently has registered globally,
        // fetched at the moment of each inflate call.
        return new LayoutMaskedProfileBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
