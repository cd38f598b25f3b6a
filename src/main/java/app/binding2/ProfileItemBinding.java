/*
 * Inflates profile_item, exposes its profileCard FrameLayout and holds name, age and location
 * values. Each setter only stores its argument, and the matching getter returns it unchanged. No
 * view is updated from these values here, so displaying them is left to callers.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_item, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileItemBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout profileCard;

    /**
     * Typed as Object, so any value, null included, is accepted and returned as is, with no
     * conversion or check.
     */
    @Nullable
    private Object mName;

    @Nullable
    private Object mAge;

    @Nullable
    private Object mLocation;

    public ProfileItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.profileCard = root.findViewById(R.id.profileCard);
        setRootTag(root);
    }

    public void setName(@Nullable Object name) {
        this.mName = name;
    }

    @Nullable
    public Object getName() {
        return mName;
    }

    public void setAge(@Nullable Object age) {
        this.mAge = age;
    }

    @Nullable
    public Object getAge() {
        return mAge;
    }

    public void setLocation(@Nullable Object location) {
        this.mLocation = location;
    }

    @Nullable
    public Object getLocation() {
        return mLocation;
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which is
        // the view the constructor has to wrap. parent still supplies the root's layout params,
        // and addView attaches it only when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
