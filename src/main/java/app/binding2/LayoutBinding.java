/*
 * Wraps a root that holds two nested option bindings, a text view and an action button, and keeps
 * one untyped state value. setState stores that value and, when it is a VerifyLayerState, also
 * drives the action button's enabled flag from it; it is the only setter in these bindings that
 * touches a view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutBinding extends PlainViewDataBinding {
    @NonNull
    public final RegFlowOptionsBinding regFlowOptions;

    @NonNull
    public final DefaultOptionsBinding defaultOptions;

    @NonNull
    public final TextView privacyAssuranceText;

    @NonNull
    public final Button actionButton;

    @Nullable
    private Object mState;

    public LayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each nested binding is built once here from the view carrying its id and kept in a final
        // field for the life of this binding.
        this.regFlowOptions = RegFlowOptionsBinding.bind(root.findViewById(R.id.regFlowOptions));
        this.defaultOptions = DefaultOptionsBinding.bind(root.findViewById(R.id.defaultOptions));
        this.privacyAssuranceText = root.findViewById(R.id.privacyAssuranceText);
        this.actionButton = root.findViewById(R.id.actionButton);
        setRootTag(root);
    }

    public void setState(@Nullable Object state) {
        this.mState = state;
        // Example: a VerifyLayerState whose isVerifyEnabled() is false disables actionButton; a
        // later setState(null), or a state of another type, is stored but leaves the button
        // disabled.
        if (state instanceof verifylayer.VerifyLayerState) {
            actionButton.setEnabled(((verifylayer.VerifyLayerState) state).isVerifyEnabled());
        }
    }

    @Nullable
    public Object getState() {
        return mState;
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
