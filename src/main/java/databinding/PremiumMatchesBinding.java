/*
 * Inflates layout/premium_matches and keeps three untyped values (message, view model and data)
 * for callers to set and read back. No child view is exposed and no setter updates the layout, so
 * the stored values affect only what the getters return.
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

/** Binding for layout/premium_matches, which no mapper lists: it inflates and binds the layout itself. */
public class PremiumMatchesBinding extends PlainViewDataBinding {
    /**
     * Each of the three fields starts null and accepts any object, with no type check.
     */
    @Nullable
    private Object mMessage;

    @Nullable
    private Object mViewModel;

    @Nullable
    private Object mData;

    public PremiumMatchesBinding(@Nullable DataBindingComponent bindingComponent, View root) {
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
    public static PremiumMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, and attached to parent through addView only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.premium_matches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The default component may be null if the app never set one.
        return new PremiumMatchesBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
