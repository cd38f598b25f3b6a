/*
 * Data binding for the payment process page: the constructor finds the page's views by id and
 * passes them in order to PaymentSummaryAppBinding.
 */
package paymentbindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import app.databinding.MoneyBackGuaranteeBinding;
import app.databinding.OrderSummaryTotalsCopyBinding;
import databinding.PaymentSummaryAppBinding;

/** Binding for layout/layout_payment_process_page. */
public class PaymentSummaryAppBindingImpl extends PaymentSummaryAppBinding {
    public PaymentSummaryAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The order summary totals and money-back guarantee parts are included layouts, so each is
        // wrapped by its own binding's bind on the view found by id, not passed as a plain view;
        // every other argument is the found view itself, or null when the id is absent.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.mopContainer),
                root.findViewById(R.id.appbar),
                root.findViewById(R.id.toolbar),
                OrderSummaryTotalsCopyBinding.bind(root.findViewById(R.id.orderSummaryTotals)),
                root.findViewById(R.id.extraDiscountLayout),
                root.findViewById(R.id.extraDiscountText),
                root.findViewById(R.id.extraDiscountAmountText),
                MoneyBackGuaranteeBinding.bind(root.findViewById(R.id.matchGuarantee)),
                root.findViewById(R.id.rootContainer),
                root.findViewById(R.id.progressBar));
        // The root's plain tag is cleared before setRootTag is called with it.
        root.setTag(null);
        setRootTag(root);
    }
}
