/*
 * Abstract base for a card stack binding. The constructor receives the empty state child binding,
 * the CardStackView and its container frame, all already resolved by the caller. It passes the
 * component, root and local field count up to PlainViewDataBinding and keeps the three as public
 * final fields.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import com.yuyakaido.android.cardstackview.CardStackView;

import app.binding2.EmptyStateBinding;
import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_matches_stack_component. */
public abstract class FragmentMatchesStackComponentBinding extends PlainViewDataBinding {
    @NonNull
    public final EmptyStateBinding emptyState;

    @NonNull
    public final CardStackView cardStackView;

    @NonNull
    public final FrameLayout stackContainer;

    protected FragmentMatchesStackComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyStateBinding emptyState,
            CardStackView cardStackView,
            FrameLayout stackContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        this.cardStackView = cardStackView;
        this.stackContainer = stackContainer;
    }
}
