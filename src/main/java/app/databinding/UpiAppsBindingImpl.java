package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

/**
 * Binding implementation for the "layout_upi_apps" Layout XML file.
 */
public class UpiAppsBindingImpl extends UpiAppsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the slot in the bindings array that the private constructor casts. Slot 0 is
    // the root. A changed number needs the matching cast changed too.
    sViewsWithIds.put(ViewIds.upi_app_list, 1);
    sViewsWithIds.put(ViewIds.tv_no_upi_apps_found_oops, 2);
    sViewsWithIds.put(ViewIds.tv_no_upi_apps_found, 3);
    sViewsWithIds.put(ViewIds.tv_another_payment, 4);
    sViewsWithIds.put(ViewIds.img_upi_apps_not_found, 5);
  }
  // Non-zero while a rebind is pending
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mRootLayout;

  public UpiAppsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root at slot 0 plus the five IDs listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private UpiAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // This layout has no observed fields, so no change is ever reported.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag used. Any non-zero value makes hasPendingBindings report pending work.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  // No variable of this layout is set by id: there are no BR ids.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that invalidateAll and executeBindings write under.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every flag. No variables are bound, so there is nothing else to do.
      mDirtyFlags = 0;
    }
  }

}
