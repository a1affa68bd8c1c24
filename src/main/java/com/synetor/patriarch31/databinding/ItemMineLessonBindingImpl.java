/*
 * Fills one lesson row, a LinearLayout with four TextViews and an ImageView, from a
 * MineLessonItemVM and recolors it by whether the lesson is finished. setViewModel, invalidateAll
 * and three observable listeners each set a bit in mDirtyFlags. executeBindings takes and clears
 * those bits, recomputes only the values tied to them and writes them into the views. The entity's
 * isFinished value picks the text colors, and each pass refreshes listener registration for the
 * entity and visibility observables through updateRegistration.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetor.mylibrary.binding.viewadapter.text.ViewAdapter;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.MineLessonsEntity;
import com.synetor.patriarch31.ui.mineLesson.MineLessonItemVM;

public class ItemMineLessonBindingImpl extends ItemMineLessonBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  
  @NonNull
  private final LinearLayout mboundView0;
  
  @NonNull
  private final TextView mboundView1;
  
  @NonNull
  private final TextView mboundView2;
  
  @NonNull
  private final TextView mboundView3;
  
  @NonNull
  private final TextView mboundView4;
  
  @NonNull
  private final ImageView mboundView5;

  
  public ItemMineLessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns six views by binding number; the casts below assume index 0 is the root
    // LinearLayout, 1 to 4 are TextViews and 5 is the ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  
  private ItemMineLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots: 0 for the entity field, 1 for the held MineLessonsEntity, 2 for
    // signImgVisibility.
    super(bindingComponent, root, 3);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView)bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView)bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView)bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView)bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ImageView)bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    
    // Starting fully dirty makes the first pass write defaults even without a view model: empty
    // texts, unfinished colors and visibility 0.
    invalidateAll();
  }

  
  public void invalidateAll() {
    synchronized (this) {
      // 16 is 0x10, the bit contained in every mask tested in executeBindings, so every branch
      // runs.
      this.mDirtyFlags = 16L;
    } 
    requestRebind();
  }

  
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
      {
        return true;
      }
    } 
    
    return false;
  }

  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 2, the same id announced by setViewModel, is handled; other ids return false and
    // change nothing.
    if (2 == variableId) {
      
      setViewModel((MineLessonItemVM)variable);
    }
    else {
      
      variableSet = false;
    } 

    
    return variableSet;
  }

  
  public void setViewModel(@Nullable MineLessonItemVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x8 belongs to all three masks, so a new view model refreshes every view and moves all
      // listeners to its observables.
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      
      case 0:
        return onChangeViewModelEntity((ObservableField<MineLessonsEntity>)object, fieldId);
      case 1:
        return onChangeViewModelEntityGet((MineLessonsEntity)object, fieldId);
      case 2:
        return onChangeViewModelSignImgVisibility((ObservableInt)object, fieldId);
    } 
    return false;
  }

  
  private boolean onChangeViewModelEntity(ObservableField<MineLessonsEntity> ViewModelEntity, int fieldId) {
    // ObservableField reports a new value under id 0; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }

  
  private boolean onChangeViewModelEntityGet(MineLessonsEntity ViewModelEntityGet, int fieldId) {
    // Only a whole-object change (id 0) on the held entity marks it dirty; per-property
    // notifications do not refresh the row.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      } 
      return true;
    } 
    return false;
  }

  
  private boolean onChangeViewModelSignImgVisibility(ObservableInt ViewModelSignImgVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      } 
      return true;
    } 
    return false;
  }

  
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // Snapshot and clear under the lock so changes arriving during the pass schedule another
      // rebind instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    MineLessonItemVM viewModel = this.mViewModel;
    String viewModelEntityCourseName = null;
    int viewModelEntityIsFinished = 0;
    int viewModelEntityGetIsFinished1 = 0;
    String viewModelLessonTime = null;
    ObservableInt viewModelSignImgVisibility = null;
    int viewModelSignImgVisibilityGet = 0;
    int viewModelEntityGetIsFinishedTitleColor = 0;
    int viewModelEntityGetIsFinishedCourseColor = 0;
    ObservableField<MineLessonsEntity> viewModelEntity = null;
    String viewModelEntityLessonName = null;
    Drawable viewModelSignImg = null;
    MineLessonsEntity viewModelEntityGet = null;
    String viewModelEntityClassName = null;

    
    // Example: a whole-object change on the held entity sets 0x2; 0x2 & 0x1b is nonzero, so names,
    // isFinished and colors are recomputed, while lesson time and image (mask 0x18) are left
    // untouched.
    if ((dirtyFlags & 0x1fL) != 0L) {
      if ((dirtyFlags & 0x18L) != 0L && 
        viewModel != null) {
        viewModelSignImg = viewModel.signImg;
        viewModelLessonTime = viewModel.getLessonTime();
      } 

      
      if ((dirtyFlags & 0x1bL) != 0L) {
        if (viewModel != null)
        {
          viewModelEntity = viewModel.entity;
        }
        // Registering each pass moves the listener to the current ObservableField, or drops it
        // when the value is null.
        updateRegistration(0, viewModelEntity);
        if (viewModelEntity != null)
        {
          viewModelEntityGet = viewModelEntity.get();
        }
        updateRegistration(1, viewModelEntityGet);
        if (viewModelEntityGet != null) {
          viewModelEntityClassName = viewModelEntityGet.getClassName();
        }
        // With no entity, isFinished stays 0 and the names stay null, so the row shows empty texts
        // in unfinished colors.
        if (viewModelEntityGet != null) {
          viewModelEntityIsFinished = viewModelEntityGet.getIsFinished();
          viewModelEntityLessonName = viewModelEntityGet.getLessonName();
          viewModelEntityCourseName = viewModelEntityGet.getCourseName();
        } 
        // Any value other than 1, including a missing entity, counts as unfinished.
        viewModelEntityGetIsFinished1 = (viewModelEntityIsFinished == 1) ? 1 : 0;

        
        if ((dirtyFlags & 0x1bL) != 0L)
        {
          if (viewModelEntityGetIsFinished1 != 0) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          } 
        }
        // finished lessons are shown in the ancillary color
        viewModelEntityGetIsFinishedCourseColor = (viewModelEntityGetIsFinished1 != 0) ? R.color.font_ancillary : R.color.font_secondary;
        // Unfinished lessons use font_important for the class name and time views and
        // font_secondary for the course view; both values are color resource ids, not resolved
        // colors.
        viewModelEntityGetIsFinishedTitleColor = (viewModelEntityGetIsFinished1 != 0) ? R.color.font_ancillary : R.color.font_important;
      } 

      
      if ((dirtyFlags & 0x1cL) != 0L)
      {
        if (viewModel != null)
        {
          viewModelSignImgVisibility = viewModel.signImgVisibility;
        }
        updateRegistration(2, viewModelSignImgVisibility);
        if (viewModelSignImgVisibility != null)
        {
          // With no view model or no ObservableInt the value stays 0, which is View.VISIBLE.
          viewModelSignImgVisibilityGet = viewModelSignImgVisibility.get();
        }
      }
    } 

    
    // mboundView2 gets its color here under mask 0x1b but its text below under 0x18, so a change
    // in finished state recolors the time without rereading it.
    if ((0x1bL & dirtyFlags) != 0L) {
      

      
      TextViewBindingAdapter.setText((TextView)this.mboundView1, viewModelEntityClassName);
      
      // ViewAdapter.setTextColor receives an R.color resource id, not an ARGB value.
      ViewAdapter.setTextColor(this.mboundView1, viewModelEntityGetIsFinishedTitleColor);
      
      ViewAdapter.setTextColor(this.mboundView2, viewModelEntityGetIsFinishedTitleColor);
      
      TextViewBindingAdapter.setText((TextView)this.mboundView3, viewModelEntityCourseName);
      
      ViewAdapter.setTextColor(this.mboundView3, viewModelEntityGetIsFinishedCourseColor);
      
      TextViewBindingAdapter.setText((TextView)this.mboundView4, viewModelEntityLessonName);
    } 
    if ((dirtyFlags & 0x18L) != 0L) {
      

      
      TextViewBindingAdapter.setText((TextView)this.mboundView2, viewModelLessonTime);
      
      // Time and image are plain reads with no listener, refreshed only when the view model
      // changes or everything is invalidated.
      ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelSignImg);
    } 
    if ((dirtyFlags & 0x1cL) != 0L) {
      

      
      // The int from signImgVisibility is used directly as a View visibility constant.
      this.mboundView5.setVisibility(viewModelSignImgVisibilityGet);
    } 
  }
  
  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10;
   * bits are 0x1 entity field, 0x2 held entity, 0x4 visibility, 0x8 view model, 0x10 invalidate
   * all.
   */
  private long mDirtyFlags = -1L;
}
