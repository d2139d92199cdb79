/*
 * Drives a settings-style form for a training without measurements: horse, start and end time,
 * activity type and intensity. A null trainingId makes it a create form: the fields are editable,
 * start defaults to one hour before now, the allowed horses load, and a save button posts the
 * training. With an id the form is read-only: the training loads, its fields fill through the
 * trainingDetail callback, the horses load after that, and a delete button asks for confirmation
 * before deleting. A successful save or delete runs onDataChanged and pops the page. Every picker
 * shares the isEditable flag.
 */
package horse.equimo.viewmodels.trainings;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.R;
import horse.equimo.extensions.api.HorseExtension;
import horse.equimo.extensions.api.TrainingIntensityExtension;
import horse.equimo.extensions.api.TrainingTypeExtension;
import horse.equimo.managers.AnalyticsManager;
import horse.equimo.models.settings.SettingPickerItem;
import horse.equimo.models.settings.SettingsButtonItemModel;
import horse.equimo.models.settings.SettingsDatePickerItemModel;
import horse.equimo.models.settings.SettingsFooterItemModel;
import horse.equimo.models.settings.SettingsHeaderItemModel;
import horse.equimo.models.settings.SettingsPickerItemModel;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.DateFormatter;
import horse.equimo.viewmodels.base.SettingsViewModelBase;

import io.swagger.client.api.HorseApi;
import io.swagger.client.api.TrainingApi;
import io.swagger.client.model.Horse;
import io.swagger.client.model.Training;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import mvvm.ViewModelBase;

public class NonMeasuredTrainingDetailViewModel extends SettingsViewModelBase
{
    private final ObservableField<Training> trainingDetail = new ObservableField<>();
    /**
     * A null value marks a new training; the constructor is the only place in this class that
     * assigns it, so isNewTraining stays fixed.
     */
    private Integer trainingId = null;
    private Runnable onDataChanged;
    private SettingsPickerItemModel horseSettingsPickerItemModel;
    /**
     * Set only through setHorseId; loadHorses uses it as the last fallback for selecting a horse.
     */
    private Integer horseId = null;
    /**
     * Comes from the constructor; loadHorses preselects this horse only when creating a new
     * training.
     */
    private Integer initialHorseId = null;

    public ObservableField<SettingPickerItem> horse = new ObservableField<>();
    public ObservableField<Date> startDate = new ObservableField<>();
    public ObservableField<Date> endDate = new ObservableField<>();
    /**
     * New trainings start with EQUESTRIAN and LOW preselected.
     */
    public ObservableField<SettingPickerItem> activityType = new ObservableField<>(TrainingTypeExtension.getSettingsPickerItem(Training.TypeEnum.EQUESTRIAN));
    public ObservableField<SettingPickerItem> intensityType = new ObservableField<>(TrainingIntensityExtension.getSettingsPickerItem(Training.IntensityLevelEnum.LOW));
    public ObservableBoolean isEditable = new ObservableBoolean(false);

    public NonMeasuredTrainingDetailViewModel(ViewModelBase parent, Integer trainingId, Integer horseId, Runnable onDataChanged)
    {
        super(parent);
        this.trainingId = trainingId;
        this.initialHorseId = horseId;
        this.onDataChanged = onDataChanged;
        this.title.set(localize(R.string.nonmeasuredtraining_title));
        // Kept in a field because loadHorses replaces its items later; it starts with an empty
        // list.
        this.horseSettingsPickerItemModel = new SettingsPickerItemModel(localize(R.string.event_detail_horse_select), R.drawable.ic_horse, new ArrayList<>(), this.horse, this.isEditable, localize(R.string.event_detail_horse_select_placeholder), this.isEditable);
        this.trainingDetail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                if(trainingDetail.get() == null)
                {
                    return;
                }
                else
                {
                    horse.set(new SettingPickerItem(trainingDetail.get().getHorse().getId().toString(), trainingDetail.get().getHorse().getName()));
                    // The startDate callback is registered by the time a loaded training arrives,
                    // so this set first moves endDate to start plus one hour. The next line then
                    // overwrites it with the real end, which is why end must be set after start.
                    startDate.set(DateFormatter.convertFromDateTimeOffset(trainingDetail.get().getStartTime()));
                    endDate.set(DateFormatter.convertFromDateTimeOffset(trainingDetail.get().getEndTime()));
                    activityType.set(TrainingTypeExtension.getSettingsPickerItem(trainingDetail.get().getType()));
                    intensityType.set(TrainingIntensityExtension.getSettingsPickerItem(trainingDetail.get().getIntensityLevel()));
                }
            }
        });
        // Sections are built before isEditable is set; the choice between save and delete button
        // depends only on trainingId.
        this.createSections();
        this.isEditable.set(isNewTraining());

        // Each change of start moves end to start plus one hour. Picking 14:00 as start sets end
        // to 15:00 and discards an end the user chose earlier.
        this.startDate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startDate.get());
                calendar.add(Calendar.HOUR_OF_DAY, 1);
                endDate.set(calendar.getTime());
            }
        });

        // The end callback is already in place, so the default start also yields a default end. At
        // 10:30 start becomes 9:30 and end becomes 10:30.
        if(isNewTraining())
        {
            Calendar calendar = Calendar.getInstance();
            Date now = new Date();
            calendar.setTime(now);
            calendar.add(Calendar.HOUR, -1);
            startDate.set(calendar.getTime());
            loadHorses();
        }
        else
        {
            loadTraining(trainingId);
        }
    }

    public void setHorseId(Integer horseId)
    {
        this.horseId = horseId;
    }

    //region private methods
    private void loadTraining(Integer trainingId)
    {
        isBusy.set(true);
        // On success, busy is cleared and trainingDetail is set, which fills the fields; the
        // horses load only after that. On failure, an error state is shown whose retry clears it
        // and loads the same id again.
        ApiManager.getInstance().<Training>call(cb -> ApiManager.getInstance().getSharedClient().createService(TrainingApi.class).trainingControllerGetData(trainingId).enqueue(cb), t -> {
            this.isBusy.set(false);
            this.trainingDetail.set(t);
            this.loadHorses();
        }, exception -> {

            this.isBusy.set(false);
            this.handleApiException(exception);

            errorState.set(new ErrorState(getContext().getResources().getDrawable(R.drawable.error_state_general),
                    localize(R.string.general_error),
                    localize(R.string.error_message_general_connection),
                    localize(R.string.general_retry), () -> {
                this.errorState.set(null);
                this.loadTraining(trainingId);
            }));
        });
    }

    private void createSections()
    {
        // The order of the added items is the order of the form: a header, its rows, then a footer
        // for each group.
        ArrayList sections = new ArrayList<>();
        sections.add(new SettingsHeaderItemModel(localize(R.string.event_detail_horse_section_header)));
        sections.add(this.horseSettingsPickerItemModel);
        sections.add(new SettingsFooterItemModel(localize(R.string.nonmeasuredtraining_horse_section_footer)));

        sections.add(new SettingsHeaderItemModel(localize(R.string.event_detail_time_section_header)));
        sections.add(new SettingsDatePickerItemModel(localize(R.string.event_detail_time_start_date), R.drawable.ic_start, this.startDate, this.isEditable, SettingsDatePickerItemModel.DatePickerMode.DATE_AND_TIME, new Date(), isEditable));
        sections.add(new SettingsDatePickerItemModel(localize(R.string.event_detail_time_end_date), R.drawable.ic_end, this.endDate, this.isEditable, SettingsDatePickerItemModel.DatePickerMode.DATE_AND_TIME, new Date(), isEditable));
        sections.add(new SettingsFooterItemModel(localize(R.string.nonmeasuredtraining_time_section_footer)));

        sections.add(new SettingsHeaderItemModel(localize(R.string.event_detail_training_section_header)));
        sections.add(new SettingsPickerItemModel(localize(R.string.event_detail_training_activity), R.drawable.ic_typeoftraining, getActivityPickerItems(), this.activityType, isEditable));
        sections.add(new SettingsPickerItemModel(localize(R.string.event_detail_training_intensity), R.drawable.ic_intensityoftraining, getIntensityPickerItems(), this.intensityType, isEditable));

        sections.add(new SettingsHeaderItemModel(null));

        // New trainings get a save button bound to the validating createNewTraining(); existing
        // ones get a delete button.
        if(this.isNewTraining())
        {
            sections.add(new SettingsButtonItemModel(null, localize(R.string.general_save), this::createNewTraining));
        }
        else
        {
            sections.add(new SettingsButtonItemModel(null, localize(R.string.general_delete), this::deleteAction, true));
        }


        this.createAndAddSections(sections);
    }

    private boolean isNewTraining()
    {
        return trainingId == null;
    }

    private void loadHorses()
    {
        ApiManager.getInstance().<List<Horse>>call(cb -> ApiManager.getInstance().getSharedClient().createService(HorseApi.class).horseControllerGetList().enqueue(cb),
                horses -> {
                    // Only horses the user may edit or owns are offered; ids become strings to
                    // match SettingPickerItem ids.
                    ArrayList<SettingPickerItem> horsePickerItems = horses.stream().filter(h -> HorseExtension.allowEdit(h) || HorseExtension.isOwner(h)).map(h -> new SettingPickerItem(h.getId().toString(), h.getName())).collect(Collectors.toCollection(ArrayList::new));
                    this.horseSettingsPickerItemModel.setItems(horsePickerItems);

                    // Priority: a new training preselects initialHorseId and leaves the horse
                    // untouched if that id is not in the list. Otherwise a single allowed horse is
                    // chosen when none is set. Otherwise setHorseId's value is used, which sets
                    // null when that id is missing.
                    if(this.initialHorseId != null && this.isNewTraining())
                    {
                        SettingPickerItem initialHorseItem = horsePickerItems.stream().filter(h -> h.getId().equals(initialHorseId.toString())).findFirst().orElse(null);
                        if(initialHorseItem != null)
                        {
                            this.horse.set(initialHorseItem);
                        }
                    }
                    else if(horsePickerItems.size() == 1 && this.horse.get() == null)
                    {
                        this.horse.set(horsePickerItems.get(0));
                    } else if (this.horseId != null)
                    {
                        this.horse.set(horsePickerItems.stream().filter(h -> h.getId().equals(this.horseId.toString())).findFirst().orElse(null));
                    }
                },
                exception -> {
                    this.handleApiException(exception);
                });
    }

    /**
     * Builds the request body. Type and intensity are copied only when the pickers have values,
     * and fromValue maps the picker ids back to the enums.
     */
    private Training createNewTraining(int horseId)
    {
        Horse horse = new Horse();
        horse.setId(horseId);
        Training training = new Training();
        training.setHorse(horse);
        training.setStartTime(DateFormatter.convertToDateTimeOffset(startDate.get()));
        training.setEndTime(DateFormatter.convertToDateTimeOffset(endDate.get()));
        if(activityType.get() != null) { training.setType(Training.TypeEnum.fromValue(activityType.get().getId())); };
        if(intensityType.get() != null) { training.setIntensityLevel(Training.IntensityLevelEnum.fromValue(intensityType.get().getId())); };

        return training;
    }

    private void deleteAction()
    {
        // Does nothing until the training has loaded; the delete runs only when the user confirms.
        if(this.trainingDetail.get() != null)
        {
            AlertUtils.showQuestionAlert(getContext(), localize(R.string.training_detail_actions_delete_message_title), localize(R.string.training_detail_actions_delete_message_text), localize(R.string.general_yes), localize(R.string.general_no),
                    () -> doDeleteTraining(this.trainingDetail.get().getId()));
        }
    }

    private void doDeleteTraining(Integer id)
    {
        this.isBusy.set(true);

        ApiManager.getInstance().<Void>call(
                cb -> ApiManager.getInstance().getSharedClient().createService(TrainingApi.class).trainingControllerDeleteData(id).enqueue(cb),
                o -> {

                    this.isBusy.set(false);
                    // The callback runs before the page is popped, so the caller can refresh its
                    // data.
                    if(onDataChanged != null) onDataChanged.run();

                    this.close();

                }, exception -> {
                    this.isBusy.set(false);
                    this.handleApiException(exception);

                }
        );
    }

    private void createNewTraining()
    {
        if(this.horse.get() == null)
        {
            AlertUtils.showSimpleAlert(getContext(), localize(R.string.event_detail_validate_horse_title), localize(R.string.event_detail_validate_horse_message));
            return;
        }

        // The date checks run only when both dates are set. The form is rejected if start or end
        // is after now, or if start is not before end. A start of 09:00 with an end of 09:00 fails
        // because compareTo returns 0.
        if(this.startDate.get() != null && this.endDate.get() != null && (new Date().compareTo(this.startDate.get()) < 0 ||
                new Date().compareTo(this.endDate.get()) < 0 || this.startDate.get().compareTo(this.endDate.get()) >= 0))
        {
            AlertUtils.showSimpleAlert(getContext(), localize(R.string.nonmeasuredtraining_date_error_title), localize(R.string.nonmeasuredtraining_date_error_message));
            return;
        }

        this.isBusy.set(true);
        // Picker ids were built from Integer.toString in loadHorses and in the training callback,
        // so parsing them back gives the horse id.
        int horseId = Integer.parseInt(this.horse.get().getId());
        ApiManager.getInstance().<Training>call(
                cb -> ApiManager.getInstance().getSharedClient().createService(TrainingApi.class).trainingControllerPostNonmeasured(createNewTraining(horseId)).enqueue(cb),
                e -> {
                    this.isBusy.set(false);
                    // The analytics event is logged only after the server accepts the training.
                    AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_ADDED_NONMEASURED_TRAINING_EVENT);
                    if(onDataChanged != null) onDataChanged.run();
                    this.close();
                }, exception -> {
                    this.isBusy.set(false);
                    this.handleApiException(exception);
                }
        );
    }

    private void close()
    {
        // The keyboard is hidden before the page is popped, so it does not stay open on the
        // previous page.
        hideKeyboard();
        getPresenter().pop();
    }

    private ArrayList<SettingPickerItem> getActivityPickerItems()
    {
        // Double-brace initialization; the add order is the order shown in the activity picker.
        return new ArrayList<SettingPickerItem>()
        {
            {
                add(TrainingTypeExtension.getSettingsPickerItem(Training.TypeEnum.EQUESTRIAN));
                add(TrainingTypeExtension.getSettingsPickerItem(Training.TypeEnum.JUMPING));
                add(TrainingTypeExtension.getSettingsPickerItem(Training.TypeEnum.LONGING));
                add(TrainingTypeExtension.getSettingsPickerItem(Training.TypeEnum.RACING));
                add(TrainingTypeExtension.getSettingsPickerItem(Training.TypeEnum.WALKER));
            }
        };
    }

    private ArrayList<SettingPickerItem> getIntensityPickerItems()
    {
        // The add order sets the intensity picker from lowest to highest.
        return new ArrayList<SettingPickerItem>()
        {
            {
                add(TrainingIntensityExtension.getSettingsPickerItem(Training.IntensityLevelEnum.LOW));
                add(TrainingIntensityExtension.getSettingsPickerItem(Training.IntensityLevelEnum.MODERATE));
                add(TrainingIntensityExtension.getSettingsPickerItem(Training.IntensityLevelEnum.HIGH));
            }
        };
    }
    //endregion
}
