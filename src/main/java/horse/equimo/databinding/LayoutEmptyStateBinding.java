package horse.equimo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import horse.equimo.R;
import horse.equimo.viewmodels.baselistview.EmptyStateViewModel;

/**
 * Base binding for layout_empty_state. It exposes the Lottie view as splashAnimation and holds the
 * emptyState variable, which may be null.
 */
public abstract class LayoutEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView splashAnimation;

  /**
   * Written by setEmptyState in an implementation and read back unchanged by getEmptyState.
   */
  @Bindable
  protected EmptyStateViewModel mEmptyState;

  protected LayoutEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView splashAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashAnimation = splashAnimation;
  }

  /**
   * The shown implementation stores the model, marks it dirty and schedules a rebind. Views are
   * not updated at once.
   */
  public abstract void setEmptyState(@Nullable EmptyStateViewModel emptyState);

  @Nullable
  public EmptyStateViewModel getEmptyState() {
    return mEmptyState;
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant should be used for rare cases and prefer the other
   * inflate methods that do not use the bindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only provides layout params and the view is not
    // added to it.
    return ViewDataBinding.<LayoutEmptyStateBinding>inflateInternal(inflater, R.layout.layout_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant should be used for rare cases and prefer the other
   * inflate methods that do not use the bindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyStateBinding>inflateInternal(inflater, R.layout.layout_empty_state, null, false, component);
  }

  @NonNull
  public static LayoutEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant should be used for rare cases and prefer the other
   * bind methods that do not use the bindingComponent.
   */
  @Deprecated
  public static LayoutEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_empty_state inflation, because the result is cast to
    // this type.
    return (LayoutEmptyStateBinding)bind(component, view, R.layout.layout_empty_state);
  }
}
