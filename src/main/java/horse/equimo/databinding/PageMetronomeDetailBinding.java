/*
 * Declares the binding contract for the page_metronome_detail layout. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.page_metronome_detail,
 * and the subclass they return implements setViewModel. It exposes no view fields, only the
 * MetronomeDetailViewModel that getViewModel returns.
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
import horse.equimo.viewmodels.metronome.MetronomeDetailViewModel;

public abstract class PageMetronomeDetailBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field, so it is null until that call.
   */
  @Bindable
  protected MetronomeDetailViewModel mViewModel;

  protected PageMetronomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MetronomeDetailViewModel viewModel);

  @Nullable
  public MetronomeDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageMetronomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), so they match the
    // deprecated forms called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMetronomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageMetronomeDetailBinding>inflateInternal(inflater, R.layout.page_metronome_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PageMetronomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMetronomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot leave attaching the returned root view to the caller.
    return ViewDataBinding.<PageMetronomeDetailBinding>inflateInternal(inflater, R.layout.page_metronome_detail, null, false, component);
  }

  public static PageMetronomeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMetronomeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from page_metronome_detail and casts the inherited bind result
    // to this type.
    return (PageMetronomeDetailBinding)bind(component, view, R.layout.page_metronome_detail);
  }
}
