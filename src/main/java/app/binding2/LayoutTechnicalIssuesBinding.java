/*
 * Wraps the technical-issues layout's root with no per-view fields; the root's tag is cleared
 * before setRootTag is called on it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_technical_issues: its root view only. */
public class LayoutTechnicalIssuesBinding extends PlainViewDataBinding {
    public LayoutTechnicalIssuesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
