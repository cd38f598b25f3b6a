/*
 * Inflates the ixbe_nor_item layout and caches three image views found by id. It also holds two
 * untyped values, data and a click handler, which plain setters store and getters return as given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/ixbe_nor_item, which no mapper lists: it inflates and binds the layout itself. */
public class IxbeNorItemBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView matchesImage;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ImageView memberImage;

    /**
     * Null until setData is called; it accepts any object because the field is untyped.
     */
    @Nullable
    private Object mData;

    /**
     * Same untyped, null-initial storage as mData, written only through setClickHandler.
     */
    @Nullable
    private Object mClickHandler;

    /**
     * Each image field keeps whatever findViewById returns for its id, resolved once here rather
     * than on every access.
     */
    public IxbeNorItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.matchesImage = root.findViewById(R.id.matchesImage);
        this.profileImage = root.findViewById(R.id.profileImage);
        this.memberImage = root.findViewById(R.id.memberImage);
        setRootTag(root);
    }

    public void setData(@Nullable Object data) {
        this.mData = data;
    }

    @Nullable
    public Object getData() {
        return mData;
    }

    public void setClickHandler(@Nullable Object clickHandler) {
        this.mClickHandler = clickHandler;
    }

    @Nullable
    public Object getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static IxbeNorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only provides layout params; attachment happens
        // below when asked.
        View root = inflater.inflate(R.layout.ixbe_nor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds with DataBindingUtil's default component, which is null if none was set.
        return new IxbeNorItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
