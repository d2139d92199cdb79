/*
 * Declares the binding type for the page_training_type_picker_dialog layout, holding a
 * TrainingTypePickerDialogViewModel slot and no exposed views. Its static inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id, and its bind overloads call the base bind
 * with it. Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass
 * implements setViewModel; getViewModel simply returns the stored field, or null before one is
 * set.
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
import horse.equimo.viewmodels.TrainingTypePickerDialogViewModel;

public abstract class PageTrainingTypePickerDialogBinding extends ViewDataBinding {
  /**
   * The model the dialog's click handlers call into; the subclass reads it at click time.
   */
  @Bindable
  protected TrainingTypePickerDialogViewModel mViewModel;

  /**
   * Only the slot count is forwarded; the subclass decides which observables fill those slots.
   */
  protected PageTrainingTypePickerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TrainingTypePickerDialogViewModel viewModel);

  @Nullable
  public TrainingTypePickerDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageTrainingTypePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTrainingTypePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageTrainingTypePickerDialogBinding>inflateInternal(inflater, R.layout.page_training_type_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PageTrainingTypePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTrainingTypePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageTrainingTypePickerDialogBinding>inflateInternal(inflater, R.layout.page_training_type_picker_dialog, null, false, component);
  }

  @NonNull
  public static PageTrainingTypePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTrainingTypePickerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view built from page_training_type_picker_dialog, because the
    // lookup uses that layout id.
    return (PageTrainingTypePickerDialogBinding)bind(component, view, R.layout.page_training_type_picker_dialog);
  }
}
