/*
 * LiveRealTimeBannerPreEventSceneBindingImpl holds no child views or variables; its constructor
 * passes the root to the base class and prepares its tags.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/zalvara_live_real_time_banner_pre_event_scene: its root view only. */
public class LiveRealTimeBannerPreEventSceneBindingImpl extends PlainViewDataBinding {
    public LiveRealTimeBannerPreEventSceneBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before setRootTag receives the view.
        root.setTag(null);
        setRootTag(root);
    }
}
