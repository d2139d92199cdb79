/*
 * Abstract binding for the page_horse_physical_info layout. It keeps the
 * HorsePhysicalInfoViewModel in a bindable field, leaves setViewModel to a concrete subclass, and
 * routes every static inflate and bind overload to ViewDataBinding with that layout's id.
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
import horse.equimo.viewmodels.horses.HorsePhysicalInfoViewModel;

public abstract class PageHorsePhysicalInfoBinding extends ViewDataBinding {
  @Bindable
  protected HorsePhysicalInfoViewModel mViewModel;

  protected PageHorsePhysicalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HorsePhysicalInfoViewModel viewModel);

  @Nullable
  public HorsePhysicalInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageHorsePhysicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent. With attachToRoot false, root only provides
    // layout params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageHorsePhysicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageHorsePhysicalInfoBinding>inflateInternal(inflater, R.layout.page_horse_physical_info, root, attachToRoot, component);
  }

  @NonNull
  public static PageHorsePhysicalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageHorsePhysicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view wherever
    // it belongs.
    return ViewDataBinding.<PageHorsePhysicalInfoBinding>inflateInternal(inflater, R.layout.page_horse_physical_info, null, false, component);
  }

  @NonNull
  public static PageHorsePhysicalInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageHorsePhysicalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, and the cast expects a view inflated from
    // page_horse_physical_info.
    return (PageHorsePhysicalInfoBinding)bind(component, view, R.layout.page_horse_physical_info);
  }
}
