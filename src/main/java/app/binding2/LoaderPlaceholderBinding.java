/*
 * Inflates the placeholder layout and wraps its root in a binding that carries one nullable
 * Boolean. The value is only stored and read back, and the constructor looks up no child views.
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

/** Binding for layout/loader_placeholder, which no mapper lists: it inflates and binds the layout itself. */
public class LoaderPlaceholderBinding extends PlainViewDataBinding {
    /**
     * Null until setMale is called, so callers of getMale must handle three states: true, false
     * and unset.
     */
    @Nullable
    private Boolean mMale;

    public LoaderPlaceholderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setMale(@Nullable Boolean male) {
        this.mMale = male;
    }

    @Nullable
    public Boolean getMale() {
        return mMale;
    }

    @NonNull
    public static LoaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the inflater use parent for the root's layout params while
        // leaving the view detached; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.loader_placeholder, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new LoaderPlaceholderBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
