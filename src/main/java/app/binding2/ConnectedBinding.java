/*
 * Inflates layout/connected and holds two independent caller-supplied objects, a connected state
 * and a view state, each with a plain setter and getter. Neither value is read by any view here.
 * Setting one leaves the other untouched, and both stay null until set.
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

/** Binding for layout/connected, which no mapper lists: it inflates and binds the layout itself. */
public class ConnectedBinding extends PlainViewDataBinding {
    @Nullable
    private Object mConnectedState;

    @Nullable
    private Object mViewState;

    public ConnectedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // No child views are resolved for this layout, so callers reach its contents only through
        // the root.
        setRootTag(root);
    }

    /**
     * The value is kept as Object, so callers get back exactly what they stored and must cast it
     * themselves.
     */
    public void setConnectedState(@Nullable Object connectedState) {
        this.mConnectedState = connectedState;
    }

    @Nullable
    public Object getConnectedState() {
        return mConnectedState;
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static ConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.connected, parent, false);
        // A true flag with a null parent fails at this call, so both arguments must be given
        // together.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConnectedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
