/*
 * Inflates the ignored_contacted layout and keeps an untyped view state next to it. The binding
 * exposes no views: inflate builds and optionally attaches the tree, and the constructor only
 * calls setRootTag. setViewState and getViewState store and return the object without updating any
 * view.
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

/** Binding for layout/ignored_contacted, which no mapper lists: it inflates and binds the layout itself. */
public class IgnoredContactedBinding extends PlainViewDataBinding {
    public IgnoredContactedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Declared after the constructor but initialised to null before it runs, as with any field in
     * Java.
     */
    @Nullable
    private Object mViewState;

    /**
     * Stores the value as is, null included; the layout does not change.
     */
    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static IgnoredContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to the branch below so parent only shapes layout params.
        View root = inflater.inflate(R.layout.ignored_contacted, parent, false);
        if (attachToParent) {
            // Needs a non-null parent on this path.
            parent.addView(root);
        }
        return new IgnoredContactedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
