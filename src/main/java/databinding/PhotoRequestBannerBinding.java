/*
 * Inflates layout/photo_request_banner and keeps its expandedView child, along with two untyped
 * values, view model and data, that a caller can store and read back. inflate() creates the view
 * and the binding together, and a caller already holding the root can call the constructor
 * directly. The setters only record their value and never touch a view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/photo_request_banner, which no mapper lists: it inflates and binds the layout itself. */
public class PhotoRequestBannerBinding extends PlainViewDataBinding {
    @NonNull
    public final View expandedView;

    @Nullable
    private Object mViewModel;

    @Nullable
    private Object mData;

    public PhotoRequestBannerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.expandedView = root.findViewById(R.id.expandedView);
        setRootTag(root);
    }

    public void setViewModel(@Nullable Object viewModel) {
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
    public static PhotoRequestBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent only lends its layout parameters to the root; the view
        // joins parent through addView afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.photo_request_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PhotoRequestBannerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
