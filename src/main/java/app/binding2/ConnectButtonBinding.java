package app.binding2;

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

/** Binding for layout/connect_button, which no mapper lists: it inflates and binds the layout itself. */
public class ConnectButtonBinding extends PlainViewDataBinding {
    @NonNull
    public final com.zalvara.android.ui.morphButton.CircularProgressButton button;

    @NonNull
    public final android.widget.ImageView tick;

    @Nullable
    private String mTitle;

    public ConnectButtonBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.button = root.findViewById(R.id.button);
        this.tick = root.findViewById(R.id.tick);
        setRootTag(root);
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ConnectButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.connect_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConnectButtonBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
