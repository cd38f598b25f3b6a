/*
 * Binds the file_message layout: file type, size, name and time texts, a download icon, a profile
 * image, a delete button, and a progress bar with its value text. A ConstraintLayout group is
 * exposed for the loader. The constructor looks all ten views up by id and tags the root, and
 * inflate builds and optionally attaches the tree first. An item object is held in one field:
 * setItem stores it and getItem returns it, and neither touches a view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/file_message, which no mapper lists: it inflates and binds the layout itself. */
public class FileMessageBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView imgDownload;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call on
     * it shows or hides the whole loader set.
     */
    @NonNull
    public final Group groupLoader;

    @NonNull
    public final TextView tvFileType;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final Button btnDeleteFile;

    /**
     * The progress bar and tvProgressValue are separate views, and nothing here keeps them in
     * step.
     */
    @NonNull
    public final ProgressBar downloadingProgress;

    @NonNull
    public final TextView tvProgressValue;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ImageView ivDP;

    /**
     * Typed as Object, and read only by getItem; no view is filled from it here.
     */
    @Nullable
    private Object mItem;

    /**
     * All ten lookups happen before setRootTag. Any id missing from the layout leaves its field
     * null despite the annotation.
     */
    public FileMessageBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.imgDownload = root.findViewById(R.id.imgDownload);
        this.groupLoader = root.findViewById(R.id.groupLoader);
        this.tvFileType = root.findViewById(R.id.tvFileType);
        this.tvFileSize = root.findViewById(R.id.tvFileSize);
        this.btnDeleteFile = root.findViewById(R.id.btnDeleteFile);
        this.downloadingProgress = root.findViewById(R.id.downloadingProgress);
        this.tvProgressValue = root.findViewById(R.id.tvProgressValue);
        this.tvName = root.findViewById(R.id.tvName);
        this.tvTime = root.findViewById(R.id.tvTime);
        this.ivDP = root.findViewById(R.id.ivDP);
        setRootTag(root);
    }

    public void setItem(@Nullable Object item) {
        this.mItem = item;
    }

    @Nullable
    public Object getItem() {
        return mItem;
    }

    @NonNull
    public static FileMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching, so root is the inflated layout
        // rather than the parent.
        View root = inflater.inflate(R.layout.file_message, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return new FileMessageBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
