/*
 * Abstract binding for the cell_comment layout, holding one comment item model. Its static inflate
 * and bind methods create or attach instances through ViewDataBinding with that layout id; when no
 * component is given they use DataBindingUtil.getDefaultComponent(). CellCommentBindingImpl
 * implements setCommentItem, which stores the model and schedules a rebind.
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
import horse.equimo.models.CommentItemModel;

public abstract class CellCommentBinding extends ViewDataBinding {
    /**
     * Starts null; getCommentItem returns it as is.
     */
    @Bindable
    protected CommentItemModel mCommentItem;

    protected CellCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCommentItem(@Nullable CommentItemModel CommentItem);

    @Nullable
    public CommentItemModel getCommentItem() {
        return mCommentItem;
    }

    @NonNull
    public static CellCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return (CellCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_comment, null, false, bindingComponent);
    }
    public static CellCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to views already inflated from cell_comment rather than inflating new ones.
        return (CellCommentBinding)bind(bindingComponent, view, R.layout.cell_comment);
    }
}
