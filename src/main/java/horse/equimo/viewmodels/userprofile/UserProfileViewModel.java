/*
 * Builds the profile tab as a list of settings rows and keeps those rows live through observable
 * fields it shares with them. The constructor first builds the static sections. It then wires
 * callbacks on the current user and on the connected monitor, so the name, avatar and monitor rows
 * refresh whenever those change, and finally requests a thirty-day training trend. A successful
 * request with trainings inserts an activity section after the first section; a failed one shows
 * an error state whose retry repeats the request. Row taps push child view models onto the
 * presenter.
 */
package horse.equimo.viewmodels.userprofile;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.R;
import horse.equimo.ble.BLEManager;
import horse.equimo.ble.MonitorBase;
import horse.equimo.extensions.BitmapExtension;
import horse.equimo.managers.AudioCoachSettingsManager;
import horse.equimo.managers.UserDataManager;
import horse.equimo.models.settings.ClickableInfoHeaderItemModel;
import horse.equimo.models.settings.SettingsAvatarItemModel;
import horse.equimo.models.settings.SettingsButtonItemModel;
import horse.equimo.models.settings.SettingsFooterItemModel;
import horse.equimo.models.settings.SettingsHeaderItemModel;
import horse.equimo.models.settings.SettingsPickerItemModel;
import horse.equimo.models.settings.SettingsSummaryUserActivityModel;
import horse.equimo.models.settings.SettingsTextItemModel;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.DateFormatter;
import horse.equimo.utils.DateUtils;
import horse.equimo.utils.ImageManager;
import horse.equimo.utils.SystemUtils;
import horse.equimo.viewmodels.base.SettingsViewModelBase;
import horse.equimo.viewmodels.ble.BLEMonitorDetailViewModel;
import horse.equimo.viewmodels.ble.BLEMonitorSelectListViewModel;
import horse.equimo.viewmodels.feedback.FeedbackViewModel;
import horse.equimo.viewmodels.horses.HorseListGroupedViewModel;
import horse.equimo.viewmodels.notifications.NotificationPreferencesViewModel;
import horse.equimo.viewmodels.team.MyTeamMemberViewModel;
import horse.equimo.viewmodels.team.MyTeamViewModel;

import io.swagger.client.api.StatisticsApi;
import io.swagger.client.model.TrainingTrend;
import io.swagger.client.model.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class UserProfileViewModel extends SettingsViewModelBase {

    /**
     * Value text of the monitor row; null while no monitor is connected.
     */
    public final ObservableField<String> bleMonitorName = new ObservableField<>();
    /**
     * Holds the bundled placeholder until a thumbnail of the user's avatar has loaded.
     */
    public final ObservableField<Bitmap> avatarImage = new ObservableField<>();
    public final ObservableField<String> fullName = new ObservableField<>();

    public UserProfileViewModel(ViewModelBase parent) {
        super(parent);

        title.set(localize(R.string.tab_profile));
        iconId.set(R.drawable.tab_profile);
        selectedIconId.set(R.drawable.tab_profile_selected);
        // The edit menu action pushes the profile editor with this view model as its parent.
        menuMenuActions.add(new MenuAction(0, localize(R.string.general_edit), (action -> editAction()), true, true));

        // The rows receive these observable fields themselves, so later sets on fullName,
        // avatarImage and bleMonitorName appear in the list without rebuilding it.
        createSections();

        Resources res = getContext().getResources();

        // The placeholder shows while a remote avatar is loading, and stays if the user has no
        // avatar path.
        avatarImage.set(BitmapFactory.decodeResource(res, R.drawable.placeholder_user));

        // Any property change on the shared user re-runs updateUser.
        UserDataManager.getInstance().equimoUser.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateUser();
            }
        });

        // Applies a user that is already loaded, since the callback only fires on later changes.
        updateUser();

        BLEManager.getInstance().connectedMonitor.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MonitorBase m = BLEManager.getInstance().connectedMonitor.get();
                bleMonitorName.set(m == null ? null : m.personifiedName.get());
            }
        });

        // Same lookup as the callback, run once for a monitor that was already connected at
        // construction.
        MonitorBase current = BLEManager.getInstance().connectedMonitor.get();
        bleMonitorName.set(current == null ? null : current.personifiedName.get());

        // The activity section is added later, and only if this request succeeds.
        loadSummaryUserData();
    }

    private void editAction() {
        UserProfileEditViewModel vm = new UserProfileEditViewModel(this);
        getPresenter().push(vm);
    }

    /**
     * Returns early while no user is loaded, which leaves the previous name and avatar in place.
     */
    private void updateUser() {
        User u = UserDataManager.getInstance().equimoUser.get();

        if(u == null)
            return;

        // First and last name joined by a single space.
        String name = String.format("%s %s", u.getFirstName(), u.getLastName());

        fullName.set(name);

        // Only the first avatar path is used; a null or empty list keeps the current image.
        if (u.getAvatarPath() != null && u.getAvatarPath().size() > 0) {
            // The callback runs when the image arrives, after updateUser has returned, and
            // replaces avatarImage with a thumbnail.
            ImageManager.getInstance().getImage(u.getAvatarPath().get(0), (image) -> {
                Bitmap b = BitmapExtension.getThumbnail(image);
                avatarImage.set(b);
            });
        }
    }

    private void createSections() {
        // Rows in display order, handed to createAndAddSections as one list.
        ArrayList vms = new ArrayList<>();

        vms.add(new SettingsAvatarItemModel(fullName, avatarImage));

        vms.add(new SettingsHeaderItemModel(null));
        vms.add(new SettingsTextItemModel(localize(R.string.horse_list_title), R.drawable.ic_horse, null, () -> {
            openHorseListAction();
        }));
        vms.add(new SettingsTextItemModel(localize(R.string.myteam_title), R.drawable.ic_people, null, () -> {
            openMyTeamAction();
        }));
        vms.add(new SettingsTextItemModel(localize(R.string.myteam_member_title), R.drawable.ic_people, null, () -> {
            openMyTeamMembersAction();
        }));

        vms.add(new SettingsHeaderItemModel(localize(R.string.user_detail_ble_header)));
        // The value text is bleMonitorName, so the row shows the connected monitor's name or
        // nothing.
        vms.add(new SettingsTextItemModel(localize(R.string.user_detail_ble_monitor), R.drawable.ic_equimomonitor, bleMonitorName, () -> {
            bleMonitorAction();
        }));
        vms.add(new SettingsFooterItemModel(localize(R.string.user_detail_ble_footer)));

        vms.add(new SettingsHeaderItemModel(localize(R.string.user_detail_audio_coach_title)));
        // Bound to the audio coach manager's shared period list and selected period, so the choice
        // lives in that manager rather than here.
        vms.add(new SettingsPickerItemModel(localize(R.string.user_detail_audio_coach_period), R.drawable.ic_notification_prefs, AudioCoachSettingsManager.getInstance().periods, AudioCoachSettingsManager.getInstance().selectedPeriod, new ObservableBoolean(true)));
        vms.add(new SettingsFooterItemModel(localize(R.string.user_detail_audio_coach_footer)));

        vms.add(new SettingsHeaderItemModel(localize(R.string.user_detail_notifications_header)));
        // Gets a fresh empty value field, so the row shows no value text.
        vms.add(new SettingsTextItemModel(localize(R.string.user_detail_notification_preferences), R.drawable.ic_notification_prefs, new ObservableField<String>(), () -> {
            notificationPreferencesAction();
        }));
        vms.add(new SettingsFooterItemModel(localize(R.string.user_detail_notification_preferences_footer)));

        vms.add(new SettingsHeaderItemModel(localize(R.string.user_detail_appinfo_header)));
        // No tap action; the version text is fixed when the row is built.
        vms.add(new SettingsTextItemModel(localize(R.string.user_detail_appinfo_version), R.drawable.ic_info, new ObservableField<>(SystemUtils.getAppVersion())));
        vms.add(new SettingsButtonItemModel(null, localize(R.string.feedback_open), () -> {
            openFeedbackAction();
        }));

        vms.add(new SettingsHeaderItemModel(null));
        vms.add(new SettingsButtonItemModel(null, localize(R.string.general_logout), () -> {
            logoutAction();
        }, true));

        createAndAddSections(vms);
    }

    private void notificationPreferencesAction() {
        NotificationPreferencesViewModel vm = new NotificationPreferencesViewModel(this);
        getPresenter().push(vm);
    }

    private void openHorseListAction() {
        HorseListGroupedViewModel vm = new HorseListGroupedViewModel(this);
        getPresenter().push(vm);
    }

    private void openMyTeamAction() {
        MyTeamViewModel mtvm = new MyTeamViewModel(this);
        getPresenter().push(mtvm);
    }

    private void openMyTeamMembersAction() {
        MyTeamMemberViewModel vm = new MyTeamMemberViewModel(this);
        getPresenter().push(vm);
    }

    /**
     * The screen is chosen by connection state at tap time: the selection list when nothing is
     * connected, otherwise the detail screen.
     */
    private void bleMonitorAction() {
        MonitorBase m = BLEManager.getInstance().connectedMonitor.get();

        if(m == null) {
            BLEMonitorSelectListViewModel vm = new BLEMonitorSelectListViewModel(this);
            getPresenter().push(vm);
        } else {
            BLEMonitorDetailViewModel vm = new BLEMonitorDetailViewModel(this);
            getPresenter().push(vm);
        }
    }

    /**
     * Logs out at the API layer first, then clears stored user data; no screen is pushed here.
     */
    private void logoutAction() {
        ApiManager.getInstance().logout();
        UserDataManager.getInstance().clear();
    }

    private void openFeedbackAction() {
        FeedbackViewModel vm = new FeedbackViewModel(this);
        getPresenter().push(vm);
    }

    /**
     * Requests trends from the start of the day thirty days ago to the start of today. For
     * example, on the 31st of a month at 15:00, the begin date is the 1st at 00:00 and the end
     * date is the 31st at 00:00.
     */
    private void loadSummaryUserData() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Subtracting from DAY_OF_YEAR rolls correctly across month and year boundaries.
        c.add(Calendar.DAY_OF_YEAR, -30);
        Date beginDate = DateUtils.getStartOfDay(c.getTime());
        Date endDate = DateUtils.getStartOfDay(new Date());
        // Cleared again in both the success and the failure callback.
        isBusy.set(true);
        ApiManager.getInstance().<List<TrainingTrend>>call((cb) -> {
            ApiManager.getInstance().getSharedClient().createService(StatisticsApi.class).statisticsControllerGetTrends(DateFormatter.dateToTimestamp(beginDate), DateFormatter.dateToTimestamp(endDate), "all").enqueue(cb);
        }, (data) -> {
            isBusy.set(false);
            // Only the first trend is used; an empty list leaves the profile without an activity
            // section.
            if (data.size() > 0) {
                createSummaryUserActivitySection(data.get(0));
            }
        }, (ex) -> {
            isBusy.set(false);
            handleApiException(ex);
            // Retry clears the error state and reruns the request, so each further failure sets a
            // new error state.
            errorState.set(new ErrorState(getContext().getResources().getDrawable(R.drawable.error_state_general), localize(R.string.general_error), localize(R.string.error_message_general_server), localize(R.string.general_retry), () -> {
                errorState.set(null);
                loadSummaryUserData();
            }));
        });
    }

    private void createSummaryUserActivitySection(TrainingTrend activityData) {
        // No section is shown when there were no trainings, or when active movement or time
        // trained is missing.
        if (activityData.getNumberOfTrainings() == 0 || activityData.getActiveMovement() == null || activityData.getTimeTrained() == null) {
            return;
        }
        ArrayList vms = new ArrayList<>();
        vms.add(new ClickableInfoHeaderItemModel(localize(R.string.user_detail_section_summary_activity_graph_header), () -> {
            // Tapping the header's info opens a simple alert explaining the graph.
            AlertUtils.showSimpleAlert(context, localize(R.string.user_detail_section_summary_activity_graph_header), localize(R.string.summary_user_activity_graph_description));
        }));

        SettingsSummaryUserActivityModel activityVm = new SettingsSummaryUserActivityModel();
        activityVm.data.set(activityData);

        vms.add(activityVm);
        // Inserted at section index 1, so it lands after the first section rather than at the end.
        settingsDataSource.insertSectionAtSectionIndex(vms, 1);
    }
}
