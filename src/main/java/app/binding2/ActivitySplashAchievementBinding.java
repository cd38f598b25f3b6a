/*
 * Binds activity_splash_achievement with no child views: passes its root up with zero observed
 * fields, clears its tag and registers itself via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_splash_achievement: its root view only. */
public class ActivitySplashAchievementBinding extends PlainViewDataBinding {
    public ActivitySplashAchievementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
