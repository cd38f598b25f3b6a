/*
 * Binds the banner screen's root and its bannerLayout frame, which the constructor finds by id
 * once and keeps in a final field.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_dr_vip_banner. */
public class FragmentDrVipBannerBinding extends PlainViewDataBinding {
    /**
     * Fixed at construction; findViewById searches root and all of its descendants.
     */
    @NonNull
    public final FrameLayout bannerLayout;

    public FragmentDrVipBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.bannerLayout = root.findViewById(R.id.bannerLayout);
        root.setTag(null);
        setRootTag(root);
    }
}
