/*
 * Gives the permission banner layout a binding that holds only its root; the constructor clears
 * the root's tag before calling setRootTag.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/zalvara_video_voice_call_permission_banner: its root view only. */
public class VideoVoiceCallPermissionBannerBindingImpl extends PlainViewDataBinding {
    public VideoVoiceCallPermissionBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The third argument is a local field count of 0.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
