/*
 * Looks up five views under the root by id and hands them, with the root, to the superclass
 * constructor, then retags the root. Every binding hook is overridden as a no-op, so nothing is
 * bound after construction.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/layout_cta_revamp_not_contacted_vip_2. */
public class CtaRevampNotContactedVip2Binding extends NotContactedVipBinding2 {
    /**
     * Each lookup returns null if the layout lacks that id, and that null is passed on as is.
     */
    public CtaRevampNotContactedVip2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.buttonFirst),
                root.findViewById(R.id.buttonSecond),
                root.findViewById(R.id.textFirst),
                root.findViewById(R.id.textSecond),
                root.findViewById(R.id.textThird));
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Accepts no variable: returns false for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Empty, so a binding pass leaves every view as inflated.
     */
    @Override
    protected void executeBindings() { }

    @Override
    public void invalidateAll() { }

    /**
     * Always false, since nothing is ever marked dirty.
     */
    @Override
    public boolean hasPendingBindings() { return false; }
}
