/*
 * Declares the binding contract for the page_login layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.page_login, and the concrete subclass they
 * return implements setViewModel. The Google SignInButton is exposed as a final field, and
 * getViewModel hands back whatever LoginViewModel setViewModel stored.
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

import com.google.android.gms.common.SignInButton;

import horse.equimo.R;
import horse.equimo.viewmodels.intro.LoginViewModel;

public abstract class PageLoginBinding extends ViewDataBinding {
  @NonNull
  public final SignInButton signInButton;

  /**
   * Only the subclass's setViewModel writes this field, so it stays null until that method runs,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected PageLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignInButton signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInButton = signInButton;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Factories without a component argument pass DataBindingUtil.getDefaultComponent(), so they
    // act like the deprecated overloads called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageLoginBinding>inflateInternal(inflater, R.layout.page_login, root, attachToRoot, component);
  }

  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<PageLoginBinding>inflateInternal(inflater, R.layout.page_login, null, false, component);
  }

  public static PageLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from page_login and casts the inherited bind result to this
    // type.
    return (PageLoginBinding)bind(component, view, R.layout.page_login);
  }
}
