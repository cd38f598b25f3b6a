/*
 * Pairs the root of layout_contacted_vip_premium with three view-less state slots: view, reminder
 * and contact. A caller gets an instance from inflate, or by building one on a root it already
 * holds, and then sets the states. Each setter only stores its object and each getter returns the
 * last one stored. They stay null until set, and none of them changes a view.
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

/** Binding for layout/layout_contacted_vip_premium, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutContactedVipPremiumBinding extends PlainViewDataBinding {
    @Nullable
    private Object mViewState;

    @Nullable
    private Object mReminderState;

    @Nullable
    private Object mContactState;

    public LayoutContactedVipPremiumBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    public void setReminderState(@Nullable Object reminderState) {
        this.mReminderState = reminderState;
    }

    @Nullable
    public Object getReminderState() {
        return mReminderState;
    }

    public void setContactState(@Nullable Object contactState) {
        this.mContactState = contactState;
    }

    @Nullable
    public Object getContactState() {
        return mContactState;
    }

    @NonNull
    public static LayoutContactedVipPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false, so the root gets layout params made by that
        // parent while adding it stays under the flag below. With attachToParent true the parent
        // must not be null.
        View root = inflater.inflate(R.layout.layout_contacted_vip_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutContactedVipPremiumBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
