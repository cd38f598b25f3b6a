package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_email_verification_layer: its root view only. */
public class FragmentEmailVerificationLayerBinding extends PlainViewDataBinding {
    public FragmentEmailVerificationLayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
