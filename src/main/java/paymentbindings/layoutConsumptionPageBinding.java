/*
 * Data binding for the consumption page layout: it finds the primary and secondary texts, the icon
 * and the close button by id and passes them in that order to ConsumptionPageBinding. The
 * overrides accept no variables and run no bindings.
 */
package paymentbindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.ConsumptionPageBinding;
import com.nairshaadi.android.R;

/** Binding for layout/layout_consumption_page. */
public class layoutConsumptionPageBinding extends ConsumptionPageBinding {
    public layoutConsumptionPageBinding(DataBindingComponent bindingComponent, View root) {
        // Any id the layout lacks gives null for that argument without an error here.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.primaryText),
                root.findViewById(R.id.secondaryText),
                root.findViewById(R.id.iconView),
                root.findViewById(R.id.ivClose));
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Returning false for every id means any variable set here goes unused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() { }

    @Override
    public void invalidateAll() { }

    @Override
    public boolean hasPendingBindings() { return false; }
}
