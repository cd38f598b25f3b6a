/*
 * Data binding for one thank-you order item: its title and subtitle are found by id and passed to
 * ThankYouOrderItemBinding. The overrides take no variables and run no bindings, so the texts are
 * set on the views directly.
 */
package paymentbindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.ThankYouOrderItemBinding;
import com.nairshaadi.android.R;

/** Binding for layout/thank_you_page_order_list_item. */
public class ThankYouPageOrderListItemBindingImpl extends ThankYouOrderItemBinding {
    public ThankYouPageOrderListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Title then subtitle, matching the base constructor's order; an absent id passes null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.subtitleText));
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Every variable id is refused, so no variable reaches this item's layout.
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
