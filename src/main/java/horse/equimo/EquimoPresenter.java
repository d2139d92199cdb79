/*
 * Drives the main activity's root screen: it shows the login screen or the main tab screen
 * according to UserDataManager.isLogged, and opens or closes the recording view as
 * RecordingManager.isRunning changes. The constructor subscribes to isRunning, resolveRoot
 * subscribes to isLogged and applies the current state at once, and destroyPresenter removes both
 * subscriptions. updateIsRunning calls into mainTabViewModel, which is assigned only when a
 * logged-in state has been handled. Status-bar styling changes with the root: transparent behind
 * login, solid primary-dark color for the main tabs.
 */
package horse.equimo;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;

import horse.equimo.managers.RecordingManager;
import horse.equimo.managers.UserDataManager;
import horse.equimo.viewmodels.core.MainTabViewModel;
import horse.equimo.viewmodels.intro.LoginViewModel;

import mvvm.Presenter;

public class EquimoPresenter extends Presenter {

    /**
     * Replaced with a new instance each time a logged-in state is handled; not cleared on logout.
     */
    private MainTabViewModel mainTabViewModel;
    private MainActivity activity;
    private Observable.OnPropertyChangedCallback isRunningCallback;
    private Observable.OnPropertyChangedCallback isLoggedCallback;

    public EquimoPresenter(MainActivity mainActivity, int rootId, FragmentManager fragmentManager) {
        super(mainActivity, rootId, fragmentManager);
        activity = mainActivity;
        // The callback is kept in a field so destroyPresenter can remove the same instance.
        RecordingManager.getInstance().isRunning.addOnPropertyChangedCallback(isRunningCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(final Observable sender, final int propertyId) {
                EquimoPresenter.this.updateIsRunning();
            }
        });
    }

    public MainTabViewModel getMainTabViewModel() {
        return mainTabViewModel;
    }

    public void resolveRoot() {
        // Each call registers another callback, and only the latest one is kept in
        // isLoggedCallback for removal.
        UserDataManager.getInstance().isLogged.addOnPropertyChangedCallback(isLoggedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(final Observable sender, final int propertyId) {
                handleLoginState();
            }
        });
        // Applies the current login state immediately instead of waiting for the next change.
        handleLoginState();
    }

    /**
     * Removes the callbacks on the managers, so that the presenter of a destroyed activity no
     * longer presents.
     */
    public void destroyPresenter() {
        RecordingManager.getInstance().isRunning.removeOnPropertyChangedCallback(isRunningCallback);
        UserDataManager.getInstance().isLogged.removeOnPropertyChangedCallback(isLoggedCallback);
    }

    public void updateIsRunning() {
        if (RecordingManager.getInstance().isRunning.get()) {
            mainTabViewModel.showRecording();
        } else {
            mainTabViewModel.closeRecording();
        }
    }

    private void handleLoginState() {
        if (UserDataManager.getInstance().isLogged.get()) {
            // A fresh tab view model becomes root, and updateIsRunning then shows any recording
            // already in progress on it.
            changeRoot(mainTabViewModel = new MainTabViewModel(null));
            setDefaultStatusBar();
            updateIsRunning();
        } else {
            changeRoot(new LoginViewModel(null));
            setTransparentStatusBar();
        }
    }

    private void setTransparentStatusBar() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // requires FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag added before setting the color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the login content draw behind the transparent status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    private void setDefaultStatusBar() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // requires FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag added before setting the color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The color is resolved through the presenter's context.
        window.setStatusBarColor(getPresenter().getContext().getColor(R.color.colorPrimaryDark));

        View decorView = window.getDecorView();
        // Zero clears LAYOUT_FULLSCREEN, so main content is laid out below the status bar again.
        decorView.setSystemUiVisibility(0);
    }

}
