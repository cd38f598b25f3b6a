/*
 * Binds the accepted_member layout without any view fields, only holding a message object set by
 * callers. inflate builds and optionally attaches the tree, then wraps it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/accepted_member, which no mapper lists: it inflates and binds the layout itself. */
public class AcceptedMemberBinding extends PlainViewDataBinding {
    /**
     * Starts null and changes only through setMessage.
     */
    @Nullable
    private Object mMessage;

    public AcceptedMemberBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Stores the value only; nothing in this class pushes it into a view or schedules a rebind,
     * and null is accepted.
     */
    public void setMessage(@Nullable Object message) {
        this.mMessage = message;
    }

    @Nullable
    public Object getMessage() {
        return mMessage;
    }

    @NonNull
    public static AcceptedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; addView performs attachment and needs parent
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.accepted_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AcceptedMemberBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
