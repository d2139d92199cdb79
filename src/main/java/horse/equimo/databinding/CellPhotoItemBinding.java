/*
 * Holds the photo item and the training-detail view model for the cell_photo_item layout, and
 * provides static ways to inflate that layout or bind a view already inflated from it. Each
 * inflate or bind overload ends in a ViewDataBinding call with R.layout.cell_photo_item, and those
 * without a component argument supply DataBindingUtil's default one. The concrete binding
 * implements the two abstract setters; the getters return the values last stored.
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
import horse.equimo.models.PhotoItemModel;
import horse.equimo.viewmodels.trainings.TrainingDetailViewModel;

public abstract class CellPhotoItemBinding extends ViewDataBinding {
    /**
     * Photo shown in the cell; the concrete binding observes its image field, not the item itself.
     */
    @Bindable
    protected PhotoItemModel mPhotoItem;
    /**
     * View model that receives the card-tap and delete callbacks; no view reads from it.
     */
    @Bindable
    protected TrainingDetailViewModel mViewModel;

    protected CellPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static CellPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the card.
        return ViewDataBinding.<CellPhotoItemBinding>inflateInternal(inflater, R.layout.cell_photo_item, root, attachToRoot, component);
    }

    public static CellPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the card is neither attached nor given a container's layout
        // parameters.
        return ViewDataBinding.<CellPhotoItemBinding>inflateInternal(inflater, R.layout.cell_photo_item, null, false, component);
    }

    public static CellPhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view tree instead of inflating a new one.
        return (CellPhotoItemBinding)bind(component, view, R.layout.cell_photo_item);
    }

    public abstract void setPhotoItem(@Nullable PhotoItemModel photoItem);

    public abstract void setViewModel(@Nullable TrainingDetailViewModel viewModel);

    @Nullable
    public PhotoItemModel getPhotoItem() {
        // Null until setPhotoItem is called, and it reflects that call even before a rebind.
        return mPhotoItem;
    }

    @Nullable
    public TrainingDetailViewModel getViewModel() {
        return mViewModel;
    }
}
