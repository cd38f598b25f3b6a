/*
 * Wraps the upi_app_item layout. inflate creates the views and bind takes an existing one, and
 * both go through the constructor. The constructor finds the app icon, the app name, the renew
 * text and the auto-renew checkbox by id, once each.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/upi_app_item, which no mapper lists: it inflates and binds the layout itself. */
public class UpiAppItemBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView tvRenewText;

    @NonNull
    public final CheckBox autoRenewCheckbox;

    public UpiAppItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.appIcon = root.findViewById(R.id.appIcon);
        this.appName = root.findViewById(R.id.appName);
        this.tvRenewText = root.findViewById(R.id.tvRenewText);
        this.autoRenewCheckbox = root.findViewById(R.id.autoRenewCheckbox);
        setRootTag(root);
    }

    @NonNull
    public static UpiAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent goes to the inflater only for its layout params; attaching happens through
        // addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.upi_app_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new UpiAppItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static UpiAppItemBinding bind(@NonNull View view) {
        // Nothing is inflated or attached here; only the given view's own tree is searched for the
        // four ids.
        return new UpiAppItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
