/*
 * Abstract binding for the page_jump_detail layout. Besides the bindable JumpDetailViewModel, it
 * exposes four of the layout's views as public final fields, which a concrete subclass passes in
 * through the constructor so callers can reach them without lookups. The static inflate and bind
 * overloads all resolve to ViewDataBinding with R.layout.page_jump_detail, using the default
 * component unless one is given.
 */
package horse.equimo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;
import horse.equimo.viewmodels.trainings.JumpDetailViewModel;
import horse.equimo.views.BindableImageView;

public abstract class PageJumpDetailBinding extends ViewDataBinding {
  /**
   * These view fields are final and marked non-null, so the constructor must receive each one, and
   * they stay the same for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout jumpGallopSteps;

  @NonNull
  public final LinearLayout jumpLeftContainer;

  @NonNull
  public final LinearLayout jumpOrientationLayout;

  @NonNull
  public final BindableImageView jumpTypeImage;

  @Bindable
  protected JumpDetailViewModel mViewModel;

  protected PageJumpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout jumpGallopSteps, LinearLayout jumpLeftContainer,
      LinearLayout jumpOrientationLayout, BindableImageView jumpTypeImage) {
    // The base constructor sets up the root and the given number of observable slots before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.jumpGallopSteps = jumpGallopSteps;
    this.jumpLeftContainer = jumpLeftContainer;
    this.jumpOrientationLayout = jumpOrientationLayout;
    this.jumpTypeImage = jumpTypeImage;
  }

  public abstract void setViewModel(@Nullable JumpDetailViewModel viewModel);

  @Nullable
  public JumpDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageJumpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageJumpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageJumpDetailBinding>inflateInternal(inflater, R.layout.page_jump_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PageJumpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageJumpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<PageJumpDetailBinding>inflateInternal(inflater, R.layout.page_jump_detail, null, false, component);
  }

  @NonNull
  public static PageJumpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageJumpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast expects a view inflated from
    // page_jump_detail.
    return (PageJumpDetailBinding)bind(component, view, R.layout.page_jump_detail);
  }
}
