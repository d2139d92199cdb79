/*
 * Abstract binding for the page_calendar layout that holds a CalendarViewModel for subclasses to
 * apply. The static inflate and bind overloads route to ViewDataBinding with the default component
 * or a given one.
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
import horse.equimo.viewmodels.CalendarViewModel;

public abstract class PageCalendarBinding extends ViewDataBinding {
  @Bindable
  protected CalendarViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass uses.
   */
  protected PageCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  @Nullable
  public CalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageCalendarBinding>inflateInternal(inflater, R.layout.page_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static PageCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PageCalendarBinding>inflateInternal(inflater, R.layout.page_calendar, null, false, component);
  }

  public static PageCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, using page_calendar as the expected layout.
    return (PageCalendarBinding)bind(component, view, R.layout.page_calendar);
  }
}
