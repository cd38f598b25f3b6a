/*
 * Wraps an inflated view tree that holds an info text and a details view, each looked up once by
 * id in the constructor. It also carries two untyped slots, a view model and a data object, which
 * callers set and read back. The static inflate builds the view unattached, adds it to the parent
 * if asked, then binds it with the default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/databinding_masked_layer, which no mapper lists: it inflates and binds the layout itself. */
public class MaskedLayerBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView infoText;

    @NonNull
    public final View detailsView;

    @Nullable
    private Object mViewModel;

    @Nullable
    private Object mData;

    public MaskedLayerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.infoText = root.findViewById(R.id.infoText);
        this.detailsView = root.findViewById(R.id.detailsView);
        setRootTag(root);
    }

    public void setViewModel(@Nullable Object viewModel) {
        // Only stores the reference; nothing in this class pushes it into the views.
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setData(@Nullable Object data) {
        this.mData = data;
    }

    @Nullable
    public Object getData() {
        return mData;
    }

    @NonNull
    public static MaskedLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params while leaving the view detached;
        // attaching is then done explicitly below.
        View root = inflater.inflate(R.layout.databinding_masked_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MaskedLayerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
