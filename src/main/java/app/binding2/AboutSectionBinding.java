/*
 * Wraps one inflated about_section tree and keeps six of its child views in final fields, each
 * found by id once in the constructor. The static inflate builds the tree, attaches it to a parent
 * when asked, and passes the root to the constructor with the default binding component, so
 * callers read views from the fields instead of searching the tree again.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/about_section, which no mapper lists: it inflates and binds the layout itself. */
public class AboutSectionBinding extends PlainViewDataBinding {
    @NonNull
    public final com.zalvara.android.feature.custom.ExpandableTextView3 value;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView viewMoreText;

    @NonNull
    public final com.zalvara.android.feature.compliments.ui.reactbutton.ReactButton reactButton;

    @NonNull
    public final TextView heading;

    @NonNull
    public final FrameLayout flComplimentContainer;

    /**
     * Passes 0 as the local field count; every field comes from findViewById under root, which
     * yields null for any id the inflated layout does not contain.
     */
    public AboutSectionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.value = root.findViewById(R.id.value);
        this.arrow = root.findViewById(R.id.arrow);
        this.viewMoreText = root.findViewById(R.id.viewMoreText);
        this.reactButton = root.findViewById(R.id.react_button);
        this.heading = root.findViewById(R.id.heading);
        this.flComplimentContainer = root.findViewById(R.id.flComplimentContainer);
        setRootTag(root);
    }

    @NonNull
    public static AboutSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without
        // attaching; addView then attaches, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.about_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AboutSectionBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
