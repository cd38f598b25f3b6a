/*
 * Inflates layout/premium_photo and keeps three untyped values (message, view model and data) that
 * are only stored and returned; no child view is exposed and no setter reaches the layout.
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

/** Binding for layout/premium_photo, which no mapper lists: it inflates and binds the layout itself. */
public class PremiumPhotoBinding extends PlainViewDataBinding {
    /**
     * Every stored value starts null and accepts any object; the getters hand back exactly what
     * was set.
     */
    @Nullable
    private Object mMessage;

    @Nullable
    private Object mViewModel;

    @Nullable
    private Object mData;

    public PremiumPhotoBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setMessage(@Nullable Object message) {
        this.mMessage = message;
    }

    @Nullable
    public Object getMessage() {
        return mMessage;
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
    public static PremiumPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends only layout parameters to the inflated root; addView attaches it afterwards
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.premium_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // getDefaultComponent() yields the app-wide component, which is null unless one was set.
        return new PremiumPhotoBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
