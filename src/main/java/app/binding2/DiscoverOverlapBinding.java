/*
 * Holds the views of a layout that contains an overlap-image sub-binding, a relative layout and a
 * text view. Subclasses pass these views in constructor order, and no layout variables are
 * accepted.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base of DiscoverOverlapBindingImpl: the views its constructor passes, in that order. */
public abstract class DiscoverOverlapBinding extends ViewDataBinding {
    @NonNull
    public final OverlapImageBinding overlapImage;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView text;

    /**
     * Unlike the plain bindings, this one derives directly from ViewDataBinding, and the local
     * field count comes from the subclass.
     */
    protected DiscoverOverlapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OverlapImageBinding overlapImage,
            RelativeLayout rootLayout,
            TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlapImage = overlapImage;
        this.rootLayout = rootLayout;
        this.text = text;
    }

    /**
     * Returning false for every id reports that no layout variable is handled, so setting one
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
