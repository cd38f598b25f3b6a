/*
 * Binds only the root of the green-tick edit completion scene; the constructor clears the root tag
 * before setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/astro_green_tick_edit_completion_scene: its root view only. */
public class AstroGreenTickEditCompletionSceneBinding extends PlainViewDataBinding {
    public AstroGreenTickEditCompletionSceneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Emptying the tag first means setRootTag always gets a root whose tag is null.
        root.setTag(null);
        setRootTag(root);
    }
}
