/*
 * Inflates the membership reminder layout and holds an untyped view state next to its root. The
 * state is only stored and read back; nothing here renders it, so callers apply it to the views
 * themselves.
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

/** Binding for layout/reminder_membership, which no mapper lists: it inflates and binds the layout itself. */
public class ReminderMembershipBinding extends PlainViewDataBinding {
    /**
     * No child views are looked up, so this binding gives access to nothing below the root.
     */
    public ReminderMembershipBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Nullable
    private Object mViewState;

    /**
     * Overwrites the held state, null allowed, with no effect on any view.
     */
    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static ReminderMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the flag below; a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.reminder_membership, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ReminderMembershipBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
