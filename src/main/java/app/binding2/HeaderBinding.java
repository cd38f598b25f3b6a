/*
 * Inflates the header layout and keeps a title string beside it. inflate creates and optionally
 * attaches the tree, and the constructor only calls setRootTag, so no view field exists. setTitle
 * and getTitle store and return the string; nothing here writes it into any view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/header, which no mapper lists: it inflates and binds the layout itself. */
public class HeaderBinding extends PlainViewDataBinding {
    /**
     * Null until setTitle runs; it stays whatever was last set, null included.
     */
    @Nullable
    private String mTitle;

    public HeaderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Overwrites the stored title only; the layout is not updated here.
     */
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params while attachment waits for the explicit branch.
        View root = inflater.inflate(R.layout.header, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return new HeaderBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
