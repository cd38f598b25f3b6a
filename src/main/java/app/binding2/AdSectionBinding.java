/*
 * Holds the loader progress bar and ad image view of ad_section. Its static inflate method builds
 * that view tree from the layout resource and returns a new binding over it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/ad_section, which no mapper lists: it inflates and binds the layout itself. */
public class AdSectionBinding extends PlainViewDataBinding {
    @NonNull
    public final ProgressBar loaderView;

    @NonNull
    public final ImageView ivAd;

    /**
     * Finds both views by id under the root, then registers the binding with setRootTag without
     * clearing the root's tag first; an id absent from the layout leaves its field null.
     */
    public AdSectionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.loaderView = root.findViewById(R.id.loaderView);
        this.ivAd = root.findViewById(R.id.ivAd);
        setRootTag(root);
    }

    @NonNull
    public static AdSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. When
        // attachToParent is true, addView attaches the root below, and that call needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.ad_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Passes DataBindingUtil's default component, which is whatever the app has set as default
        // and may be null.
        return new AdSectionBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
