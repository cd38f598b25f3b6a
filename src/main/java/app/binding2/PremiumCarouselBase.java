/*
 * Declares three views as final fields that a concrete subclass passes to its constructor. The
 * class has no inflate or bind of its own and accepts no variables.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;

/** Base of PremiumCarouselBinding: the views its constructor passes, in that order. */
public abstract class PremiumCarouselBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayoutMain;

    @NonNull
    public final CircleImageView imgPremiumCarousal;

    @NonNull
    public final TextView tvPremiumHeaderName;

    /**
     * Arguments go straight into the fields of the same names, and _bindingComponent is forwarded
     * to ViewDataBinding unchanged.
     */
    protected PremiumCarouselBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayoutMain,
            CircleImageView imgPremiumCarousal,
            TextView tvPremiumHeaderName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutMain = constraintLayoutMain;
        this.imgPremiumCarousal = imgPremiumCarousal;
        this.tvPremiumHeaderName = tvPremiumHeaderName;
    }

    /**
     * Returning false means that no variable id is recognised, so any setVariable call has no
     * effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
