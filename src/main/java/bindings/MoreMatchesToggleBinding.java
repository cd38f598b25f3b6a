/*
 * Declares the abstract base for the more matches toggle screen's bindings. It holds the toolbar,
 * the switch and its container, received ready made from a subclass constructor, plus two
 * variables whose setters subclasses implement.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_more_matches_toggle. */
public abstract class MoreMatchesToggleBinding extends PlainViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final FrameLayout toggleContainer;

    /**
     * Read as is by getToggleValue and getUserToggle; they reflect a setter call only if the
     * subclass's setter assigns these fields.
     */
    @Nullable
    protected Object mToggleValue;

    @Nullable
    protected Boolean mUserToggle;

    /**
     * Unlike the concrete bindings, this neither looks views up nor calls setRootTag; the subclass
     * passes the views in already found.
     */
    protected MoreMatchesToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar,
            SwitchCompat toggleSwitch,
            FrameLayout toggleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toggleSwitch = toggleSwitch;
        this.toggleContainer = toggleContainer;
    }

    public abstract void setToggleValue(@Nullable Object toggleValue);

    @Nullable
    public Object getToggleValue() {
        return mToggleValue;
    }

    public abstract void setUserToggle(@Nullable Boolean userToggle);

    @Nullable
    public Boolean getUserToggle() {
        return mUserToggle;
    }
}
