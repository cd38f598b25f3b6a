/*
 * Binds a premium photo layer layout that has no view fields and a single untyped data slot, which
 * setData stores and getData returns as is. inflate creates the layout without attaching it, adds
 * it to the parent only when attachToParent is true, and returns a binding made with the default
 * component.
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

/** Binding for layout/photo_premium_layer, which no mapper lists: it inflates and binds the layout itself. */
public class PhotoPremiumLayerBinding extends PlainViewDataBinding {
    @Nullable
    private Object mData;

    /**
     * Only hands the root to the base class and to setRootTag; there are no views to look up.
     */
    public PhotoPremiumLayerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setData(@Nullable Object data) {
        this.mData = data;
    }

    @Nullable
    public Object getData() {
        return mData;
    }

    @NonNull
    public static PhotoPremiumLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo_premium_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PhotoPremiumLayerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
