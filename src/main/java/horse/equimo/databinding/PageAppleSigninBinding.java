/*
 * Declares the binding for the page_apple_signin layout. It exposes no views, only a bindable
 * AppleSignInViewModel, and provides static inflate and bind factories for that layout; a concrete
 * subclass supplies setViewModel.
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
import horse.equimo.viewmodels.intro.AppleSignInViewModel;

public abstract class PageAppleSigninBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setViewModel stores a view model; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected AppleSignInViewModel mViewModel;

  protected PageAppleSigninBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AppleSignInViewModel viewModel);

  @Nullable
  public AppleSignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageAppleSigninBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageAppleSigninBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PageAppleSigninBinding>inflateInternal(inflater, R.layout.page_apple_signin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PageAppleSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageAppleSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller adds the binding's root view to a container.
    return ViewDataBinding.<PageAppleSigninBinding>inflateInternal(inflater, R.layout.page_apple_signin, null, false, bindingComponent);
  }

  public static PageAppleSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageAppleSigninBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of a page_apple_signin layout, since the result is cast
    // to this type.
    return (PageAppleSigninBinding)bind(bindingComponent, view, R.layout.page_apple_signin);
  }
}
