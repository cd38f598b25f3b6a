/*
 * Binds the prompt card layout itself, with no mapper involved. inflate creates and optionally
 * attaches the tree, then the constructor finds the expanded-content frame by id. The view model
 * and data slots are plain Object holders, each set and read through its own accessor pair.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/prompt_card, which no mapper lists: it inflates and binds the layout itself. */
public class PromptCardBinding extends PlainViewDataBinding {
    /**
     * Located once in the constructor by findViewById, which searches the root and all of its
     * children.
     */
    @NonNull
    public final FrameLayout expandedContent;

    /**
     * Keeps the last object given to setViewModel, and is null before any call.
     */
    @Nullable
    private Object mViewModel;

    /**
     * Keeps the last object given to setData, and is null until one is set.
     */
    @Nullable
    private Object mData;

    public PromptCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.expandedContent = root.findViewById(R.id.expandedContent);
        setRootTag(root);
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setData(@Nullable Object data) {
        this.mData = data;
    }

    @Nullable
    public Object getData() {
        return mData;
    }

    /**
     * Passing attachToParent as true with a null parent fails at addView, so callers must supply a
     * parent in that case.
     */
    @NonNull
    public static PromptCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the card's own root rather than parent, while
        // parent still supplies the layout params.
        View root = inflater.inflate(R.layout.prompt_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PromptCardBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
