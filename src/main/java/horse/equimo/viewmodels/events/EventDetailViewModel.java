/*
 * Backs a settings-style form for creating, editing and deleting a calendar event, which is either
 * an activity or a training, for one or more horses. Observable fields hold the form values, and
 * callbacks chain their changes. Setting the loaded event fills the fields. A type change rebuilds
 * the form rows and reloads the horses. A change to the chosen horses reloads the riders for the
 * first horse, and a new start time moves the end time. Save posts one new event per selected
 * horse or patches the loaded one, and a success runs the caller's callback and pops the screen.
 */
package horse.equimo.viewmodels.events;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import horse.equimo.R;
import horse.equimo.extensions.api.CalendarActivityTypeExtension;
import horse.equimo.extensions.api.CalendarActivityTypes;
import horse.equimo.extensions.api.CalendarEventTypeExtension;
import horse.equimo.extensions.api.EventEventRepeatedTypeV2Extension;
import horse.equimo.extensions.api.HorseExtension;
import horse.equimo.extensions.api.UserExtension;
import horse.equimo.managers.AnalyticsManager;
import horse.equimo.managers.DataCacheManager;
import horse.equimo.models.FilterItemModel;
import horse.equimo.models.settings.SettingPickerItem;
import horse.equimo.models.settings.SettingsBoolItemModel;
import horse.equimo.models.settings.SettingsButtonItemModel;
import horse.equimo.models.settings.SettingsDatePickerItemModel;
import horse.equimo.models.settings.SettingsEditTextItemModel;
import horse.equimo.models.settings.SettingsFooterItemModel;
import horse.equimo.models.settings.SettingsHeaderItemModel;
import horse.equimo.models.settings.SettingsLongEditTextItemModel;
import horse.equimo.models.settings.SettingsPickerItemModel;
import horse.equimo.models.settings.SettingsTextItemModel;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.DateFormatter;
import horse.equimo.viewmodels.base.SettingsViewModelBase;
import horse.equimo.viewmodels.horses.FilterHorseListViewModel;

import io.swagger.client.api.CalendarApi;
import io.swagger.client.api.HorseApi;
import io.swagger.client.api.TeamApi;
import io.swagger.client.model.Event;
import io.swagger.client.model.Horse;
import io.swagger.client.model.Share;
import io.swagger.client.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import mvvm.ViewModelBase;

/**
 * Form state for one event: eventId chooses between loading an existing event and starting a blank
 * activity.
 */
public class EventDetailViewModel extends SettingsViewModelBase {

    public final ObservableField<Event> eventDetail = new ObservableField<>();
    /**
     * Starts false, so an existing event stays read-only until processLoadedHorses finds its horse
     * and allowEdit grants it. A new event sets it true in the constructor.
     */
    public final ObservableBoolean isEditable = new ObservableBoolean(false);
    /**
     * True only once the last rider load found at least one share with ride permission.
     */
    public final ObservableBoolean isRiderEditable = new ObservableBoolean(false);
    /**
     * Set from the constructor's eventId and bound to the type picker. It differs from the private
     * isNewEvent() method, which checks whether an event has been loaded.
     */
    public final ObservableBoolean isNewEvent = new ObservableBoolean(false);

    public final ObservableField<SettingPickerItem> calendarEventType = new ObservableField<>();
    public final ObservableField<String> eventName = new ObservableField<>();

    public final ObservableField<String> place = new ObservableField<>();
    public final ObservableField<String> comment = new ObservableField<>();
    public final ObservableField<Date> start = new ObservableField<>();
    public final ObservableField<Date> end = new ObservableField<>();
    public final ObservableBoolean wholeDay = new ObservableBoolean(false);

    /**
     * Defaults used by a new event: no repetition, an equestrian training activity and a
     * veterinary activity. A loaded event overwrites all three.
     */
    public final ObservableField<SettingPickerItem> selectedRepeats = new ObservableField<>(EventEventRepeatedTypeV2Extension.getSettingsPickerItem(context, Event.RepeatEnum.NONE));
    public final ObservableField<SettingPickerItem> trainingType = new ObservableField<>(CalendarActivityTypeExtension.getSettingsPickerItem(context, Event.ActivityEnum.EQUESTRIAN));
    public final ObservableField<SettingPickerItem> activityType = new ObservableField<>(CalendarActivityTypeExtension.getSettingsPickerItem(context, Event.ActivityEnum.VETERINARY));

    /**
     * Horses chosen for the event. Each insert or removal reloads the summary text and the rider
     * list.
     */
    public final ObservableArrayList<FilterItemModel> selectedFilterHorses = new ObservableArrayList<>();
    public final ObservableField<String> selectedHorses = new ObservableField<>();

    /**
     * Index 0 is the activity type, so a new event opens as an activity.
     */
    ArrayList<SettingPickerItem> eventTypes = new ArrayList<>(Arrays.asList(
            CalendarEventTypeExtension.getSettingsPickerItem(context, Event.TypeEnum.ACTIVITY),
            CalendarEventTypeExtension.getSettingsPickerItem(context, Event.TypeEnum.TRAINING)));

    /**
     * A null id marks the placeholder. setDataForEvent then sends rider id 0, and loadRiders uses
     * the null id to tell that nothing was chosen yet.
     */
    public final ObservableField<SettingPickerItem> selectedRider = new ObservableField<>(new SettingPickerItem(null, localize(R.string.event_detail_activity_rider_placeholder)));
    /**
     * The same list instance is handed to the rider picker in reCreateSections, so loadRiders
     * refills it in place rather than replacing it.
     */
    ArrayList<SettingPickerItem> riders = new ArrayList<>();

    /**
     * Run by close() after a save or delete succeeds. It may be null.
     */
    private Runnable onDataChanged;
    /**
     * Fixed at construction. save() uses it to choose between create and update, even after an
     * event has loaded.
     */
    private Integer eventId;

    public EventDetailViewModel(ViewModelBase parent, Integer eventId, Runnable onDataChanged){
        super(parent);
        this.onDataChanged = onDataChanged;
        this.eventId = eventId;
        title.set(localize(R.string.event_detail_title));
        // Copies every event field into the form. The start is set before the end, because the
        // start callback overwrites end with start plus one hour. The type is set before the horse
        // is added, because a type change clears the horse list.
        eventDetail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

                eventName.set(eventDetail.get().getTitle());
                start.set(DateFormatter.convertFromDateTimeOffset(eventDetail.get().getTimeStart()));
                end.set(DateFormatter.convertFromDateTimeOffset(eventDetail.get().getTimeEnd()));
                selectedRepeats.set(EventEventRepeatedTypeV2Extension.getSettingsPickerItem(context, eventDetail.get().getRepeat()));
                wholeDay.set(eventDetail.get().isFullday());
                place.set(eventDetail.get().getPlace());
                comment.set(eventDetail.get().getMemo());
                calendarEventType.set(CalendarEventTypeExtension.getSettingsPickerItem(context, eventDetail.get().getType()));
                trainingType.set(CalendarActivityTypeExtension.getSettingsPickerItem(context, eventDetail.get().getActivity()));
                activityType.set(CalendarActivityTypeExtension.getSettingsPickerItem(context, eventDetail.get().getActivity()));

                if ( eventDetail.get() != null && eventDetail.get().getHorse() != null) {
                    selectedFilterHorses.add(new FilterItemModel(eventDetail.get().getHorse().getName(), eventDetail.get().getHorse().getId(), true));
                }
                else {
                    selectedFilterHorses.clear();
                }
            }
        });

        // The rows depend on the type: a name row only for activities, and different trailing
        // sections for training and activity. A type change therefore drops the chosen horses and
        // rebuilds the whole form, which also reloads horses.
        calendarEventType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                selectedFilterHorses.clear();
                reCreateSections();
            }
        });

        selectedFilterHorses.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<FilterItemModel>>() {
            @Override
            public void onChanged(ObservableList<FilterItemModel> filterItemModels) {
                selectedHorsesChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<FilterItemModel> filterItemModels, int i, int i1) {
                selectedHorsesChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<FilterItemModel> filterItemModels, int i, int i1) {
                selectedHorsesChanged();
            }

            // Moves leave the set of horses unchanged, so they are ignored.
            @Override
            public void onItemRangeMoved(ObservableList<FilterItemModel> filterItemModels, int i, int i1, int i2) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<FilterItemModel> filterItemModels, int i, int i1) {
                selectedHorsesChanged();
            }
        });

        // Keeps the end one hour after the start. For example, a start of 09:30 sets the end to
        // 10:30. A loaded event sets its own end after its start, so its stored end wins.
        start.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(start.get());
                calendar.add(Calendar.HOUR_OF_DAY, 1);
                end.set(calendar.getTime());
            }
        });

        // The callbacks are registered first, so the values set below already drive them. For a
        // new event, setting the type builds the form and setting the start to now also sets the
        // end one hour later. An existing event builds its form only when the load returns.
        if (eventId != null) {
            loadEvent();
            isNewEvent.set(false);
        }
        else {
            calendarEventType.set(eventTypes.get(0));
            isEditable.set(true);
            isNewEvent.set(true);
            start.set(new Date());
        }
    }

    /**
     * Joins the names into one display string, for example "Bella, Max". It then reloads riders,
     * which only looks at the first horse.
     */
    private void selectedHorsesChanged()
    {
        String horses = selectedFilterHorses.stream().map(FilterItemModel::getName).collect(Collectors.joining(", "));

        selectedHorses.set(horses);
        loadRiders();
    }

    /**
     * Fetches the event by id. Setting eventDetail on success fires the constructor callback that
     * fills the form.
     */
    private void loadEvent() {
        isBusy.set(true);
        ApiManager.getInstance().call((retrofit2.Callback<Event> callback) -> {
            ApiManager.getInstance().getSharedClient().createService(CalendarApi.class).calendarControllerGetData(eventId).enqueue(callback); },e-> {
            isBusy.set(false);
            eventDetail.set(e);
        }, e-> {
            isBusy.set(false);
            handleApiException(e);
        });
    }
    /**
     * Replaces every row. Rows bind to the same observable fields, so edits survive a rebuild.
     */
    private void reCreateSections(){
        this.settingsDataSource.clear();

        ArrayList array = new ArrayList<>();
        array.add(new SettingsHeaderItemModel(localize(R.string.event_detail_type_section_header)));
        array.add(new SettingsPickerItemModel(localize(R.string.event_detail_type_section_select), R.drawable.ic_borndate, eventTypes, calendarEventType, isNewEvent));

        // The free-text name row exists only for activities. Trainings carry no user-entered
        // title.
        if (calendarEventType.get().getId().equals(Event.TypeEnum.ACTIVITY.getValue())) {
            array.add(new SettingsEditTextItemModel(localize(R.string.event_detail_name_title), R.drawable.ic_name, eventName, localize(R.string.event_detail_name_title_placeholder), isEditable));
        }

        array.add(new SettingsFooterItemModel(localize(R.string.event_detail_type_section_footer)));
        array.add(new SettingsHeaderItemModel(localize(R.string.event_detail_horse_section_header)));
        array.add(new SettingsTextItemModel(localize(R.string.event_detail_horse_select), R.drawable.ic_horse, selectedHorses, this::showHorseListFilter, true));
        array.add(new SettingsFooterItemModel(localize(R.string.event_detail_horse_section_footer)));
        array.add(new SettingsHeaderItemModel(localize(R.string.event_detail_time_section_header)));
        array.add(new SettingsDatePickerItemModel(localize(R.string.event_detail_time_start_date), R.drawable.ic_start, start, isEditable, SettingsDatePickerItemModel.DatePickerMode.DATE_AND_TIME, null, isEditable));
        array.add(new SettingsDatePickerItemModel(localize(R.string.event_detail_time_end_date), R.drawable.ic_end, end, isEditable, SettingsDatePickerItemModel.DatePickerMode.DATE_AND_TIME, null, isEditable));
        array.add(new SettingsPickerItemModel(localize(R.string.event_detail_time_repeats), R.drawable.ic_repeats, EventEventRepeatedTypeV2Extension.getAllPickerItems(context), selectedRepeats, isEditable));
        array.add(new SettingsBoolItemModel(localize(R.string.event_detail_time_wholeday), R.drawable.ic_wholeday, wholeDay));
        array.add(new SettingsFooterItemModel(localize(R.string.event_detail_time_section_footer)));

        if (calendarEventType.get().getId().equals(Event.TypeEnum.TRAINING.getValue())) {
            array.add(new SettingsHeaderItemModel(localize(R.string.event_detail_training_section_header)));
            array.add(new SettingsPickerItemModel(localize(R.string.event_detail_training_activity), R.drawable.ic_typeoftraining, CalendarActivityTypes.getTrainingTypesPickerItems(context), trainingType, isEditable));
            array.add(new SettingsPickerItemModel(localize(R.string.event_detail_activity_rider), R.drawable.ic_rider, riders, selectedRider, isRiderEditable));
            array.add(new SettingsEditTextItemModel(localize(R.string.event_detail_activity_place), R.drawable.ic_place, place, localize(R.string.event_detail_activity_place_placeholder), isEditable));
            array.add(new SettingsLongEditTextItemModel(localize(R.string.event_detail_activity_comment), R.drawable.ic_comment, comment, null, isEditable));
            array.add(new SettingsFooterItemModel(localize(R.string.event_detail_training_section_footer)));
        }
        else if (calendarEventType.get().getId().equals(Event.TypeEnum.ACTIVITY.getValue())) {
            array.add(new SettingsHeaderItemModel(localize(R.string.event_detail_activity_section_header)));
            // Unlike the other pickers, this row passes an extra null and an always-true flag to
            // the picker model.
            array.add(new SettingsPickerItemModel(localize(R.string.event_detail_activity_type), R.drawable.ic_typeoftraining, CalendarActivityTypes.getActivityTypesPickerItems(context), activityType, isEditable, null, new ObservableBoolean(true)));
            array.add(new SettingsLongEditTextItemModel(localize(R.string.event_detail_activity_comment), R.drawable.ic_comment, comment, null, isEditable));
            array.add(new SettingsFooterItemModel(localize(R.string.event_detail_activity_section_footer)));

        }

        array.add(new SettingsHeaderItemModel(null));
        array.add(new SettingsButtonItemModel(null, localize(R.string.general_save), ()-> EventDetailViewModel.this.save(), isEditable));
        array.add(new SettingsHeaderItemModel(null));
        array.add(new SettingsButtonItemModel(null, localize(R.string.general_delete), ()-> EventDetailViewModel.this.deleteAction(), isEditable, true));
        createAndAddSections(array);

        // Horses are fetched after every rebuild, so a single editable or owned horse is
        // preselected again after a type change has cleared the list.
        loadHorses();
    }

    /**
     * True until an event has loaded. It is only a loaded-event check, separate from the
     * isNewEvent field.
     */
    private boolean isNewEvent() {
        return eventDetail.get() == null;
    }

    /**
     * Writes the form values into event and returns it. A new Event gets only the fields set here.
     * For an update the loaded event itself is passed and changed in place, keeping its other
     * fields. The horse is sent as an object carrying only its id.
     */
    private Event setDataForEvent(Event event, Integer horseId) {
        if (eventDetail.get() != null) {
            event.id(eventDetail.get().getId());
        }
        event.setType(Event.TypeEnum.fromValue(calendarEventType.get().getId()));

        Horse h = new Horse();
        h.setId(horseId);

        event.setHorse(h);
        event.setTimeStart(DateFormatter.convertToDateTimeOffset(start.get()));
        event.setTimeEnd(DateFormatter.convertToDateTimeOffset(end.get()));
        event.setFullday(wholeDay.get());
        event.repeat(Event.RepeatEnum.fromValue(selectedRepeats.get().getId()));

        // The "none" entry that loadRiders puts first has an empty id, and the placeholder has a
        // null id. Both fall to the else branch and send rider id 0.
        if (selectedRider.get() != null && selectedRider.get().getId() != null && !selectedRider.get().getId().isEmpty()) {
            User rider = new User();
            rider.setId(Integer.parseInt(selectedRider.get().getId()));
            event.setRider(rider);
        }
        else {
            User rider = new User();
            rider.setId(0);
            event.setRider(rider);
        }

        event.place(place.get());
        event.setMemo(comment.get());
        event.setTitle(eventName.get());

        // The activity comes from whichever picker the current type shows: the training list for
        // trainings and the activity list otherwise.
        if (event.getType() == Event.TypeEnum.TRAINING) {
            event.setActivity(Event.ActivityEnum.fromValue(trainingType.get().getId()));
        }
        else {
            event.setActivity(Event.ActivityEnum.fromValue(activityType.get().getId()));
        }
        return event;
    }

    /**
     * Shows an alert and returns false on the first failed rule. At least one horse is required.
     */
    private boolean validate()
    {
        if (getHorseIds().size() == 0) {
            AlertUtils.showSimpleAlert(context, localize(R.string.event_detail_validate_horse_title),localize(R.string.event_detail_validate_horse_message));
            return false;
        }

        // An activity only needs a start no later than its end, so it may lie in the past.
        if (Event.TypeEnum.ACTIVITY.getValue().equals(calendarEventType.get().getId())) {
            if (start.get().after(end.get())) {
                AlertUtils.showSimpleAlert(context, localize(R.string.event_detail_validate_error_time_title),localize(R.string.event_detail_validate_error_time_activity_message));
                return false;
            }
        }
        else
        if (Event.TypeEnum.TRAINING.getValue().equals(calendarEventType.get().getId())) {
            // A training must start and end in the future, and the start must not be after the
            // end. For example, a training that started one minute ago is rejected even if its end
            // is tomorrow.
            if (new Date().after(start.get()) || new Date().after(end.get()) || start.get().after(end.get())) {
                AlertUtils.showSimpleAlert(context, localize(R.string.event_detail_validate_error_time_title),localize(R.string.event_detail_validate_error_time_message));
                return false;
            }
        }

        return true;
    }

    /**
     * Sends one POST per selected horse, each built by setDataForEvent with that horse's id. The
     * replies may arrive in any order.
     */
    private void createNewEvent() {
        if (!validate()) {
            return;
        }



        isBusy.set(true);

        // Shared by every reply. The count starts at the number of horses and each reply counts it
        // down. For example, with three horses where the second one fails, the third reply brings
        // the count to 0 and clears busy, and failed keeps the screen open.
        final AtomicInteger count = new AtomicInteger(getHorseIds().size());
        final AtomicBoolean failed = new AtomicBoolean(false);

        getHorseIds().forEach(h -> {
            ApiManager.getInstance().call((retrofit2.Callback<Event> callback) -> {
                        Event event = new Event();
                        ApiManager.getInstance().getSharedClient().createService(CalendarApi.class).calendarControllerPostData(setDataForEvent(event, h)).enqueue(callback); },e-> {
                // Analytics is logged once per successfully created horse event, tagged with the
                // event type id.
                AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_ADDED_CALENDAR_EVENT, new HashMap<AnalyticsManager.AnalyticsParam, String>() { { put(AnalyticsManager.AnalyticsParam.PARAM_CALENDAR_EVENT_TYPE, calendarEventType.get().getId()); } });
                handleEventCreated(count, failed);
            }, e-> {
                failed.set(true);
                handleApiException(e);
                handleEventCreated(count, failed);
            });
        });
    }

    private void handleEventCreated(AtomicInteger count, AtomicBoolean failed)
    {
        // Success and failure both count down. After the last reply the screen closes, unless a
        // create failed: then it stays open with the error shown.
        if (count.decrementAndGet() == 0) {
            isBusy.set(false);
            if (!failed.get()) close();
        }
    }

    /**
     * Works from the loaded event, not the constructor id. With nothing loaded, for example on a
     * new event, it just closes without asking.
     */
    private void deleteAction() {
        Integer eventId = null;

        if (eventDetail.get() != null) {
            eventId = eventDetail.get().getId();
        }

        if (eventId == null) {
            getLogger().debug("EventDetailViewModel - deleteAction - eventId is nil");
            close();
            return;
        }

        Integer finalEventId = eventId;
        // Nothing is deleted until the user confirms. A successful delete closes the screen, which
        // also runs onDataChanged.
        AlertUtils.showQuestionAlert(context, localize(R.string.event_detail_delete_title), localize(R.string.event_detail_delete_message),localize(R.string.general_yes), localize(R.string.general_no), new Runnable() {
            @Override
            public void run() {
                isBusy.set(true);
                ApiManager.getInstance().call((retrofit2.Callback<Void> callback) -> {
                    ApiManager.getInstance().getSharedClient().createService(CalendarApi.class).calendarControllerDeleteData(finalEventId).enqueue(callback); },e-> {
                    isBusy.set(false);
                    close();
                }, e-> {
                    isBusy.set(false);
                    handleApiException(e);
                });
            }
        });
    }

    /**
     * Patches the loaded event with only the first selected horse. For an existing event the horse
     * picker is single-select, so this is the one chosen.
     */
    private void updateEvent() {

        Integer eventId = eventDetail.get() != null ? eventDetail.get().getId() : null;
        Integer horseId = getHorseIds().size() > 0 ? getHorseIds().get(0) : null;

        // Returns silently with only a debug log, leaving busy unset and the screen open.
        if (eventId == null || horseId == null) {
            getLogger().debug("EventDetailViewModel - updateEvent - eventId is nil or horseId is nil");
            return;
        }

        isBusy.set(true);
        Integer finalHorseId = horseId;
        ApiManager.getInstance().call((retrofit2.Callback<Event> callback) -> { ApiManager.getInstance().getSharedClient().createService(CalendarApi.class).calendarControllerPatchData(setDataForEvent(eventDetail.get(), finalHorseId)).enqueue(callback); },e-> { isBusy.set(false); close(); }, e-> { isBusy.set(false); handleApiException(e); });
    }

    /**
     * A successful list is cached under a fixed key. On failure the API error is handled and the
     * cached list is used instead. Only when no cache exists is an error state shown.
     */
    private void loadHorses() {
        ApiManager.getInstance().call((retrofit2.Callback<List<Horse>> callback) -> { ApiManager.getInstance().getSharedClient().createService(HorseApi.class).horseControllerGetList().enqueue(callback); },(e)-> {
            if (e != null) {
                this.processLoadedHorses(e);
                DataCacheManager.getInstance().putHorses("CACHED_HORSES_V2", e);
            }
        }, e-> {
            handleApiException(e);
            List<Horse> horses = DataCacheManager.getInstance().getHorses("CACHED_HORSES_V2");
            if (horses != null) {
                processLoadedHorses(horses);
            }
            else {
                // Retry clears the error state before loading again, so a second failure can set a
                // fresh one.
                this.errorState.set(new ViewModelBase.ErrorState(getContext().getResources().getDrawable(R.drawable.error_state_general), localize(R.string.general_error), e.getMessage(), localize(R.string.general_retry), () -> {
                    EventDetailViewModel.this.errorState.set(null);
                    loadHorses(); } ));
            }
        });
    }

    /**
     * Rider choices come from the horse's shares, using only the first selected horse. With no
     * horse it returns before clearing, so the old riders and selection remain.
     */
    private void loadRiders() {
        Integer horseId = getHorseIds().size() > 0 ? getHorseIds().get(0) : null;

        if (horseId == null) {
            return;
        }


        // Resets before the request, so while it runs the picker shows the placeholder and no
        // stale riders.
        riders.clear();
        selectedRider.set(new SettingPickerItem(null, localize(R.string.event_detail_activity_rider_placeholder)));


        ApiManager.getInstance().call((retrofit2.Callback<List<Share>> callback) -> { ApiManager.getInstance().getSharedClient().createService(TeamApi.class).teamControllerGetHorseShare(horseId).enqueue(callback); },e-> {
            for (Share share : e) {
                // Only grantees with ride permission become riders, keyed by their user id as a
                // string. If the loaded event's rider is among them, that rider is preselected.
                if (share.getPermissions().contains(Share.PermissionsEnum.RIDE)) {
                    if (share.getGrantee() != null) {
                        SettingPickerItem item = new SettingPickerItem(share.getGrantee().getId().toString(), UserExtension.getFullName(share.getGrantee()));
                        riders.add(item);

                        Integer riderId = null;

                        if (eventDetail.get() != null && eventDetail.get().getRider() != null && eventDetail.get().getRider().getId() != null) {
                            riderId = eventDetail.get().getRider().getId();
                        }

                        if (riderId != null && riderId.equals(share.getGrantee().getId())) {
                            selectedRider.set(new SettingPickerItem(riderId.toString(), UserExtension.getFullName(share.getGrantee())));
                        }
                    }
                }
            }

            isRiderEditable.set(!riders.isEmpty());

            // For a new event with exactly one possible rider and no choice yet, that rider is
            // picked automatically. This runs before the "none" entry is added, so the size check
            // counts only real riders.
            if (isNewEvent() && riders.size() == 1 && selectedRider.get().getId() == null) {
                selectedRider.set(new SettingPickerItem(riders.get(0).getId(), riders.get(0).getCaption()));
            }

            // The "none" entry goes first with an empty id. setDataForEvent turns that into rider
            // id 0.
            riders.add(0, new SettingPickerItem("", localize(R.string.event_detail_rider_none)));
        }, e-> { handleApiException(e); });
    }

    /**
     * Editable or owned horses are counted. If exactly one exists and none is chosen yet, it is
     * preselected, which in turn loads its riders.
     */
    private void processLoadedHorses(List<Horse> horses)
    {
        // preselect the horse if it is the only editable or owned one
        List<Horse> filteredHorses = horses.stream().filter(h -> HorseExtension.hasEditableFlag(h) || HorseExtension.hasOwnerFlag(h)).collect(Collectors.toList());

        if (filteredHorses.size() == 1 && selectedFilterHorses.size() == 0) {
            selectedFilterHorses.add(new FilterItemModel(filteredHorses.get(0).getName(), filteredHorses.get(0).getId(), true));
        }

        // For a loaded event, editability follows whether its horse allows editing. A horse
        // missing from the list leaves isEditable unchanged.
        Integer horseId = eventDetail.get() != null && eventDetail.get().getHorse() != null ? eventDetail.get().getHorse().getId() : null;

        if (horseId != null) {
            Integer finalHorseId = horseId;
            Horse selectedHorse = horses.stream().filter(h -> h.getId().equals(finalHorseId)).findFirst().orElse(null);

            if (selectedHorse != null) {
                this.isEditable.set(HorseExtension.allowEdit(selectedHorse));
            }
        }
    }

    /**
     * Chooses by the constructor's eventId, so a screen opened for an existing id always updates.
     */
    private void save()
    {
        if (eventId == null) {
            createNewEvent();
        }
        else {
            updateEvent();
        }
    }

    /**
     * Notifies the caller before popping this screen from the presenter.
     */
    private void close()
    {
        if (onDataChanged != null) {
            onDataChanged.run();
        }

        hideKeyboard();
        getPresenter().pop();
    }

    /**
     * Does nothing while the form is read-only. Selecting several horses is allowed only for a new
     * activity, because that is the case where createNewEvent posts one event per horse. Current
     * ids are passed so the list opens with them ticked, and only horses passing allowEdit are
     * offered.
     */
    private void showHorseListFilter()
    {
        if (!this.isEditable.get()){
            return;
        }

        FilterItemModel.FilterItemMode mode = Event.TypeEnum.ACTIVITY.getValue().equals(calendarEventType.get().getId()) && isNewEvent() ? FilterItemModel.FilterItemMode.MULTI_SELECT : FilterItemModel.FilterItemMode.SINGLE_SELECT;
        Integer[] selectedHorseIds = selectedFilterHorses.stream().map(FilterItemModel::getValue).toArray(Integer[]::new);
        getPresenter().push(new FilterHorseListViewModel(this, mode,this::onFilterSelected, selectedHorseIds, false, HorseExtension::allowEdit));
    }

    /**
     * Ids in selection order. Callers that use only one horse take element 0.
     */
    private List<Integer> getHorseIds() {
        return selectedFilterHorses.stream().map(FilterItemModel::getValue).collect(Collectors.toList());
    }

    /**
     * Clearing first empties the list, and loadRiders then returns early on that empty list.
     * Adding the new items then reloads the summary text and the riders for the new first horse.
     */
    private void onFilterSelected(FilterItemModel[] filterItemModels)
    {
        selectedFilterHorses.clear();
        selectedFilterHorses.addAll(Arrays.asList(filterItemModels));
    }
}
