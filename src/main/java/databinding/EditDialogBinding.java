/*
 * Wraps an edit dialog layout, exposing a text view, a radio group and save and cancel buttons as
 * fields resolved once at construction. The one-argument inflate forwards with no parent and no
 * attaching, giving a detached root. The three-argument form can add the root to a given parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/edit_dialog, which no mapper lists: it inflates and binds the layout itself. */
public class EditDialogBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView innerText;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final Button cancelButton;

    /**
     * Lookups run from root, so root must contain all four ids.
     */
    public EditDialogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.innerText = root.findViewById(R.id.innerText);
        this.saveButton = root.findViewById(R.id.saveButton);
        this.radioGroup = root.findViewById(R.id.radioGroup);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        setRootTag(root);
    }

    @NonNull
    public static EditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is deferred so parent only provides layout params; attachToParent true then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.edit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EditDialogBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static EditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout_ attributes are not turned into layout params
        // by LayoutInflater.
        return inflate(inflater, null, false);
    }
}
