/*
 * The constructor clears any plain tag left on root, then setRootTag stores this object on root so
 * DataBindingUtil.getBinding can return it later.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_dr_select_banner: its root view only. */
public class FragmentBelreToBannerBinding extends PlainViewDataBinding {
    public FragmentBelreToBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
