/*
 * Abstract base that keeps the VIP stack item's single ctaButton as a final field. The field is
 * assigned in the constructor after the component, root and local field count are passed to
 * PlainViewDataBinding.
 */
package bindings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/layout_dr_vip_stack_item. */
public abstract class LayoutDrVipStackItemBinding extends PlainViewDataBinding {
    @NonNull
    public final Button ctaButton;

    protected LayoutDrVipStackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button ctaButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaButton = ctaButton;
    }
}
