/*
 * Abstract base that holds the chat file item's child views and its single file-item variable. A
 * subclass constructor supplies every view in a fixed parameter order, and this constructor stores
 * each one in the matching final field. Any change to that order must match the subclass call. The
 * item itself lives in the protected fileItem field: setFileItem is left to the subclass, while
 * getFileItem reads the field back.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.chat.delegates.ChatFileMessageItem;
import com.zalvara.android.utils.CircleImageView;

/** Base of FileAttachmentBinding: the views its constructor passes, in that order, and the variables it binds. */
public abstract class ItemChatFileBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout backgroundLay;

    @NonNull
    public final View circle1;

    @NonNull
    public final View circle2;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Group groupLoader;

    @NonNull
    public final CircleImageView fileLayout;

    @NonNull
    public final ImageView imgDownload;

    @NonNull
    public final ImageView imgFile;

    @NonNull
    public final Guideline marginRight;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView timeMe;

    @NonNull
    public final TextView txtFileName;

    @NonNull
    public final TextView txtFileSize;

    @NonNull
    public final TextView txtFileType;

    @NonNull
    public final TextView txtPages;

    @NonNull
    public final TextView txtProgressPercentage;

    /**
     * Starts null; it is protected so subclass setFileItem implementations can store the item, and
     * getFileItem returns it as is.
     */
    @Nullable
    protected ChatFileMessageItem fileItem;

    /**
     * Parameters map one-to-one onto the fields by name. Many share a type (two ConstraintLayouts,
     * two plain Views, two ImageViews, six TextViews), so a swapped argument still compiles and
     * silently binds the wrong view.
     */
    protected ItemChatFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout backgroundLay,
            View circle1,
            View circle2,
            ConstraintLayout container,
            Group groupLoader,
            CircleImageView fileLayout,
            ImageView imgDownload,
            ImageView imgFile,
            Guideline marginRight,
            ProgressBar progressbar,
            TextView timeMe,
            TextView txtFileName,
            TextView txtFileSize,
            TextView txtFileType,
            TextView txtPages,
            TextView txtProgressPercentage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLay = backgroundLay;
        this.circle1 = circle1;
        this.circle2 = circle2;
        this.container = container;
        this.groupLoader = groupLoader;
        this.fileLayout = fileLayout;
        this.imgDownload = imgDownload;
        this.imgFile = imgFile;
        this.marginRight = marginRight;
        this.progressbar = progressbar;
        this.timeMe = timeMe;
        this.txtFileName = txtFileName;
        this.txtFileSize = txtFileSize;
        this.txtFileType = txtFileType;
        this.txtPages = txtPages;
        this.txtProgressPercentage = txtProgressPercentage;
    }

    /**
     * The subclass decides how the new item is stored and how it reaches the views.
     */
    public abstract void setFileItem(@Nullable ChatFileMessageItem fileItem);

    @Nullable
    public ChatFileMessageItem getFileItem() {
        return fileItem;
    }

    /**
     * Always false, so the item can be set only through setFileItem and never through the generic
     * variable-id path.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
