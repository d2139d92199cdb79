/*
 * Builds a one-field feedback form and sends its text, together with a debug log, as a new card
 * through trelloAPI, then attaches a zipped copy of the log. Sending runs as a chain of callbacks:
 * create the card, zip the log into a temporary file, open that file and upload it to the returned
 * card id. isBusy is set before the chain starts and cleared at each of its exits. Only a
 * successful upload closes the page; each failure shows an error toast and leaves the typed text
 * in place.
 */
package horse.equimo.viewmodels.feedback;

import androidx.databinding.ObservableField;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.ble.BLEManager;
import horse.equimo.managers.TrelloAPI;
import horse.equimo.managers.UserDataManager;
import horse.equimo.models.settings.SettingsButtonItemModel;
import horse.equimo.models.settings.SettingsFooterItemModel;
import horse.equimo.models.settings.SettingsHeaderItemModel;
import horse.equimo.models.settings.SettingsItemModelBase;
import horse.equimo.models.settings.SettingsLongEditTextItemModel;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.LoggerUtils;
import horse.equimo.viewmodels.base.SettingsViewModelBase;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import mvvm.Dispatcher;
import mvvm.ViewModelBase;

public class FeedbackViewModel extends SettingsViewModelBase {

    /**
     * Holds the text the user types; send reads its current value when the button is pressed.
     */
    public final ObservableField<String> message = new ObservableField<>("");
    private TrelloAPI trelloAPI = new TrelloAPI();

    public FeedbackViewModel(ViewModelBase parent){
        super(parent);

        title.set(localize(R.string.feedback_title));

        createSectionsAndItems();

    }

    private void createSectionsAndItems(){

        ArrayList<SettingsItemModelBase> items = new ArrayList<>();

        items.add(new SettingsHeaderItemModel(localize(R.string.feedback_section)));
        // The edit item is bound to message, so typing updates that field directly.
        items.add(new SettingsLongEditTextItemModel(localize(R.string.feedback_message), R.drawable.ic_name, message, ""));
        items.add(new SettingsFooterItemModel(localize(R.string.feedback_section_footer)));
        // The send button is the last item, below the footer text.
        items.add(new SettingsButtonItemModel(null, localize(R.string.general_send), new Runnable() {
            @Override
            public void run() {
                send();
            }
        }));

        createAndAddSections(items);
    }

    private void send(){

        hideKeyboard();

        // Combines the currently connected monitor from BLEManager with the message text. The
        // resulting string is passed to createCard and later zipped for the upload.
        String log = LoggerUtils.getDebugInfo(BLEManager.getInstance().connectedMonitor.get(), message.get());

        isBusy.set(true);
        // The card title joins the user's email and the message, separated by " : ".
        trelloAPI.createCard(String.format("%s : %s", UserDataManager.getInstance().getEmail(), message.get()), log, cardId -> {

            // A null result means no card was created. The busy flag is reset and an error toast
            // is shown, on the UI thread.
            if (cardId == null) {
                Dispatcher.runOnUIthread(() -> {
                    isBusy.set(false);
                    AlertUtils.showErrorToast(context, localize(R.string.general_error));
                });
                return;
            }

            EquimoApplication.getInstance().createTempZippedLogFilePath(context,log,path -> {
                // A null path means zipping failed, so there is no log to attach.
                if (path == null) {
                    isBusy.set(false);
                    AlertUtils.showErrorToast(context, localize(R.string.general_error));
                    return;
                }
                try {
                    // The stream goes to uploadLog with the card id from the first step, so the
                    // log is attached to the card just created.
                    FileInputStream stream = new FileInputStream(path);

                    trelloAPI.uploadLog(cardId, stream, uploaded -> {
                        Dispatcher.runOnUIthread(() -> {
                            isBusy.set(false);

                            // On failure the page stays open with the message intact, so the user
                            // can press send again.
                            if (uploaded)
                                getPresenter().pop();
                            else
                                AlertUtils.showErrorToast(context, localize(R.string.general_error));
                        });
                    });

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    isBusy.set(false);
                    AlertUtils.showErrorToast(context, e.getLocalizedMessage());
                }
            });
        });
    }
}
