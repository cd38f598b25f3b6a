/*
 * Finds the auto-subscription screen's six views by id once, in the constructor, and keeps them in
 * public final fields; the binding holds no variables.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_auto_subscription. */
public class ActivityAutoSubscriptionBinding extends PlainViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView faqList;

    @NonNull
    public final TextView innerText;

    @NonNull
    public final TextView appropriateMessage;

    @NonNull
    public final Button editButton;

    @NonNull
    public final ProgressBar progressbar;

    /**
     * findViewById returns null for an id the layout lacks, so each field depends on the layout
     * defining that id. The root's tag is cleared before setRootTag is called.
     */
    public ActivityAutoSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.faqList = root.findViewById(R.id.faqList);
        this.innerText = root.findViewById(R.id.innerText);
        this.appropriateMessage = root.findViewById(R.id.appropriateMessage);
        this.editButton = root.findViewById(R.id.editButton);
        this.progressbar = root.findViewById(R.id.progressbar);
        root.setTag(null);
        setRootTag(root);
    }
}
