/*
 * Abstract base that holds the select banner item's two buttons as final fields, each assigned
 * once after PlainViewDataBinding receives the component, root and field count. It has no
 * variables or setters.
 */
package bindings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/layout_dr_select_banner_stack_item. */
public abstract class LayoutDrSelectBannerStackItemBinding extends PlainViewDataBinding {
    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button firstButton;

    /**
     * secondButton comes before firstButton in this signature, so callers must pass the buttons in
     * that order.
     */
    protected LayoutDrSelectBannerStackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button secondButton,
            Button firstButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondButton = secondButton;
        this.firstButton = firstButton;
    }
}
