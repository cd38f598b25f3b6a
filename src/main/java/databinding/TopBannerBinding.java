/*
 * Binds the top_banner layout: a container, an expanded view, and a key view with a value
 * TextView, all found by id before setRootTag. The view-model and data properties are untyped
 * Objects that setters store and getters return; nothing here writes them into the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/top_banner, which no mapper lists: it inflates and binds the layout itself. */
public class TopBannerBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout topBannerContainer;

    @NonNull
    public final View expandedView;

    /**
     * key is typed as a plain View, so only value offers TextView methods such as setText.
     */
    @NonNull
    public final View key;

    @NonNull
    public final TextView value;

    @Nullable
    private Object mViewModel;

    @Nullable
    private Object mData;

    public TopBannerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.topBannerContainer = root.findViewById(R.id.topBannerContainer);
        this.expandedView = root.findViewById(R.id.expandedView);
        this.key = root.findViewById(R.id.key);
        this.value = root.findViewById(R.id.value);
        setRootTag(root);
    }

    /**
     * Accepts any object or null without a type check; the value is kept as given and read back
     * only through getViewModel.
     */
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

    /**
     * parent gives the root its layout params even when not attaching; attachToParent true also
     * needs a non-null parent, for addView.
     */
    @NonNull
    public static TopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.top_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TopBannerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
