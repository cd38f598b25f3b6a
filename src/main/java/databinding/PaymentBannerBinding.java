/*
 * Binds a banner with a title label, an upgrade button and a details view, each looked up by id
 * once the base binding has been set up. inflate inflates the banner detached, adds it to the
 * parent when attachToParent is true, and returns a binding built with the default component.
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

/** Binding for layout/payment_banner, which no mapper lists: it inflates and binds the layout itself. */
public class PaymentBannerBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final Button btnUpgrade;

    @NonNull
    public final View viewDetails;

    public PaymentBannerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.lblTitle = root.findViewById(R.id.lblTitle);
        this.btnUpgrade = root.findViewById(R.id.btnUpgrade);
        this.viewDetails = root.findViewById(R.id.viewDetails);
        setRootTag(root);
    }

    @NonNull
    public static PaymentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // below.
        View root = inflater.inflate(R.layout.payment_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PaymentBannerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
