package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_id_verification_success: its root view only. */
public class FragmentIdVerificationSuccessBinding extends PlainViewDataBinding {
    public FragmentIdVerificationSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
