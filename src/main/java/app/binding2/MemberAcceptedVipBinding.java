/*
 * Inflates the VIP accepted layout and holds three untyped values through matching setter and
 * getter pairs. Setters store their argument as given and getters return it, null until set, and
 * the constructor binds no child views.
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

/** Binding for layout/member_accepted_vip, which no mapper lists: it inflates and binds the layout itself. */
public class MemberAcceptedVipBinding extends PlainViewDataBinding {
    /**
     * Declared as Object, so whatever type a caller stores comes back unchanged and must be cast
     * by the reader.
     */
    @Nullable
    private Object mViewState;

    @Nullable
    private Object mAccessText;

    @Nullable
    private Object mActions;

    public MemberAcceptedVipBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Overwrites the stored value, so the last call wins; null resets it.
     */
    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    public void setAccessText(@Nullable Object accessText) {
        this.mAccessText = accessText;
    }

    @Nullable
    public Object getAccessText() {
        return mAccessText;
    }

    public void setActions(@Nullable Object actions) {
        this.mActions = actions;
    }

    @Nullable
    public Object getActions() {
        return mActions;
    }

    @NonNull
    public static MemberAcceptedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag inflates without attaching, letting the branch below add the view.
        View root = inflater.inflate(R.layout.member_accepted_vip, parent, false);
        // That branch needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new MemberAcceptedVipBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
