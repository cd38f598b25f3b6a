/*
 * Exposes only the root of the download-biodata bottom sheet; the constructor resets its tag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/bottomsheet_download_biodata: its root view only. */
public class BottomsheetDownloadBiodataBinding extends PlainViewDataBinding {
    public BottomsheetDownloadBiodataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing here leaves the root's tag null when setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
