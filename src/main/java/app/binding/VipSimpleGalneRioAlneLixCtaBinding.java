/*
 * Binds the simpler VIP CTA layout, which has only the connect and ignore buttons, both found by
 * id after inflating.
 */
package app.binding;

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

/** Binding for layout/vip_simple_galne_rio_alne_lix_cta, which no mapper lists: it inflates and binds the layout itself. */
public class VipSimpleGalneRioAlneLixCtaBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnConnect;

    @NonNull
    public final Button btnIgnore;

    public VipSimpleGalneRioAlneLixCtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There is no btnAlneLix here. Both ids must be in the layout, because findViewById
        // returns null for a missing one.
        this.btnConnect = root.findViewById(R.id.btnConnect);
        this.btnIgnore = root.findViewById(R.id.btnIgnore);
        setRootTag(root);
    }

    @NonNull
    public static VipSimpleGalneRioAlneLixCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. attachToParent true adds the root to it afterwards,
        // so the parent must then be non-null.
        View root = inflater.inflate(R.layout.vip_simple_galne_rio_alne_lix_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipSimpleGalneRioAlneLixCtaBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
