/*
 * Inflates the galne_rio_item layout, exposes its StackProfileCardView, and keeps four untyped
 * values behind setters and getters. inflate builds and optionally attaches the tree, then the
 * constructor finds profileCard by id and calls setRootTag. The four values are independent: each
 * setter only overwrites its own field and touches no view, so a caller reads back exactly what
 * was last set, or null if nothing was.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.StackProfileCardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/galne_rio_item, which no mapper lists: it inflates and binds the layout itself. */
public class GalneRioItemBinding extends PlainViewDataBinding {
    @NonNull
    public final StackProfileCardView profileCard;

    /**
     * Plain storage, like the three fields below it: nothing in this class reads it except its
     * getter, and no view changes when it is set.
     */
    @Nullable
    private Object mMembershipTag;

    @Nullable
    private Object mJustJoined;

    @Nullable
    private Object mBorderType;

    @Nullable
    private Object mUnifyingParadigm;

    /**
     * Only profileCard is looked up; the four stored values start out null until their setters
     * run.
     */
    public GalneRioItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.profileCard = root.findViewById(R.id.profileCard);
        setRootTag(root);
    }

    /**
     * Replaces any earlier value, null included, without rebinding profileCard.
     */
    public void setMembershipTag(@Nullable Object membershipTag) {
        this.mMembershipTag = membershipTag;
    }

    @Nullable
    public Object getMembershipTag() {
        return mMembershipTag;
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

    public void setUnifyingParadigm(@Nullable Object unifyingParadigm) {
        this.mUnifyingParadigm = unifyingParadigm;
    }

    @Nullable
    public Object getUnifyingParadigm() {
        return mUnifyingParadigm;
    }

    @NonNull
    public static GalneRioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the branch below, so parent here only supplies layout params.
        View root = inflater.inflate(R.layout.galne_rio_item, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return new GalneRioItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
