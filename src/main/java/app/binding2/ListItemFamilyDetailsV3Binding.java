/*
 * Binding for the family-details row that locates no child views. It only stores three untyped
 * values, listener, data and family details, through matching getters and setters. Setting a value
 * does not change the layout; inflate creates the view tree and wraps it.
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

/** Binding for layout/list_item_family_details_v3, which no mapper lists: it inflates and binds the layout itself. */
public class ListItemFamilyDetailsV3Binding extends PlainViewDataBinding {
    /**
     * Each of the three slots starts null and keeps the last object given, of any type.
     */
    @Nullable
    private Object mListener;

    @Nullable
    private Object mData;

    @Nullable
    private Object mFamilyDetails;

    public ListItemFamilyDetailsV3Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setListener(@Nullable Object listener) {
        this.mListener = listener;
    }

    @Nullable
    public Object getListener() {
        return mListener;
    }

    public void setData(@Nullable Object data) {
        this.mData = data;
    }

    @Nullable
    public Object getData() {
        return mData;
    }

    public void setFamilyDetails(@Nullable Object familyDetails) {
        this.mFamilyDetails = familyDetails;
    }

    @Nullable
    public Object getFamilyDetails() {
        return mFamilyDetails;
    }

    @NonNull
    public static ListItemFamilyDetailsV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach off lets it supply layout params; the manual addView then
        // attaches the row, and requires a parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_family_details_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemFamilyDetailsV3Binding(DataBindingUtil.getDefaultComponent(), root);
    }
}
