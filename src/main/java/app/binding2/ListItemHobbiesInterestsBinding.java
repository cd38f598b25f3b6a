package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.compliments.ui.reactbutton.ReactButton;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_hobbies_interests, which no mapper lists: it inflates and binds the layout itself. */
public class ListItemHobbiesInterestsBinding extends PlainViewDataBinding {
    @NonNull
    public final ReactButton reactButton;

    @NonNull
    public final FrameLayout flComplimentContainer;

    @Nullable
    private Object mData;

    public ListItemHobbiesInterestsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.reactButton = root.findViewById(R.id.reactButton);
        this.flComplimentContainer = root.findViewById(R.id.flComplimentContainer);
        setRootTag(root);
    }

    public void setData(@Nullable Object data) {
        this.mData = data;
    }

    @Nullable
    public Object getData() {
        return mData;
    }

    @NonNull
    public static ListItemHobbiesInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_hobbies_interests, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemHobbiesInterestsBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
