/*
 * Declares the binding type for the new-comment page layout, holding a NewCommentViewModel that
 * subclasses assign through setViewModel, and offers static ways to inflate that layout or bind an
 * existing view to it. Each shorter overload fills in the default binding component and forwards
 * to a longer one.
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
import horse.equimo.viewmodels.comments.NewCommentViewModel;

public abstract class PageNewCommentBinding extends ViewDataBinding {
    /**
     * Stays null until a view model is assigned; getViewModel returns it as is.
     */
    @Bindable
    protected NewCommentViewModel mViewModel;

    protected PageNewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setViewModel(@Nullable NewCommentViewModel viewModel);

    @Nullable
    public NewCommentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageNewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageNewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates page_new_comment and returns its binding; with attachToRoot false, root only
        // supplies layout parameters.
        return (PageNewCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_new_comment, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static PageNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageNewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached and gets no layout
        // parameters from a parent.
        return (PageNewCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_new_comment, null, false, _bindingComponent);
    }
    public static PageNewCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PageNewCommentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds a view that is already inflated; the view must come from page_new_comment for the
        // cast to succeed.
        return (PageNewCommentBinding)bind(_bindingComponent, view, R.layout.page_new_comment);
    }
}
