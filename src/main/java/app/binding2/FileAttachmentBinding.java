/*
 * Binds a chat file-message row. setFileItem stores a ChatFileMessageItem and marks it dirty, and
 * executeBindings turns that item into the visibility and image of the inherited fileLayout view.
 * The remaining mapped views are only handed to ItemChatFileBinding. In dirtyFlags, bit 1 means
 * the item changed and bit 2 means a full invalidation; executeBindings copies and clears them
 * under the lock, then adds higher bits while it picks branches.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.BindingAdapters;
import app.chat.delegates.ChatFileMessageItem;
import drawables.DrawableLoader;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.zalvara.android.utils.CircleImageView;

public class FileAttachmentBinding extends ItemChatFileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed here; it is filled from a binding tag in the layout, which is why
        // the registered ids start at 2.
        sViewsWithIds.put(com.cometchat.pro.R.id.container, 2);
        sViewsWithIds.put(R.id.background_lay, 3);
        sViewsWithIds.put(R.id.img_file, 4);
        sViewsWithIds.put(R.id.txt_file_name, 5);
        sViewsWithIds.put(R.id.txt_pages, 6);
        sViewsWithIds.put(R.id.circle_1, 7);
        sViewsWithIds.put(R.id.txt_file_size, 8);
        sViewsWithIds.put(R.id.circle_2, 9);
        sViewsWithIds.put(R.id.txt_file_type, 10);
        sViewsWithIds.put(R.id.img_download, 11);
        sViewsWithIds.put(R.id.margin_right, 12);
        sViewsWithIds.put(R.id.progressbar, 13);
        sViewsWithIds.put(R.id.txt_progress_percentage, 14);
        sViewsWithIds.put(R.id.group_loader, 15);
        sViewsWithIds.put(R.id.time_me, 16);
    }

    public FileAttachmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFileItem(@Nullable ChatFileMessageItem fileItem) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new item.
        this.fileItem = fileItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies property callbacks registered for id 40, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is distinct from setFileItem's bit 1, but both fall under the mask 3 tested in
            // executeBindings, so either one redraws the view.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are copied and then cleared, so a setFileItem call made during the pass
            // raises a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ChatFileMessageItem fileItem = this.fileItem;
        boolean flag = false;
        Drawable placeHolderSrc = null;

        int fileLayoutVisibility = 0;
        boolean fileItemIsReady = false;
        boolean fileItemGetGenderGenderMale = false;

        GenderEnum fileItemGetGender = null;
        String fileItemGetFileUrl = null;
        if ((dirtyFlags & 3L) != 0L) {
            // A null item leaves gender and URL null and ready false, which ends in an INVISIBLE
            // view and an image call with a null URL.
            if (fileItem != null) {
                fileItemGetGender = fileItem.getGender();
                fileItemGetFileUrl = fileItem.getFileUrl();
                fileItemIsReady = fileItem.isReady();
            }

            // Bits 16, 32, 64, 128 and later 4 and 8 record which branch was taken; of these, only
            // bit 32 is read again, below.
            if ((dirtyFlags & 3L) != 0L) {
                if (fileItemIsReady) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            fileItemGetGenderGenderMale = fileItemGetGender == GenderEnum.MALE;
            if ((dirtyFlags & 3L) != 0L) {
                if (fileItemGetGenderGenderMale) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // MALE selects one placeholder drawable; a null gender or any other value selects the
            // other. Both are loaded with the context of fileLayout.
            if (fileItemGetGenderGenderMale) {
                placeHolderSrc = DrawableLoader.getDrawable(fileLayout.getContext(), 2131233059);
            } else {
                placeHolderSrc = DrawableLoader.getDrawable(fileLayout.getContext(), 2131233058);
            }
        }

        // Bit 32 was set above only for a ready item, so the gender null-check runs in just that
        // case.
        if ((dirtyFlags & 32L) != 0L) {
            flag = fileItemGetGender != null;
        }

        // the image is visible only when the file is ready and a gender is known
        if ((dirtyFlags & 3L) != 0L) {
            if (!fileItemIsReady) {
                flag = false;
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (flag) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // 4 and 0 are View.INVISIBLE and View.VISIBLE, so a hidden view keeps its space.
            // Trace: ready with MALE gives flag true and 0; ready with a null gender, or not ready
            // at all, gives 4.
            int readyVisibility = 4;
            if (flag) {
                readyVisibility = 0;
            }

            fileLayoutVisibility = readyVisibility;
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.fileLayout.setVisibility(fileLayoutVisibility);
            // This runs on every dirty pass, even when the view is invisible; the same placeholder
            // fills both drawable arguments.
            BindingAdapters.bindImage(this.fileLayout, fileItemGetFileUrl, null, placeHolderSrc, placeHolderSrc, "top", null);
        }
    }

    private FileAttachmentBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so a new view must be
        // inserted at the matching parameter position.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (View) bindings[7], (View) bindings[9], (ConstraintLayout) bindings[2], (Group) bindings[15], (CircleImageView) bindings[1], (ImageView) bindings[11], (ImageView) bindings[4], (Guideline) bindings[12], (ProgressBar) bindings[13], (TextView) bindings[16], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[14]);
        // fileLayout is an inherited field that super has just assigned, so its tag can only be
        // cleared after the super call.
        this.fileLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
