/*
 * Holds the Lottie animation view and the view-model slot for the page_start_training layout, and
 * offers static factories that inflate that layout or attach to a view already built from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and
 * every bind overload ends in the base bind lookup. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel; getViewModel only
 * reads mViewModel, so it returns whatever a subclass last stored there.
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

import com.airbnb.lottie.LottieAnimationView;

import horse.equimo.R;
import horse.equimo.viewmodels.StartTrainingViewModel;

public abstract class PageStartTrainingBinding extends ViewDataBinding {
  /**
   * The animation view from the layout, handed in once at construction and never reassigned.
   */
  @NonNull
  public final LottieAnimationView splashAnimation;

  @Bindable
  protected StartTrainingViewModel mViewModel;

  /**
   * The local field count is passed straight to the base class, which uses it as the number of
   * observable slots the subclass may register.
   */
  protected PageStartTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView splashAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashAnimation = splashAnimation;
  }

  public abstract void setViewModel(@Nullable StartTrainingViewModel viewModel);

  @Nullable
  public StartTrainingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageStartTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used for layout parameters but the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageStartTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageStartTrainingBinding>inflateInternal(inflater, R.layout.page_start_training, root, attachToRoot, component);
  }

  @NonNull
  public static PageStartTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the returned root view in a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageStartTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageStartTrainingBinding>inflateInternal(inflater, R.layout.page_start_training, null, false, component);
  }

  @NonNull
  public static PageStartTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageStartTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from page_start_training, since the lookup
    // is keyed by that layout id.
    return (PageStartTrainingBinding)bind(component, view, R.layout.page_start_training);
  }
}
