/*
 * Base view model that supplies the presenter's context, soft-keyboard hiding, a mapping from API
 * failures to alerts, toasts or logout, and an image-picking flow. The picking flow goes from
 * showImagePickerChooser through MainActivity's camera or gallery picker. The first chosen image's
 * thumbnail then goes to onImageSelected, which subclasses override, and the picked files are
 * deleted once they call the completion. Denied permissions lead to an alert that offers the app's
 * system settings.
 */
package horse.equimo.viewmodels.base;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import horse.equimo.MainActivity;
import horse.equimo.R;
import horse.equimo.managers.UserDataManager;
import horse.equimo.utils.AlertRunnableOption;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.FileUtils;
import horse.equimo.utils.SystemUtils;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import mvvm.ViewModelBase;

import org.apache.oltu.oauth2.common.exception.OAuthProblemException;

public abstract class EquimoViewModelBase extends ViewModelBase {
    public final ObservableBoolean isBusy = new ObservableBoolean();

    public EquimoViewModelBase(ViewModelBase parent) {
        super(parent);
    }

    protected Context getContext() {
        return getPresenter().getContext();
    }

    /**
     * Uses the window token of MainActivity's root view, so the keyboard is hidden whichever view
     * has focus. HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED.
     */
    protected void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) MainActivity
                .getInstance()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(MainActivity
                .getInstance()
                .getWindow()
                .getDecorView()
                .getRootView()
                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Example mappings: an ApiException with code 412 gives the insufficient-rights toast, and
     * code 500 gives the general server toast. An OAuthProblemException logs out and clears user
     * data without a message. Any other throwable gives the connection toast.
     */
    protected void handleApiException(Throwable throwable) {
        if (throwable instanceof ApiManager.ApiException) {
            ApiManager.ApiException apiException = (ApiManager.ApiException)throwable;
            // A 401 shows an alert and clears the stored credentials when it is dismissed. A 401
            // shows only this alert and no toast.
            if (apiException.getCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                AlertUtils.showSimpleAlert(getContext(), localize(R.string.app_name), localize(R.string.error_message_token_expired), () -> {
                    ApiManager.getInstance().getSharedClient().setCredentials(null, null);
                });
            }
            else if (apiException.getCode() == 412) {
                AlertUtils.showErrorToast(getContext(), localize(R.string.general_error_insufficient_rights));
            }
            else {
                AlertUtils.showErrorToast(getContext(), localize(R.string.error_message_general_server));
            }
        }
        else if (throwable instanceof OAuthProblemException) {
            ApiManager.getInstance().logout();
            UserDataManager.getInstance().clear();
        }
        else {
            AlertUtils.showErrorToast(getContext(), localize(R.string.error_message_general_connection));
        }
    }

    protected void pickImageFromCamera() {
        MainActivity.getInstance().pickImageFromCamera(images -> {
            handleSelectedImages(images);
        }, deniedPermissions -> {
            handleDeniedPermissions(deniedPermissions);
        });
    }

    protected void pickImageFromGallery() {
        MainActivity.getInstance().pickImageFromGallery(false, images -> {
            handleSelectedImages(images);
        }, deniedPermissions -> {
            handleDeniedPermissions(deniedPermissions);
        });
    }

    /**
     * Empty hook for subclasses. The completion deletes the picked files, so a subclass should
     * call it only after it has finished with the file.
     */
    protected void onImageSelected(File file, Runnable completion) {
    }

    /**
     * An empty list does nothing, and only the first image is used. Its thumbnail is the file
     * handed on, and the completion deletes the thumbnail, the small thumbnail and the original.
     */
    private void handleSelectedImages(List<ChosenImage> images) {
        if (images.size() == 0) {
            return;
        }

        final ChosenImage image = images.get(0);
        onImageSelected(new File(image.getThumbnailPath()), () -> {
            FileUtils.deleteFileAtPath(getPresenter().getContext(), image.getThumbnailPath());
            FileUtils.deleteFileAtPath(getPresenter().getContext(), image.getThumbnailSmallPath());
            FileUtils.deleteFileAtPath(getPresenter().getContext(), image.getOriginalPath());
        });
    }

    private void handleDeniedPermissions(ArrayList<String> permissions) {
        // Each denied permission's readable label goes on its own line of the message. The
        // settings button opens this app's system settings page.
        String list = permissions.stream()
                .map(x -> SystemUtils.getPermissionLabel(x))
                .collect(Collectors.joining("\n"));

        AlertUtils.showQuestionAlert(
                getContext(),
                localize(R.string.android_permissions_notgranted_title),
                localize(R.string.android_permissions_notgranted_message, list),
                localize(R.string.android_permissions_notgranted_gotosettings),
                localize(R.string.general_cancel), () -> {
                    SystemUtils.openAppSettings(getContext());
                }
        );
    }

    protected void showImagePickerChooser() {
        // Captions and actions come from one list, so the clicked index which selects the matching
        // runnable. The dialog is dismissed before that picker starts.
        List<AlertRunnableOption> actions = Arrays.asList(
                new AlertRunnableOption(localize(R.string.general_camera), () -> pickImageFromCamera()),
                new AlertRunnableOption(localize(R.string.general_gallery), () -> pickImageFromGallery())
        );

        AlertDialog.Builder dialogBuilder = AlertUtils.getDialogBuilder(getContext());
        dialogBuilder.setTitle(localize(R.string.general_pickimagetitle));
        dialogBuilder.setItems(actions.stream().map(AlertRunnableOption::getCaption).toArray(CharSequence[]::new), (dialog, which) -> {
            dialog.dismiss();
            actions.get(which).getRunnable().run();
        });

        dialogBuilder.setNegativeButton(localize(R.string.general_cancel), (dialog, which) -> {
            dialog.cancel();
        });

        dialogBuilder.show();
    }
}
