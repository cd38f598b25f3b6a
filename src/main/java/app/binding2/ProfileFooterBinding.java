/*
 * Inflates profile_footer and exposes seven views by id: a divider, two ConstraintLayout Groups
 * for phone and photo verification, and four TextViews. It stores no data, so callers change these
 * views directly. A Group passes its visibility on to the views it references, so hiding
 * phoneVerifyGroup or photoVerifyGroup hides all its members at once rather than one by one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_footer, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileFooterBinding extends PlainViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final Group phoneVerifyGroup;

    @NonNull
    public final Group photoVerifyGroup;

    @NonNull
    public final TextView contactDetailsVerifyPhone;

    @NonNull
    public final TextView contactHideVerifyPhone;

    @NonNull
    public final TextView photoUnlockNow;

    @NonNull
    public final TextView photoHideVerifyPhone;

    /**
     * The Groups are looked up like any other view; ConstraintLayout resolves the ids they
     * reference, not this constructor.
     */
    public ProfileFooterBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.divider = root.findViewById(R.id.divider);
        this.phoneVerifyGroup = root.findViewById(R.id.phoneVerifyGroup);
        this.photoVerifyGroup = root.findViewById(R.id.photoVerifyGroup);
        this.contactDetailsVerifyPhone = root.findViewById(R.id.contactDetailsVerifyPhone);
        this.contactHideVerifyPhone = root.findViewById(R.id.contactHideVerifyPhone);
        this.photoUnlockNow = root.findViewById(R.id.photoUnlockNow);
        this.photoHideVerifyPhone = root.findViewById(R.id.photoHideVerifyPhone);
        setRootTag(root);
    }

    @NonNull
    public static ProfileFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the call return the layout root rather than parent, and
        // parent still supplies its layout params. addView then attaches the root, but only when
        // asked and only with a non-null parent.
        View root = inflater.inflate(R.layout.profile_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileFooterBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
