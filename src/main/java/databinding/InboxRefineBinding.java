/*
 * A view binding for a refine layout with two radio groups, nine radio buttons named for sort and
 * refine options, a hint text, and reset, apply, close and switch-view buttons. Both inflate
 * overloads build the tree from inbox_refine and go through bind, which calls the private
 * constructor to find every view by id under the root; getRoot hands back that root. Unlike the
 * data bindings in this package, it takes no binding component and calls no setRootTag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.nairshaadi.android.R;

/** View binding for layout/inbox_refine. */
public final class InboxRefineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnReset;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final RadioGroup radioGroupSort;

    @NonNull
    public final MaterialRadioButton radioSortMostRelevant;

    @NonNull
    public final MaterialRadioButton radioSortNew;

    @NonNull
    public final MaterialRadioButton radioSortOld;

    @NonNull
    public final RadioGroup radioGroupRefine;

    @NonNull
    public final MaterialRadioButton radioRefinePremium;

    @NonNull
    public final MaterialRadioButton radioRefineOnline;

    @NonNull
    public final MaterialRadioButton radioRefinePhone;

    @NonNull
    public final MaterialRadioButton radioRefinePhoto;

    @NonNull
    public final MaterialRadioButton radioRefineFilteredOut;

    @NonNull
    public final MaterialRadioButton radioRefineAll;

    @NonNull
    public final TextView filteredOutHint;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnSwitchView;

    /**
     * The constructor is private, so every instance comes from bind. Each field holds the first
     * view with its id anywhere under rootView.
     */
    private InboxRefineBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnReset = rootView.findViewById(R.id.btnReset);
        this.btnApply = rootView.findViewById(R.id.btnApply);
        this.radioGroupSort = rootView.findViewById(R.id.radioGroupSort);
        this.radioSortMostRelevant = rootView.findViewById(R.id.radioSortMostRelevant);
        this.radioSortNew = rootView.findViewById(R.id.radioSortNew);
        this.radioSortOld = rootView.findViewById(R.id.radioSortOld);
        this.radioGroupRefine = rootView.findViewById(R.id.radioGroupRefine);
        this.radioRefinePremium = rootView.findViewById(R.id.radioRefinePremium);
        this.radioRefineOnline = rootView.findViewById(R.id.radioRefineOnline);
        this.radioRefinePhone = rootView.findViewById(R.id.radioRefinePhone);
        this.radioRefinePhoto = rootView.findViewById(R.id.radioRefinePhoto);
        this.radioRefineFilteredOut = rootView.findViewById(R.id.radioRefineFilteredOut);
        this.radioRefineAll = rootView.findViewById(R.id.radioRefineAll);
        this.filteredOutHint = rootView.findViewById(R.id.filteredOutHint);
        this.btnClose = rootView.findViewById(R.id.btnClose);
        this.btnSwitchView = rootView.findViewById(R.id.btnSwitchView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InboxRefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params only; attaching is done separately below.
        View root = inflater.inflate(R.layout.inbox_refine, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Goes through bind, so inflated roots and roots that already exist are wrapped the same
        // way.
        return bind(root);
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the root stays detached and
     * gets no layout params derived from a parent.
     */
    @NonNull
    public static InboxRefineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Does no inflating. The given view must already hold the inbox_refine ids, or findViewById
     * returns null for the missing ones.
     */
    @NonNull
    public static InboxRefineBinding bind(@NonNull View rootView) {
        return new InboxRefineBinding(rootView);
    }
}
