/*
 * Holds the views of the empty_case layout, which has an awaited block and an empty-case block,
 * each with text and action views. The views are passed in by a subclass. The static bind obtains
 * the binding through DataBindingUtil rather than constructing one here.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/empty_case. */
public abstract class EmptyCaseBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout awaitedLayout;

    @NonNull
    public final FrameLayout awaitedContent;

    @NonNull
    public final TextView awaitedText;

    @NonNull
    public final TextView awaitedAction;

    @NonNull
    public final ImageView emptyCaseImage;

    @NonNull
    public final TextView emptyCaseText;

    @NonNull
    public final View emptyCaseAction;

    @NonNull
    public final View emptyCaseFooter;

    /**
     * Two action views have different static types: awaitedAction is a TextView while
     * emptyCaseAction is a plain View, so only the former exposes text setters.
     */
    protected EmptyCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout awaitedLayout,
            FrameLayout awaitedContent,
            TextView awaitedText,
            TextView awaitedAction,
            ImageView emptyCaseImage,
            TextView emptyCaseText,
            View emptyCaseAction,
            View emptyCaseFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awaitedLayout = awaitedLayout;
        this.awaitedContent = awaitedContent;
        this.awaitedText = awaitedText;
        this.awaitedAction = awaitedAction;
        this.emptyCaseImage = emptyCaseImage;
        this.emptyCaseText = emptyCaseText;
        this.emptyCaseAction = emptyCaseAction;
        this.emptyCaseFooter = emptyCaseFooter;
    }

    /**
     * DataBindingUtil.bind picks the binding class registered for the view's layout and casts it
     * to this type. The view must come from a layout that data binding generated for.
     */
    @NonNull
    public static EmptyCaseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
