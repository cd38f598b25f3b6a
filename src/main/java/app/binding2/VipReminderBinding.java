/*
 * Binds the vip_reminder tree: a reminderInfoView kept as a plain View, three buttons (cancel,
 * decline, tip) and an untyped view state that callers store and read back. The constructor finds
 * all four views by id once; inflate is the one-call way to create the tree and the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/vip_reminder, which no mapper lists: it inflates and binds the layout itself. */
public class VipReminderBinding extends PlainViewDataBinding {
    @NonNull
    public final View reminderInfoView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button declineButton;

    @NonNull
    public final Button tipButton;

    @Nullable
    private Object mViewState;

    public VipReminderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // reminderInfoView is typed as View, so any widget class fits it. The three button fields
        // need Buttons, or their assignment throws ClassCastException.
        this.reminderInfoView = root.findViewById(R.id.reminderInfoView);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.declineButton = root.findViewById(R.id.declineButton);
        this.tipButton = root.findViewById(R.id.tipButton);
        setRootTag(root);
    }

    /**
     * Overwrites the previous state without touching any view; pass null to clear it.
     */
    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static VipReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipReminderBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
