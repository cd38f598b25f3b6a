/*
 * Binds the contacted membership layout without keeping references to any child view. It carries
 * two untyped values, a contact state and a male flag, which callers set and read back. inflate
 * builds the tree and hands its root to the constructor, which only tags the root.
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

/** Binding for layout/contacted_membership, which no mapper lists: it inflates and binds the layout itself. */
public class ContactedMembershipBinding extends PlainViewDataBinding {
    @Nullable
    private Object mContactState;

    @Nullable
    private Object mIsMale;

    public ContactedMembershipBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Stores the reference as given, null included; getContactState returns that same reference.
     */
    public void setContactState(@Nullable Object contactState) {
        this.mContactState = contactState;
    }

    @Nullable
    public Object getContactState() {
        return mContactState;
    }

    /**
     * Accepts any Object or null; no boolean conversion happens, whatever the name suggests.
     */
    public void setIsMale(@Nullable Object isMale) {
        this.mIsMale = isMale;
    }

    @Nullable
    public Object getIsMale() {
        return mIsMale;
    }

    @NonNull
    public static ContactedMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching happens in the branch below when
        // requested.
        View root = inflater.inflate(R.layout.contacted_membership, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContactedMembershipBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
