package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.p_2;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

/**
 * Binding implementation for the "layout_upi_apps" Layout XML file.
 */
public class UpiAppsBindingImpl extends UpiAppsBinding {

  private static final p_2.i_2 sIncludes;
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

  public UpiAppsBindingImpl(f_2 bindingComponent, @NonNull View root) {
    // 6 is the array size: the root at slot 0 plus the five IDs listed above.
    this(bindingComponent, root, p_2.q0(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private UpiAppsBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    E0(root);
    k0();
  }

  @Override
  protected boolean s0(int localFieldId, Object variable, int fieldId) {
    // This layout has no observed fields, so no change is ever reported.
    return false;
  }

  @Override
  public void k0() {
    synchronized(this) {
      // 0x1 is the only flag used. Any non-zero value makes b0 report pending work.
      mDirtyFlags = 0x1L;
    }
    x0();
  }
  @Override
  public boolean b0() {
    synchronized(this) {
      // Reads under the same lock that k0 and u write under.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void u() {
    synchronized(this) {
      // Clears every flag. No variables are bound, so there is nothing else to do.
      mDirtyFlags = 0;
    }
  }

}
