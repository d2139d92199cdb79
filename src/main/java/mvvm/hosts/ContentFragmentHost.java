/*
 * Shows one view model as a full page with a toolbar: it inflates a host layout, then stacks the
 * view model's own layout, a loading-state layout and an error-state layout into the host's main
 * container, all bound to the same view model. The toolbar is then wired through setupToolbar.
 */
package mvvm.hosts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import horse.equimo.BR;
import horse.equimo.R;

public class ContentFragmentHost extends BaseFragmentHost {

    public ContentFragmentHost() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final ViewDataBinding hostView = DataBindingUtil.inflate(inflater, R.layout.mvvm_content_host, container, false);
        hostView.setVariable(BR.viewModel, viewModelBase);

        ViewGroup root = (ViewGroup) hostView.getRoot();
        ViewGroup content = root.findViewById(R.id.main);

        // With attachToRoot set, the content, loading and error layouts become children of the
        // main container in this order; the loading and error layouts bind the viewModelBase
        // variable rather than viewModel.
        final ViewDataBinding contentView = DataBindingUtil.inflate(inflater, viewModelBase.getViewId(), content, true);
        contentView.setVariable(BR.viewModel, viewModelBase);

        final ViewDataBinding loadingView = DataBindingUtil.inflate(inflater, R.layout.layout_loading_state, content, true);
        loadingView.setVariable(BR.viewModelBase, viewModelBase);

        final ViewDataBinding errorView = DataBindingUtil.inflate(inflater, R.layout.layout_error_state, content, true);
        errorView.setVariable(BR.viewModelBase, viewModelBase);

        Toolbar toolbar = root.findViewById(R.id.toolbar);
        setupToolbar(toolbar);

        View view = hostView.getRoot();
        // A clickable root consumes taps on empty areas instead of letting them reach views behind
        // this page.
        view.setClickable(true);
        view.requestFocus();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Runs after the base class has forwarded onAppearing, so the keyboard is hidden each time
        // this host attaches.
        showSoftwareKeyboard(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
