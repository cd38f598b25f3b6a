/*
 * Exposes no child views; construction hands component and root to PlainViewDataBinding, clears
 * the root's tag with setTag(null), and finally calls setRootTag on it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_phone_verify_gamification: its root view only. */
public class FragmentPhoneVerifyGamificationBinding extends PlainViewDataBinding {
    public FragmentPhoneVerifyGamificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
