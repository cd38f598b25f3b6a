package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/inbox_refine, which no mapper lists: it inflates and binds the layout itself. */
public class InboxRefineBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnReset;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final RadioGroup radioGroupSort;

    @NonNull
    public final RadioButton radioSortMostRelevant;

    @NonNull
    public final RadioButton radioSortNew;

    @NonNull
    public final RadioButton radioSortOld;

    @NonNull
    public final RadioGroup radioGroupRefine;

    @NonNull
    public final RadioButton radioRefinePremium;

    @NonNull
    public final RadioButton radioRefineOnline;

    @NonNull
    public final RadioButton radioRefinePhone;

    @NonNull
    public final RadioButton radioRefinePhoto;

    @NonNull
    public final RadioButton radioRefineFilteredOut;

    @NonNull
    public final RadioButton radioRefineAll;

    @NonNull
    public final TextView filteredOutHint;

    @NonNull
    public final Button btnClose;

    public InboxRefineBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnReset = root.findViewById(R.id.btnReset);
        this.btnApply = root.findViewById(R.id.btnApply);
        this.radioGroupSort = root.findViewById(R.id.radioGroupSort);
        this.radioSortMostRelevant = root.findViewById(R.id.radioSortMostRelevant);
        this.radioSortNew = root.findViewById(R.id.radioSortNew);
        this.radioSortOld = root.findViewById(R.id.radioSortOld);
        this.radioGroupRefine = root.findViewById(R.id.radioGroupRefine);
        this.radioRefinePremium = root.findViewById(R.id.radioRefinePremium);
        this.radioRefineOnline = root.findViewById(R.id.radioRefineOnline);
        this.radioRefinePhone = root.findViewById(R.id.radioRefinePhone);
        this.radioRefinePhoto = root.findViewById(R.id.radioRefinePhoto);
        this.radioRefineFilteredOut = root.findViewById(R.id.radioRefineFilteredOut);
        this.radioRefineAll = root.findViewById(R.id.radioRefineAll);
        this.filteredOutHint = root.findViewById(R.id.filteredOutHint);
        this.btnClose = root.findViewById(R.id.btnClose);
        setRootTag(root);
    }

    @NonNull
    public static InboxRefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inbox_refine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new InboxRefineBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static InboxRefineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
