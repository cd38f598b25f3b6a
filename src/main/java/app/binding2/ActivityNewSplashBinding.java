/*
 * Binds activity_new_splash by handing its root to the base with zero observed fields, clearing
 * the root's tag and registering itself there.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_new_splash: its root view only. */
public class ActivityNewSplashBinding extends PlainViewDataBinding {
    public ActivityNewSplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
