/*
 * Holds the RelativeLayout root of a layout as one public final field, set once by the constructor
 * from its argument.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeContainerBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    protected RelativeContainerBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = layout;
    }
}
