/*
 * Wraps a dialog layout with header and message texts and cancel and disable buttons, each
 * resolved once by id at construction. The one-argument inflate forwards to the three-argument
 * form with no parent and no attaching. That always yields a detached root the caller places
 * itself.
 */
package databinding;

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

/** Binding for layout/disable_dialog, which no mapper lists: it inflates and binds the layout itself. */
public class DisableDialogBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button disableButton;

    /**
     * All four lookups start at root, so root must contain every id for the fields to refer to
     * views.
     */
    public DisableDialogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.headerText = root.findViewById(R.id.headerText);
        this.messageText = root.findViewById(R.id.messageText);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.disableButton = root.findViewById(R.id.disableButton);
        setRootTag(root);
    }

    @NonNull
    public static DisableDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the parent only supplies layout params; attachToParent true adds the
        // view afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.disable_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DisableDialogBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static DisableDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not turn the root's own layout_ attributes into
        // layout params, and false keeps the null parent from being touched.
        return inflate(inflater, null, false);
    }
}
