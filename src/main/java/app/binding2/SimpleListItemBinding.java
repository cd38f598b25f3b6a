/*
 * Holds five values for the simple_list_item layout: a listener, a profile tracker, data, a
 * contact flag and a self-profile value. Each sits behind a setter and getter pair that only
 * stores and returns it. No child view is looked up by id, and the constructor just tags the root.
 * A binding comes either from an already inflated view or from inflate, which creates the view
 * tree and hands it to the constructor.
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

/** Binding for layout/simple_list_item, which no mapper lists: it inflates and binds the layout itself. */
public class SimpleListItemBinding extends PlainViewDataBinding {
    @Nullable
    private Object mListener;

    @Nullable
    private Object mProfileTracker;

    @Nullable
    private Object mData;

    /**
     * A boxed Boolean, so it has three states: true, false, or null when never set or set to null.
     */
    @Nullable
    private Boolean mIsContact;

    @Nullable
    private Object mIsSelfProfile;

    public SimpleListItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setListener(@Nullable Object listener) {
        this.mListener = listener;
    }

    @Nullable
    public Object getListener() {
        return mListener;
    }

    public void setProfileTracker(@Nullable Object profileTracker) {
        this.mProfileTracker = profileTracker;
    }

    @Nullable
    public Object getProfileTracker() {
        return mProfileTracker;
    }

    public void setData(@Nullable Object data) {
        this.mData = data;
    }

    @Nullable
    public Object getData() {
        return mData;
    }

    public void setIsContact(@Nullable Boolean isContact) {
        this.mIsContact = isContact;
    }

    @Nullable
    public Boolean getIsContact() {
        return mIsContact;
    }

    /**
     * Typed Object rather than Boolean, so whatever value is passed is stored as is.
     */
    public void setIsSelfProfile(@Nullable Object isSelfProfile) {
        this.mIsSelfProfile = isSelfProfile;
    }

    @Nullable
    public Object getIsSelfProfile() {
        return mIsSelfProfile;
    }

    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_list_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new SimpleListItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
