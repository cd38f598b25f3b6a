/*
 * Binds the binding2_connect_cta layout, exposing its connect button and a primary view, and holds
 * an untyped view state and listener. The constructor looks up both views by id. The setters only
 * store their values, so neither the state nor the listener reaches the button from this class.
 * inflate inflates, optionally attaches and binds with the default component.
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

/** Binding for layout/binding2_connect_cta, which no mapper lists: it inflates and binds the layout itself. */
public class ConnectCtaBinding extends PlainViewDataBinding {
    @Nullable
    private Object mViewState;

    /**
     * Stored as Object, so it is never registered as a click listener here; getListener returns it
     * unchanged.
     */
    @Nullable
    private Object mListener;

    @NonNull
    public final Button btnConnect;

    @NonNull
    public final View primaryView;

    public ConnectCtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnConnect = root.findViewById(R.id.btnConnect);
        this.primaryView = root.findViewById(R.id.primaryView);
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
    public static ConnectCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attaching is done below.
        View root = inflater.inflate(R.layout.binding2_connect_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConnectCtaBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
