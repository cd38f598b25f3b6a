/*
 * Data binding for the thank-you page layout: the constructor finds each child view by id on the
 * root and passes them, in the base constructor's order, to AnimatedPaymentBinding. The overrides
 * accept no variables, run no bindings and report nothing pending, so after construction there is
 * nothing to rebind.
 */
package paymentbindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.AnimatedPaymentBinding;
import com.nairshaadi.android.R;

/** Binding for layout/activity_thank_you_page. */
public class ActivityThankYouPageBindingImpl extends AnimatedPaymentBinding {
    public ActivityThankYouPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // findViewById gives null for an id the inflated layout lacks, and that null is passed on
        // without an error here.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.animationView),
                root.findViewById(R.id.imageView),
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.contentGroup),
                root.findViewById(R.id.subtitleText),
                root.findViewById(R.id.fragmentContainer),
                root.findViewById(R.id.congratulations_group),
                root.findViewById(R.id.thank_you_fragment_container));
        // The root's plain tag is cleared before setRootTag is called with the same root.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Returning false for every id reports any variable set on this binding as unused by the
     * layout.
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
