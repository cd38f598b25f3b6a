/*
 * Wraps a supplied or freshly inflated root and holds one untyped view-state value. Its setter and
 * getter only store and return that value, which starts as null; no child view is looked up or
 * updated.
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

/** Binding for layout/layout_contacted_remind, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutContactedRemindBinding extends PlainViewDataBinding {
    @Nullable
    private Object mViewState;

    public LayoutContactedRemindBinding(@Nullable DataBindingComponent bindingComponent, View root) {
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
     * A non-null parent shapes the root's layout params during inflation; attaching is done
     * afterwards by addView and only when attachToParent is true.
     */
    @NonNull
    public static LayoutContactedRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_contacted_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutContactedRemindBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
