/*
 * Exposes the send-message button, found by id once in the constructor, alongside one view state
 * value. setViewState only stores that value and getViewState returns it, null at first.
 */
package app.binding2;

import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/binding2_layout_not_contacted, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutNotContactedBinding extends PlainViewDataBinding {
    @NonNull
    public final MorphButtonToTickViewDR btnSendMessage;

    @Nullable
    private Object mViewState;

    public LayoutNotContactedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast to MorphButtonToTickViewDR happens at this assignment, so the id must name a
        // view of that class. A missing id leaves the field null.
        this.btnSendMessage = root.findViewById(R.id.btnSendMessage);
        setRootTag(root);
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static LayoutNotContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout params; the flag then
        // decides whether addView appends the root.
        View root = inflater.inflate(R.layout.binding2_layout_not_contacted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutNotContactedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
