/*
 * Inflates layout/connected_card and keeps one caller-supplied view model object with a setter and
 * getter. The constructor resolves no child views and only tags the root. The inflate method
 * creates the tree, attaches it when requested, and builds the binding with DataBindingUtil's
 * default component.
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

/** Binding for layout/connected_card, which no mapper lists: it inflates and binds the layout itself. */
public class ConnectedCardBinding extends PlainViewDataBinding {
    @Nullable
    private Object mViewModel;

    public ConnectedCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * The view model is only stored: no view is updated when it changes, and getViewModel returns
     * null until this is called.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConnectedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so it only supplies layout params;
        // attaching waits for the flag below.
        View root = inflater.inflate(R.layout.connected_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConnectedCardBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
