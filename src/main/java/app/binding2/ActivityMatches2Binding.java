/*
 * Abstract base for activity_matches_2 bindings that keeps the toolbar view a subclass passes in,
 * plus the last ToolbarText set. Subclasses decide how setToolbarText shows that text.
 * getToolbarText returns the stored value, which is null until a setter runs.
 */
package app.binding2;

import com.zalvara.android.feature.matches.revamp.data.ToolbarText;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_matches_2. */
public abstract class ActivityMatches2Binding extends PlainViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclass setters write this field. It is protected so they can store the value as well as
     * updating views.
     */
    @Nullable
    protected ToolbarText mToolbarText;

    /**
     * The toolbar reference is fixed here and never reassigned; _localFieldCount goes straight to
     * the parent.
     */
    protected ActivityMatches2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setToolbarText(@Nullable ToolbarText toolbarText);

    @Nullable
    public ToolbarText getToolbarText() {
        return mToolbarText;
    }
}
