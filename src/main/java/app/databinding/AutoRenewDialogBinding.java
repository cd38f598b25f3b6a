/*
 * Abstract binding holding the mandate dialog's checkbox, button and three text views, which a
 * subclass finds and passes to the constructor. inflate delegates to DataBindingUtil for
 * layout_confirm_upi_mandate_vpa. The object returned is whatever binding the data binding mapper
 * pairs with that layout, typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;

/** Base of MandateConsentBinding: the views its constructor passes, in that order. */
public abstract class AutoRenewDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox autoRenewCheckbox;

    @NonNull
    public final Button proceedButton;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvMandateHeader;

    @NonNull
    public final AppCompatTextView tvRenewText;

    /**
     * The subclass must pass the views in this parameter order. Swapping two views of the same
     * type would still compile but bind the wrong view.
     */
    protected AutoRenewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox autoRenewCheckbox,
            Button proceedButton,
            AppCompatTextView tvDescription,
            AppCompatTextView tvMandateHeader,
            AppCompatTextView tvRenewText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoRenewCheckbox = autoRenewCheckbox;
        this.proceedButton = proceedButton;
        this.tvDescription = tvDescription;
        this.tvMandateHeader = tvMandateHeader;
        this.tvRenewText = tvRenewText;
    }

    @NonNull
    public static AutoRenewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_confirm_upi_mandate_vpa, parent, attachToParent);
    }

    /**
     * Returns false for every id, so this binding takes no layout variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
