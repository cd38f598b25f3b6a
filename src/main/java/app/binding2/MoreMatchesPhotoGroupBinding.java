/*
 * Binds an already inflated more_matches_photo_group view, resolving its two circular photo views
 * and its count text by id. The class has no inflate, so bind over an existing view is the only
 * way in, and it always uses the default binding component.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;
import com.zalvara.android.utils.CircleImageView;

/** Binding for layout/more_matches_photo_group, included in a more-matches row: two photos and a count. */
public class MoreMatchesPhotoGroupBinding extends PlainViewDataBinding {
    @NonNull
    public final CircleImageView imgvFirstPhoto;

    @NonNull
    public final CircleImageView imgvSecondPhoto;

    @NonNull
    public final TextView countText;

    public MoreMatchesPhotoGroupBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        this.imgvFirstPhoto = root.findViewById(R.id.imgvFirstPhoto);
        this.imgvSecondPhoto = root.findViewById(R.id.imgvSecondPhoto);
        // countText comes from the id tv_count, a name that differs from the field.
        this.countText = root.findViewById(R.id.tv_count);
    }

    @NonNull
    public static MoreMatchesPhotoGroupBinding bind(@NonNull View view) {
        return new MoreMatchesPhotoGroupBinding(view);
    }
}
