/*
 * Wraps a sheet layout and exposes its outer ConstraintLayout and inner FrameLayout as fields,
 * resolved once by id at construction. inflate creates a new tree and bind adopts one that already
 * exists. Both pass the default component from DataBindingUtil to the same constructor, so a
 * binding behaves the same whichever way it was made.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/swipe_matches_container_connected_list_sheet, which no mapper lists: it inflates and binds the layout itself. */
public class ConnectedListSheetBinding extends PlainViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomSheet;

    @NonNull
    public final FrameLayout sheetContainer;

    /**
     * Both lookups start at root, so root must be this layout's top view or an ancestor that
     * contains both ids.
     */
    public ConnectedListSheetBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.bottomSheet = root.findViewById(R.id.bottomSheet);
        this.sheetContainer = root.findViewById(R.id.sheetContainer);
        setRootTag(root);
    }

    @NonNull
    public static ConnectedListSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is deferred so the parent only provides layout params; attachToParent true then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.swipe_matches_container_connected_list_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConnectedListSheetBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static ConnectedListSheetBinding bind(@NonNull View view) {
        // view is wrapped as is, with no inflation.
        return new ConnectedListSheetBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
