/*
 * Inflates a primary card layout and wraps it in a binding that exposes no child views, only a
 * settable view-model object kept for callers.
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

/** Binding for layout/primary_card, which no mapper lists: it inflates and binds the layout itself. */
public class PrimaryCardBinding extends PlainViewDataBinding {
    /**
     * The value is only held: setViewModel refreshes nothing on screen.
     */
    @Nullable
    private Object mViewModel;

    public PrimaryCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PrimaryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.primary_card, parent, false);
        // If this flag is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new PrimaryCardBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
