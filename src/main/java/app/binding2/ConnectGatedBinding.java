/*
 * Exposes four views of the connect_gated layout, two buttons plus a primary and a secondary view,
 * found by id when the binding is built, and holds an untyped view state. The view-state setter
 * and getter only store and return the value, so they do not change the views. inflate builds the
 * tree, attaches it if asked, and binds it with the default component.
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

/** Binding for layout/connect_gated, which no mapper lists: it inflates and binds the layout itself. */
public class ConnectGatedBinding extends PlainViewDataBinding {
    @NonNull
    public final Button connectButton;

    @NonNull
    public final View primaryView;

    @NonNull
    public final View secondaryView;

    @NonNull
    public final Button button;

    public ConnectGatedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.connectButton = root.findViewById(R.id.connectButton);
        this.primaryView = root.findViewById(R.id.primaryView);
        this.secondaryView = root.findViewById(R.id.secondaryView);
        this.button = root.findViewById(R.id.button);
        setRootTag(root);
    }

    /**
     * Declared after the constructor but, as a field, it exists before the constructor body runs;
     * it stays null until setViewState is called.
     */
    @Nullable
    private Object mViewState;

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static ConnectGatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.connect_gated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConnectGatedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
