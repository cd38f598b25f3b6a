/*
 * Data binding for the pay-with-timer layout: the constructor looks up 31 child views by id on the
 * root and passes them positionally to PtpWithTimerBinding, so the order of these lookups must
 * match the base constructor's parameters. The overrides take no variables, react to no field
 * changes and run no bindings, so the binding only holds views.
 */
package paymentbindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.PtpWithTimerBinding;
import com.nairshaadi.android.R;

/** Binding for layout/layout_ptp_with_timer. */
public class LayoutPtpWithTimerBindingImpl extends PtpWithTimerBinding {
    public LayoutPtpWithTimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Any id missing from the inflated layout yields null for its position instead of failing
        // here; reordering two lookups of the same view type would silently swap those fields.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.payButton),
                root.findViewById(R.id.logoImage),
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.arrowImage),
                root.findViewById(R.id.detailsLayout),
                root.findViewById(R.id.amountText),
                root.findViewById(R.id.labelText),
                root.findViewById(R.id.valueText),
                root.findViewById(R.id.infoIcon),
                root.findViewById(R.id.footerLayout),
                root.findViewById(R.id.subtitleText),
                root.findViewById(R.id.timerText),
                root.findViewById(R.id.hintText),
                root.findViewById(R.id.statusText),
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.messageText),
                root.findViewById(R.id.progressBar),
                root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.actionsLayout),
                root.findViewById(R.id.firstText),
                root.findViewById(R.id.secondText),
                root.findViewById(R.id.thirdText),
                root.findViewById(R.id.spacer),
                root.findViewById(R.id.mainLayout),
                root.findViewById(R.id.dividerView),
                root.findViewById(R.id.headerText),
                root.findViewById(R.id.footerText),
                root.findViewById(R.id.bottomDivider),
                root.findViewById(R.id.ptpWithTimerParent),
                root.findViewById(R.id.orderSummaryRecyclerView),
                root.findViewById(R.id.closeImageView));
        // The root's plain tag is cleared first, then setRootTag is called with the root.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Every variable id is refused, so setting a variable has no effect on the layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Empty because no layout expression depends on a variable or observable field.
     */
    @Override
    protected void executeBindings() { }

    @Override
    public void invalidateAll() { }

    /**
     * Always false, as invalidateAll marks nothing dirty.
     */
    @Override
    public boolean hasPendingBindings() { return false; }
}
