/*
 * Concrete binding for the camera-scan layout. One mapBindings pass over the tree fills an
 * eight-slot array, whose entries go to the base constructor, and then the dirty-flag cycle
 * starts: invalidateAll sets the rebind bit, hasPendingBindings reports whether any bit is set,
 * and executeBindings consumes the bits. No view here depends on the model.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;
import com.weltatra.www.app.R;

public class QrCodeAtBindingImpl extends QrCodeAtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.surfaceView, 1);
    sViewsWithIds.put(com.weltatra.www.baselibrary.R.id.viewfinderView, 2);
    sViewsWithIds.put(com.weltatra.www.baselibrary.R.id.ivTorch, 3);
    sViewsWithIds.put(R.id.left_image, 4);
    sViewsWithIds.put(R.id.toolbar_title, 5);
    sViewsWithIds.put(R.id.middle_image, 6);
    sViewsWithIds.put(R.id.right_image, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public QrCodeAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private QrCodeAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (SurfaceView) bindings[1]
        , (TextView) bindings[5]
        , (ImageView) bindings[7]
        , (ViewfinderView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left on the root by layout processing; setRootTag then stores this binding on
    // the root view so DataBindingUtil.getBinding can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits, including the all-ones start value, become
        // just 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32 is the generated id of the model variable
    if (32 == variableId) {
      setModel((com.weltatra.www.app.weight.ToolbarConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.weltatra.www.app.weight.ToolbarConfig Model) {
    // Only stores the model: no dirty bit is set and no rebind is requested.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the bits under the lock, which makes hasPendingBindings false again;
    // nothing is written to any view.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
