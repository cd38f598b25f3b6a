/*
 * Wraps the root of the submission button with subtext and nothing else; construction forwards the
 * root, clears its tag and calls setRootTag.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/view_loader_submission_subtext_cta: its root view only. */
public class ViewLoaderSubmissionSubtextCtaBindingImpl extends PlainViewDataBinding {
    public ViewLoaderSubmissionSubtextCtaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Cleared before setRootTag, so that call sees an untagged root.
        root.setTag(null);
        setRootTag(root);
    }
}
