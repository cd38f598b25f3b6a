/*
 * Inflates the inbox_deleted_refine layout and exposes four radio buttons, their radio group and a
 * close control. inflate creates the tree, optionally attaches it to the parent, and constructs
 * the binding. The constructor finds all six views by id and calls setRootTag last. No listener or
 * selection state lives here, so callers read and change the selection through radioGroup and the
 * radio buttons themselves.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/inbox_deleted_refine, which no mapper lists: it inflates and binds the layout itself. */
public class InboxDeletedRefineBinding extends PlainViewDataBinding {
    @NonNull
    public final RadioButton radioAll;

    @NonNull
    public final RadioButton radioDeclinedByMe;

    @NonNull
    public final RadioButton radioDeclinedByThem;

    @NonNull
    public final RadioButton radioDeleted;

    /**
     * Held apart from the buttons so callers can read or set the checked button in one place
     * instead of checking each one.
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Typed as plain View, so only View behaviour such as click listeners is available without a
     * cast.
     */
    @NonNull
    public final View closeButton;

    /**
     * All six lookups run on root; root must be an inbox_deleted_refine tree, or a missing id
     * leaves its field null.
     */
    public InboxDeletedRefineBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.radioAll = root.findViewById(R.id.radioAll);
        this.radioDeclinedByMe = root.findViewById(R.id.radioDeclinedByMe);
        this.radioDeclinedByThem = root.findViewById(R.id.radioDeclinedByThem);
        this.radioDeleted = root.findViewById(R.id.radioDeleted);
        this.radioGroup = root.findViewById(R.id.radioGroup);
        this.closeButton = root.findViewById(R.id.closeButton);
        setRootTag(root);
    }

    @NonNull
    public static InboxDeletedRefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used for layout params only; whether the root joins parent is decided below.
        View root = inflater.inflate(R.layout.inbox_deleted_refine, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return new InboxDeletedRefineBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
