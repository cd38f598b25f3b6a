package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout/activity_new_webview2, with no views or variables of its own. */
public class ActivityNewWebview2Binding extends WebviewBinding {
    public ActivityNewWebview2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
