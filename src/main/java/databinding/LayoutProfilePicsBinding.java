/*
 * Holds direct references to the five children of the profile-pics layout: three picture slots and
 * two text views. Both inflate and bind end in the constructor with the default
 * DataBindingComponent, which resolves every child by id once, so either path yields the same
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_new_premium_pitch3_layout_profile_pics, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutProfilePicsBinding extends PlainViewDataBinding {
    /**
     * Declared as a TextView, so the view with this id in the layout is used as text, not as a
     * container group.
     */
    @NonNull
    public final TextView containerCount;

    @NonNull
    public final ImageView ivPic1;

    @NonNull
    public final ImageView ivPic2;

    @NonNull
    public final ImageView ivPic3;

    @NonNull
    public final TextView tvCount;

    public LayoutProfilePicsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The five lookups run once against the root and its descendants, in declaration order,
        // and the final fields keep those views for the binding's life.
        this.containerCount = root.findViewById(R.id.containerCount);
        this.ivPic1 = root.findViewById(R.id.ivPic1);
        this.ivPic2 = root.findViewById(R.id.ivPic2);
        this.ivPic3 = root.findViewById(R.id.ivPic3);
        this.tvCount = root.findViewById(R.id.tvCount);
        setRootTag(root);
    }

    @NonNull
    public static LayoutProfilePicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes the inflater return the layout root, not the parent, so the constructor
        // searches the right tree; attaching is then done by hand, so a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_new_premium_pitch3_layout_profile_pics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutProfilePicsBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static LayoutProfilePicsBinding bind(@NonNull View view) {
        // Does no inflation, so the given view should hold all five ids for the fields to be
        // found.
        return new LayoutProfilePicsBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
