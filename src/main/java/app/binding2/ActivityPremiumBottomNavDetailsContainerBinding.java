/*
 * Binds activity_premium_bottom_nav_details_container onto FrameLayoutBinding, passing the frame
 * layout and the contentView include after wrapping it with ProgressIndicator.bind. The binding
 * has no variables or observed fields, so every data-binding hook below does nothing.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.chat.progress.ProgressIndicator;
import com.nairshaadi.android.R;

/** Binding for layout/activity_premium_bottom_nav_details_container. */
public class ActivityPremiumBottomNavDetailsContainerBinding extends FrameLayoutBinding {
    public ActivityPremiumBottomNavDetailsContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.frameLayout),
                ProgressIndicator.bind(root.findViewById(R.id.contentView)));
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Returns false for every variable id, which tells data binding that no variable is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Empty, because there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() { }

    @Override
    public void invalidateAll() { }

    /**
     * Always false, so this binding never reports work waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() { return false; }
}
