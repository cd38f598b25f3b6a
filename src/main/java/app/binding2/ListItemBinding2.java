/*
 * Binding for a profile list row whose constructor looks up eleven views and exposes them as
 * public fields. Three Object slots, blue tick, membership badge and profile, are plain get/set
 * storage. Storing a value redraws nothing, so callers update the view fields themselves. inflate
 * builds the view tree first and the binding second.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item2, which no mapper lists: it inflates and binds the layout itself. */
public class ListItemBinding2 extends PlainViewDataBinding {
    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivMembershipTag;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final TextView tvAgeHeight;

    @NonNull
    public final TextView tvMotherTongueCaste;

    @NonNull
    public final TextView tvProfession;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView ivPlaceholder;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout clItemContainer;

    /**
     * Holds whatever was last passed to setBlueTick, null until then; it is typed Object, so any
     * value is accepted, and no view reads it.
     */
    @Nullable
    private Object mBlueTick;

    @Nullable
    private Object mMembershipTagBadge;

    @Nullable
    private Object mProfile;

    public ListItemBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvName = root.findViewById(R.id.tvName);
        this.ivMembershipTag = root.findViewById(R.id.ivMembershipTag);
        this.cbSelect = root.findViewById(R.id.cbSelect);
        this.tvAgeHeight = root.findViewById(R.id.tvAgeHeight);
        this.tvMotherTongueCaste = root.findViewById(R.id.tvMotherTongueCaste);
        this.tvProfession = root.findViewById(R.id.tvProfession);
        this.tvLocation = root.findViewById(R.id.tvLocation);
        this.ivProfile = root.findViewById(R.id.ivProfile);
        this.ivPlaceholder = root.findViewById(R.id.ivPlaceholder);
        this.cardView = root.findViewById(R.id.cardView);
        this.clItemContainer = root.findViewById(R.id.clItemContainer);
        setRootTag(root);
    }

    public void setBlueTick(@Nullable Object blueTick) {
        this.mBlueTick = blueTick;
    }

    @Nullable
    public Object getBlueTick() {
        return mBlueTick;
    }

    public void setMembershipTagBadge(@Nullable Object membershipTagBadge) {
        this.mMembershipTagBadge = membershipTagBadge;
    }

    @Nullable
    public Object getMembershipTagBadge() {
        return mMembershipTagBadge;
    }

    /**
     * Overwrites the previous profile without any check or callback; passing null clears it.
     */
    public void setProfile(@Nullable Object profile) {
        this.mProfile = profile;
    }

    @Nullable
    public Object getProfile() {
        return mProfile;
    }

    @NonNull
    public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; adding to it happens below, and
        // attachToParent with a null parent fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.list_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemBinding2(DataBindingUtil.getDefaultComponent(), root);
    }
}
