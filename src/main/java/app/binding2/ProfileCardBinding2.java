/*
 * Wraps an inflated profile_card2 view tree. inflate builds the root, and the constructor looks up
 * the profileCard view and tags the root. Three setters hold justJoined, borderType and
 * membershipTag values that the getters return, and none of them changes a view.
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
import com.zalvara.android.feature.profile.card.v2.ProfileCardView2;

/** Binding for layout/profile_card2, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileCardBinding2 extends PlainViewDataBinding {
    @NonNull
    public final ProfileCardView2 profileCard;

    @Nullable
    private Object mJustJoined;

    @Nullable
    private Object mBorderType;

    @Nullable
    private Object mMembershipTag;

    public ProfileCardBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.profileCard = root.findViewById(R.id.profileCard);
        setRootTag(root);
    }

    public void setJustJoined(@Nullable Object justJoined) {
        this.mJustJoined = justJoined;
    }

    @Nullable
    public Object getJustJoined() {
        return mJustJoined;
    }

    public void setBorderType(@Nullable Object borderType) {
        this.mBorderType = borderType;
    }

    @Nullable
    public Object getBorderType() {
        return mBorderType;
    }

    public void setMembershipTag(@Nullable Object membershipTag) {
        this.mMembershipTag = membershipTag;
    }

    @Nullable
    public Object getMembershipTag() {
        return mMembershipTag;
    }

    @NonNull
    public static ProfileCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets parent supply the root's layout params, and it makes inflate
        // return the layout's own root instead of parent, which is the view the constructor has to
        // wrap. When attachToParent is true, parent must be non-null, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.profile_card2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileCardBinding2(DataBindingUtil.getDefaultComponent(), root);
    }
}
