/*
 * Builds a toolbar-less page for one view model, as used for each tab page: it inflates the page
 * host layout, then stacks the view model's layout, a loading-state layout and an error-state
 * layout into its root, binding each to the view model.
 */
package mvvm.hosts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import horse.equimo.BR;
import horse.equimo.R;

public class ViewFragmentHost extends BaseFragmentHost {

    public ViewFragmentHost() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final ViewDataBinding hostView = DataBindingUtil.inflate(inflater, R.layout.mvvm_page_host, container, false);

        ViewGroup root = (ViewGroup) hostView.getRoot();

        // Attached to the root in this order; the loading and error layouts bind the viewModelBase
        // variable rather than viewModel.
        final ViewDataBinding contentView = DataBindingUtil.inflate(inflater, viewModelBase.getViewId(), root, true);
        contentView.setVariable(BR.viewModel, viewModelBase);

        final ViewDataBinding loadingView = DataBindingUtil.inflate(inflater, R.layout.layout_loading_state, root, true);
        loadingView.setVariable(BR.viewModelBase, viewModelBase);

        final ViewDataBinding errorView = DataBindingUtil.inflate(inflater, R.layout.layout_error_state, root, true);
        errorView.setVariable(BR.viewModelBase, viewModelBase);

        // setupToolbar is not called here, so this page only forwards lifecycle events to its view
        // model.
        return root;
    }

}
