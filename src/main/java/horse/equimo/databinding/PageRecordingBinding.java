/*
 * Declares the binding type for the page_recording layout, holding a RecordingViewModel and an
 * AppConfig as bindable variables that subclasses apply through setViewModel and setConfig. The
 * static inflate and bind methods build an instance either by inflating the layout or from an
 * already inflated view. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one.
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

import horse.equimo.AppConfig;
import horse.equimo.R;
import horse.equimo.viewmodels.RecordingViewModel;

public abstract class PageRecordingBinding extends ViewDataBinding {
  @Bindable
  protected RecordingViewModel mViewModel;

  @Bindable
  protected AppConfig mConfig;

  /**
   * The local field count tells the superclass how many observable slots the concrete subclass
   * uses.
   */
  protected PageRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RecordingViewModel viewModel);

  @Nullable
  public RecordingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setConfig(@Nullable AppConfig config);

  @Nullable
  public AppConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static PageRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<PageRecordingBinding>inflateInternal(inflater, R.layout.page_recording, root, attachToRoot, component);
  }

  @NonNull
  public static PageRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<PageRecordingBinding>inflateInternal(inflater, R.layout.page_recording, null, false, component);
  }

  public static PageRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated page_recording layout.
    return (PageRecordingBinding)bind(component, view, R.layout.page_recording);
  }
}
