/*
 * Declares the typed binding for the layout_activity_model_info layout, which holds the horse
 * activity item shown and a Boolean ratio switch. Instances come from the static inflate and bind
 * methods. These resolve R.layout.layout_activity_model_info through ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is passed. The abstract setters leave
 * change tracking to a concrete subclass.
 */
package horse.equimo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;
import horse.equimo.models.HorseActivityItemModel;

public abstract class LayoutActivityModelInfoBinding extends ViewDataBinding {
  @Bindable
  protected HorseActivityItemModel mActivityModel;

  @Bindable
  protected Boolean mRatioEnabled;

  /**
   * _localFieldCount comes from the subclass and sizes the base class's observation slots.
   */
  protected LayoutActivityModelInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivityModel(@Nullable HorseActivityItemModel activityModel);

  @Nullable
  public HorseActivityItemModel getActivityModel() {
    return mActivityModel;
  }

  public abstract void setRatioEnabled(@Nullable Boolean ratioEnabled);

  @Nullable
  public Boolean getRatioEnabled() {
    return mRatioEnabled;
  }

  @NonNull
  public static LayoutActivityModelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, ending in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivityModelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root at once; root still supplies
    // layout parameters when it is false.
    return ViewDataBinding.<LayoutActivityModelInfoBinding>inflateInternal(inflater, R.layout.layout_activity_model_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityModelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivityModelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets layout parameters only once the caller adds it to a
    // container.
    return ViewDataBinding.<LayoutActivityModelInfoBinding>inflateInternal(inflater, R.layout.layout_activity_model_info, null, false, component);
  }

  public static LayoutActivityModelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityModelInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from layout_activity_model_info instead of inflating a new
    // one.
    return (LayoutActivityModelInfoBinding)bind(component, view, R.layout.layout_activity_model_info);
  }
}
