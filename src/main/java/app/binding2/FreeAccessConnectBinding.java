/*
 * Inflates the free_access_connect layout and exposes one text view and three buttons. inflate
 * creates the view tree, optionally attaches it, and builds the binding through the constructor.
 * The constructor resolves all four views by id from the root and calls setRootTag only after
 * every field is assigned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/free_access_connect, which no mapper lists: it inflates and binds the layout itself. */
public class FreeAccessConnectBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView likeThisProfileText;

    @NonNull
    public final Button connectButton;

    @NonNull
    public final Button offerButton;

    @NonNull
    public final Button freeAccessButton;

    /**
     * Accepts any root view, but the four ids must exist under it for the fields to be filled;
     * missing ones come back null from findViewById.
     */
    public FreeAccessConnectBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.likeThisProfileText = root.findViewById(R.id.likeThisProfileText);
        this.connectButton = root.findViewById(R.id.connectButton);
        this.offerButton = root.findViewById(R.id.offerButton);
        this.freeAccessButton = root.findViewById(R.id.freeAccessButton);
        setRootTag(root);
    }

    @NonNull
    public static FreeAccessConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false here so the inflater only borrows parent for layout params;
        // attaching is decided on the next lines.
        View root = inflater.inflate(R.layout.free_access_connect, parent, false);
        if (attachToParent) {
            // Adds the root with those params; a null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return new FreeAccessConnectBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
