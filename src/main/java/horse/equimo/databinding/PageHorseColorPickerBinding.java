/*
 * Abstract binding for the page_horse_color_picker layout. It holds the HorseColorPickerViewModel
 * as a bindable field and offers static inflate and bind factories that all pass that layout's id
 * to ViewDataBinding; a concrete subclass supplies setViewModel and the updating of views.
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
import horse.equimo.viewmodels.horses.HorseColorPickerViewModel;

public abstract class PageHorseColorPickerBinding extends ViewDataBinding {
  @Bindable
  protected HorseColorPickerViewModel mViewModel;

  protected PageHorseColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HorseColorPickerViewModel viewModel);

  @Nullable
  public HorseColorPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageHorseColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot follows LayoutInflater rules, so with
    // false the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageHorseColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageHorseColorPickerBinding>inflateInternal(inflater, R.layout.page_horse_color_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PageHorseColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageHorseColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root view is not attached to any view
    // group.
    return ViewDataBinding.<PageHorseColorPickerBinding>inflateInternal(inflater, R.layout.page_horse_color_picker, null, false, component);
  }

  @NonNull
  public static PageHorseColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageHorseColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class, and the cast expects the view to have
    // been inflated from page_horse_color_picker.
    return (PageHorseColorPickerBinding)bind(component, view, R.layout.page_horse_color_picker);
  }
}
