/*
 * Abstract binding for the transcript screen. It exposes the title bar, the segment tab layout and
 * the frame container as fields and holds a TransciptVM for the subclass to apply. It has no
 * includes and registers no contained bindings. Every static inflate and bind method uses the
 * activity_transcipt layout and casts the result to this type, passing the default component when
 * none is given.
 */
package com.synetor.patriarch31.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.transcipt.TransciptVM;

/**
 * Base binding for the transcript screen: its own title bar with the class picker, the segment
 * tabs and the fragment container.
 */
public abstract class ActivityTransciptBinding extends ViewDataBinding {
  /**
   * These views are exposed so screen code can reach them by field; the subclass sets no value on
   * them.
   */
  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final SegmentTabLayout tl1;

  @NonNull
  public final RelativeLayout toolbar;

  @Bindable
  protected TransciptVM mViewModel;

  protected ActivityTransciptBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flChange, SegmentTabLayout tl1, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChange = flChange;
    this.tl1 = tl1;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable TransciptVM viewModel);

  @Nullable
  public TransciptVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransciptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransciptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root; when it is false, root only
    // provides layout parameters.
    return (ActivityTransciptBinding)DataBindingUtil.inflate(inflater, R.layout.activity_transcipt, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTransciptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransciptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return (ActivityTransciptBinding)DataBindingUtil.inflate(inflater, R.layout.activity_transcipt, null, false, bindingComponent);
  }

  public static ActivityTransciptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTransciptBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view already inflated from this layout.
    return (ActivityTransciptBinding)bind(bindingComponent, view, R.layout.activity_transcipt);
  }
}
