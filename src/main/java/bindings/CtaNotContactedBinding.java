/*
 * Inflates layout cta_not_contacted and builds a binding around the result. The binding carries a
 * view state and a listener typed as Object; each setter just replaces the stored reference, and
 * each getter hands back that reference unchanged, null included.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/cta_not_contacted, which no mapper lists: it inflates and binds the layout itself. */
public class CtaNotContactedBinding extends PlainViewDataBinding {
    @Nullable
    private Object mViewState;

    @Nullable
    private Object mListener;

    public CtaNotContactedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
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

    public void setListener(@Nullable Object listener) {
        this.mListener = listener;
    }

    @Nullable
    public Object getListener() {
        return mListener;
    }

    @NonNull
    public static CtaNotContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated view rather than parent, but still
        // uses parent to build the root's layout params.
        View root = inflater.inflate(R.layout.cta_not_contacted, parent, false);
        // Attaching happens by hand only when asked, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return new CtaNotContactedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
