/*
 * Holds the views of the no-result search layout: five buttons, an illustration, a title and two
 * header views. The two headers are exposed as ViewBinding objects. Creation goes through
 * DataBindingUtil for both inflate and bind, so the concrete class is whatever is registered for
 * the layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/no_result_case_search_by_criteria. */
public abstract class EmptyStateBinding extends PlainViewDataBinding {
    @NonNull
    public final Button redirectButton;

    @NonNull
    public final Button resetButton;

    @NonNull
    public final Button btnEmptyStateMyMatches;

    @NonNull
    public final Button btnEndStateMyMatches;

    @NonNull
    public final Button actionButton;

    /**
     * Exposed as a ViewBinding whose root is the header view passed in, not as a TextView.
     */
    @NonNull
    public final ViewBinding emptyHeader;

    @NonNull
    public final ViewBinding emptyHeaderV2;

    @NonNull
    public final View illustration;

    @NonNull
    public final TextView title;

    /**
     * The header parameters are typed TextView and View but are stored as ViewBinding fields
     * through the lambdas below.
     */
    protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button redirectButton,
            Button resetButton,
            Button btnEmptyStateMyMatches,
            Button btnEndStateMyMatches,
            Button actionButton,
            TextView emptyHeader,
            View emptyHeaderV2,
            View illustration,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redirectButton = redirectButton;
        this.resetButton = resetButton;
        this.btnEmptyStateMyMatches = btnEmptyStateMyMatches;
        this.btnEndStateMyMatches = btnEndStateMyMatches;
        this.actionButton = actionButton;
        // ViewBinding has the single method getRoot, so each lambda is a binding whose getRoot
        // returns the captured header view.
        this.emptyHeader = () -> emptyHeader;
        this.emptyHeaderV2 = () -> emptyHeaderV2;
        this.illustration = illustration;
        this.title = title;
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates and attaches according to attachToParent, then returns the
        // binding registered for this layout, cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.no_result_case_search_by_criteria, parent, attachToParent);
    }

    /**
     * The view must come from this layout, or the cast of the generated binding fails.
     */
    @NonNull
    public static EmptyStateBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
