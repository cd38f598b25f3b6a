/*
 * Binds activity_new_webview2 onto WebviewBinding. The app_bar include is wrapped by
 * ProgressIndicator.bind before it is passed, and the web_view view is passed as found.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.chat.progress.ProgressIndicator;
import com.nairshaadi.android.R;

/** Binding for layout/activity_new_webview2: the included toolbar and the web view. */
public class ActivityNewWebview2Binding extends WebviewBinding {
    public ActivityNewWebview2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                ProgressIndicator.bind(root.findViewById(R.id.app_bar)),
                root.findViewById(R.id.web_view));
        root.setTag(null);
        setRootTag(root);
    }
}
