/*
 * Binds the cta2 layout without child view references. It carries two untyped values, a view state
 * and a male flag, each stored by its setter and returned unchanged by its getter. inflate builds
 * the tree and hands the root to the constructor, which only tags it.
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

/** Binding for layout/cta2, which no mapper lists: it inflates and binds the layout itself. */
public class CtaBinding2 extends PlainViewDataBinding {
    @Nullable
    private Object mViewState;

    @Nullable
    private Object mIsMale;

    public CtaBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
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

    /**
     * Any Object or null is accepted; no boolean conversion takes place.
     */
    public void setIsMale(@Nullable Object isMale) {
        this.mIsMale = isMale;
    }

    @Nullable
    public Object getIsMale() {
        return mIsMale;
    }

    @NonNull
    public static CtaBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the branch below, so here parent only supplies layout params.
        View root = inflater.inflate(R.layout.cta2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CtaBinding2(DataBindingUtil.getDefaultComponent(), root);
    }
}
