/*
 * Binds three buttons found by id under the root and holds three caller-supplied values: two
 * untyped and one Boolean. Each setter stores its value and nothing more, so button text,
 * visibility or enabled state are left to whoever reads the values back.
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

/** Binding for layout/layout_animator, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutAnimatorBinding extends PlainViewDataBinding {
    @NonNull
    public final Button animatorButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button detailsButton;

    @Nullable
    private Object mViewState;

    @Nullable
    private Object mIsIgnored;

    /**
     * A Boolean rather than a boolean, so it has three states: true, false, and null before any
     * setIsFreeAccess call or after setIsFreeAccess(null); callers that unbox it must handle null.
     */
    @Nullable
    private Boolean mIsFreeAccess;

    public LayoutAnimatorBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.animatorButton = root.findViewById(R.id.animatorButton);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        this.detailsButton = root.findViewById(R.id.detailsButton);
        setRootTag(root);
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    public void setIsIgnored(@Nullable Object isIgnored) {
        this.mIsIgnored = isIgnored;
    }

    @Nullable
    public Object getIsIgnored() {
        return mIsIgnored;
    }

    public void setIsFreeAccess(@Nullable Boolean isFreeAccess) {
        this.mIsFreeAccess = isFreeAccess;
    }

    @Nullable
    public Boolean getIsFreeAccess() {
        return mIsFreeAccess;
    }

    /**
     * attachToParent true adds the inflated root to parent, so parent must then be non-null; with
     * false the root is returned detached for the caller to place.
     */
    @NonNull
    public static LayoutAnimatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_animator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutAnimatorBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
