/*
 * Binds the more-matches content section: a nested photo group binding, a see-again button and a
 * see-again text. inflate creates a new tree, while bind wraps a tree that already exists. Both
 * reach the same constructor, which resolves the three children by id before tagging the root.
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

/** Binding for layout/more_matches_content_section, which no mapper lists: it inflates and binds the layout itself. */
public class ContentSectionBinding extends PlainViewDataBinding {
    @NonNull
    public final MoreMatchesPhotoGroupBinding photoGroup;

    @NonNull
    public final Button seeAgainButton;

    @NonNull
    public final TextView seeAgainText;

    public ContentSectionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The child with id photoGroup is wrapped by MoreMatchesPhotoGroupBinding.bind rather than
        // stored as a plain view.
        this.photoGroup = MoreMatchesPhotoGroupBinding.bind(root.findViewById(R.id.photoGroup));
        this.seeAgainButton = root.findViewById(R.id.seeAgainButton);
        this.seeAgainText = root.findViewById(R.id.seeAgainText);
        setRootTag(root);
    }

    @NonNull
    public static ContentSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_matches_content_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContentSectionBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static ContentSectionBinding bind(@NonNull View view) {
        return new ContentSectionBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
