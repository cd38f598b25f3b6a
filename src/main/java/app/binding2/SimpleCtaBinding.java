/*
 * Wraps an inflated simple_cta view tree. The constructor finds the dismiss button by id and then
 * tags the root. The static inflate builds the tree first and passes it to that constructor. A
 * view-state object can be stored and read back, but nothing in this class applies it to a view.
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

/** Binding for layout/simple_cta, which no mapper lists: it inflates and binds the layout itself. */
public class SimpleCtaBinding extends PlainViewDataBinding {
    @NonNull
    public final Button dismissButton;

    @Nullable
    private Object mViewState;

    public SimpleCtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dismissButton = root.findViewById(R.id.dismissButton);
        setRootTag(root);
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static SimpleCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params without
        // adding the view, so attaching happens below only when asked for.
        View root = inflater.inflate(R.layout.simple_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SimpleCtaBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
