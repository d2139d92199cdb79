/*
 * Page model for Apple sign-in that only supplies its layout and a tokenListener slot. The
 * creating page fills tokenListener before pushing this page, as LoginViewModel does, so that the
 * received token can be handed back.
 */
package horse.equimo.viewmodels.intro;

import androidx.databinding.ObservableField;

import horse.equimo.R;
import horse.equimo.viewmodels.base.EquimoViewModelBase;
import horse.equimo.views.OnAppleSignInToken;

import mvvm.ViewModelBase;

public class AppleSignInViewModel extends EquimoViewModelBase {

    public final ObservableField<OnAppleSignInToken> tokenListener = new ObservableField<OnAppleSignInToken>();

    public AppleSignInViewModel(ViewModelBase viewModel) {
        super(viewModel);
    }

    @Override
    public int getViewId() {
        return R.layout.page_apple_signin;
    }
}
