/*
 * Wraps the category_item layout without view fields and holds three untyped values: an item, a
 * view-more handler and a selection-change handler. Each setter only stores its value and each
 * getter returns it, so none of them reach the views. The binding comes either from inflate, which
 * builds and optionally attaches a new tree, or from bind, which wraps a view that already exists.
 * Both use the library's default component.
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

/** Binding for layout/category_item, which no mapper lists: it inflates and binds the layout itself. */
public class CategoryItemBinding extends PlainViewDataBinding {
    @Nullable
    private Object mItem;

    /**
     * Stored as Object, so no type is checked; any value or null is accepted, and the same holds
     * for the other two values.
     */
    @Nullable
    private Object mOnViewMore;

    @Nullable
    private Object mOnSelectionChanged;

    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setItem(@Nullable Object item) {
        this.mItem = item;
    }

    @Nullable
    public Object getItem() {
        return mItem;
    }

    public void setOnViewMore(@Nullable Object onViewMore) {
        this.mOnViewMore = onViewMore;
    }

    @Nullable
    public Object getOnViewMore() {
        return mOnViewMore;
    }

    public void setOnSelectionChanged(@Nullable Object onSelectionChanged) {
        this.mOnSelectionChanged = onSelectionChanged;
    }

    @Nullable
    public Object getOnSelectionChanged() {
        return mOnSelectionChanged;
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CategoryItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static CategoryItemBinding bind(@NonNull View view) {
        return new CategoryItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
