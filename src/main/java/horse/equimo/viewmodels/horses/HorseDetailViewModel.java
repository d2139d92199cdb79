/*
 * Backs the horse detail screen: it builds a sectioned settings list of form rows bound to
 * observable fields, fills those fields from a Horse loaded from the API, and writes them back
 * into that Horse to create or update it. For an existing horse, a detail request and three
 * statistics requests run in parallel, and a shared counter keeps isBusy set until all of them
 * finish, while each reply inserts its own section once. Setting horseDetail drives the rest: its
 * callback refills the form, takes the change-detection snapshot, adds the share section and
 * recomputes edit rights. Saving chains the horse request, the feedings request and an optional
 * avatar upload, then closes the screen.
 */
package horse.equimo.viewmodels.horses;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.charts.HorseCaloriesData;
import horse.equimo.extensions.BitmapExtension;
import horse.equimo.extensions.api.CalendarEventExtension;
import horse.equimo.extensions.api.HorseExtension;
import horse.equimo.extensions.api.HorseGenderExtension;
import horse.equimo.extensions.api.HorseSportExtension;
import horse.equimo.extensions.api.ShareExtension;
import horse.equimo.extensions.api.UserExtension;
import horse.equimo.interfaces.IOnAvatarImageClicked;
import horse.equimo.managers.AnalyticsManager;
import horse.equimo.managers.UnitFormatManager;
import horse.equimo.models.CommentItemModel;
import horse.equimo.models.HorseColorItemModel;
import horse.equimo.models.TrainingSummaryModel;
import horse.equimo.models.settings.ClickableInfoHeaderItemModel;
import horse.equimo.models.settings.SettingPickerItem;
import horse.equimo.models.settings.SettingsAvatarItemModel;
import horse.equimo.models.settings.SettingsButtonItemModel;
import horse.equimo.models.settings.SettingsCaloriesChartItemModel;
import horse.equimo.models.settings.SettingsDatePickerItemModel;
import horse.equimo.models.settings.SettingsEditTextItemModel;
import horse.equimo.models.settings.SettingsFooterItemModel;
import horse.equimo.models.settings.SettingsHeaderItemModel;
import horse.equimo.models.settings.SettingsItemModelBase;
import horse.equimo.models.settings.SettingsPickerItemModel;
import horse.equimo.models.settings.SettingsSummaryHorseActivityModel;
import horse.equimo.models.settings.SettingsTextItemModel;
import horse.equimo.models.settings.SettingsTrainingDataItemModel;
import horse.equimo.models.summaryitems.RichSummaryItem;
import horse.equimo.models.summaryitems.SimpleSummaryItem;
import horse.equimo.models.summaryitems.TrainingSummaryItem;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.DateFormatter;
import horse.equimo.utils.DateUtils;
import horse.equimo.utils.ExtendedObservableArrayList;
import horse.equimo.utils.HexColorUtils;
import horse.equimo.utils.ImageManager;
import horse.equimo.utils.binding.ObservableInvertedBoolean;
import horse.equimo.viewmodels.base.SettingsViewModelBase;
import horse.equimo.viewmodels.charts.HorseCaloriesDetailChartViewModel;
import horse.equimo.viewmodels.comments.CommentListViewModel;
import horse.equimo.viewmodels.events.EventDetailViewModel;
import horse.equimo.viewmodels.events.EventListViewModel;
import horse.equimo.viewmodels.metronome.MetronomeDetailViewModel;
import horse.equimo.viewmodels.sharing.HorseSharingViewModel;
import horse.equimo.viewmodels.trainings.TrainingListViewModel;
import horse.equimo.viewmodels.trends.TrendsViewModel;
import horse.equimo.views.styleables.StyleableEditText;

import io.swagger.client.api.CalendarApi;
import io.swagger.client.api.HorseApi;
import io.swagger.client.api.StatisticsApi;
import io.swagger.client.api.TeamApi;
import io.swagger.client.model.Event;
import io.swagger.client.model.Feeding;
import io.swagger.client.model.Horse;
import io.swagger.client.model.Share;
import io.swagger.client.model.TimeChartPoint;
import io.swagger.client.model.TrainingSummary;
import io.swagger.client.model.TrainingTrend;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.measure.unit.SI;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HorseDetailViewModel extends SettingsViewModelBase implements IOnAvatarImageClicked
{
	/**
	 * One row of the last-event list: the activity kind to match, its caption and icon, and the
	 * newest matching event, whose start date is kept as display text. loadEvents fills viewEvent,
	 * and the row built in createSections shows viewEventText and opens the event when tapped.
	 */
	private class LastEventInfo
	{
		private Event.ActivityEnum spec = Event.ActivityEnum.NONE;
		private String caption = null;
		private int icon = 0;

		private ObservableField<Event> viewEvent = new ObservableField<>();
		private ObservableField<String> viewEventText = new ObservableField<>();

		public LastEventInfo(Event.ActivityEnum spec, String caption, int icon)
		{
			this.spec = spec;
			this.caption = caption;
			this.icon = icon;

			// Keeps viewEventText in step with viewEvent: every change re-formats the event's
			// start date, and a null event clears the text so the row shows no date.
			viewEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
			{
				@Override
				public void onPropertyChanged(Observable sender, int propertyId)
				{
					Event event = viewEvent.get();
					viewEventText.set(event != null ? DateFormatter.getFormattedDate(DateFormatter.convertFromDateTimeOffset(event.getTimeStart())) : null);
				}
			});
		}

		public Event.ActivityEnum getSpec()
		{
			return spec;
		}


		public ObservableField<Event> getViewEvent()
		{
			return viewEvent;
		}

		public ObservableField<String> getViewEventText() {
			return viewEventText;
		}

		public String getCaption()
		{
			return caption;
		}

		public int getIcon()
		{
			return icon;
		}
	}

	/**
	 * Image picked before a new horse has an id; it is uploaded only after the POST in saveHorse
	 * returns the created horse.
	 */
	private File pendingUploadImageFile;
	/**
	 * Number of outstanding loads started by loadHorseDetail and loadEvents; each reply or failure
	 * decrements it, and isBusy stays true while it is above zero, so with four loads in flight
	 * isBusy clears only when the fourth returns.
	 */
	private int apiCallsRunning = 0;
	/**
	 * Day window sent to both the training-trend and the training-summary statistics requests.
	 */
	private int trainingSummaryDays = 30;

	/**
	 * The *_ID values are given to section headers so containsSection, getIndexOfSection,
	 * appendItemToSection and removeSection can find a section again; the share, overview,
	 * calories and activity sections are added only while their id is absent.
	 */
	private final int SECTION_SHARE_ID = 4;
	private final int SECTION_OVERVIEW_ID = 5;
	private final int SECTION_BUTTONS_ID = 60;
	private final int SECTION_CALORIES_CHART_ID = 3;
	private final int SECTION_SUMMARY_HORSE_ID = 61;
	private final int SECTION_SUMMARY_HORSE_INDEX = 2;

	/**
	 * These start true and are reset by handleEditable on every horseDetail change; the form rows
	 * receive them as constructor arguments.
	 */
	public final ObservableBoolean isOwner = new ObservableBoolean(true);
	public final ObservableBoolean isEditable = new ObservableBoolean(true);
	public final ObservableBoolean isWeightEstimateEnabled = new ObservableBoolean(false);

	public final ObservableField<Integer> horseId = new ObservableField<>();
	public final ObservableField<Horse> horseDetail = new ObservableField<>();
	public final ObservableField<Bitmap> avatarImage = new ObservableField<>();
	public final ObservableField<String> horseFEI = new ObservableField<>();
	public final ObservableField<String> horseName = new ObservableField<>();
	public final ObservableField<SettingPickerItem> horseGender = new ObservableField<>();
	public final ObservableField<Date> horseBornDate = new ObservableField<>();
	public final ObservableField<String> horseOrigin = new ObservableField<>();
	public final ObservableField<String> horseLength = new ObservableField<>();
	public final ObservableField<String> horseGirth = new ObservableField<>();
	public final ObservableField<String> horseWeight = new ObservableField<>();
	public final ObservableField<String> horseLegLength = new ObservableField<>();
	public final ObservableField<String> horseStepLength = new ObservableField<>();
	public final ObservableField<String> horseFeeding = new ObservableField<>();
	public final ObservableField<String> horseUELN = new ObservableField<>();
	public final ObservableField<String> horseChipId = new ObservableField<>();
	public final ObservableField<String> horseLicense = new ObservableField<>();
	public final ObservableField<Integer> horseColor = new ObservableField<>();
	public final ObservableField<SettingPickerItem> horseSport = new ObservableField<>();

	/**
	 * Rows for the four tracked activity kinds, filled in the constructor before createSections
	 * iterates them to build the event links.
	 */
	private ArrayList<LastEventInfo> lastEventInfos = new ArrayList<>();
	/**
	 * Feedings reported by the feeding screen; stays null until that screen calls back, and is
	 * sent as-is by saveFeedings.
	 */
	private List<Feeding> feedings = null;
	/**
	 * Items of the overview section; cleared and refilled by createSummarySection and handed to
	 * the section item as a live list.
	 */
	private ExtendedObservableArrayList<TrainingSummaryItem> horseOverviewItems = new ExtendedObservableArrayList<>();

	/**
	 * toString text of horseDetail as last taken by its change callback; hasChanges compares
	 * against it, and setHorseKeepingEdits may replace it with the server's text.
	 */
	private String serializedHorse = "";
	/**
	 * Unit symbols are read once in the constructor and shown beside the measure fields; the
	 * values themselves are converted by UnitFormatManager.
	 */
	private String horseWeightUnit;
	private String horseMeasurementUnit;
	private String gallopStrideUnit;

	/**
	 * Optional, may be null; run by close and after an avatar upload for an existing horse.
	 */
	private Runnable onDataChanged;

	/**
	 * A null horseId opens an empty form for a new horse with a save toolbar action; any other id
	 * loads that horse from the server.
	 */
	public HorseDetailViewModel(ViewModelBase parent, Integer horseId, Runnable onDataChanged)
	{
		super(parent);

		horseWeightUnit = UnitFormatManager.getInstance().getUnitSymbol(SI.KILOGRAM);
		horseMeasurementUnit = UnitFormatManager.getInstance().getUnitSymbol(SI.CENTIMETER);
		gallopStrideUnit = UnitFormatManager.getInstance().getUnitSymbol(SI.METER);

		// The id decides isNewHorse, so it must be set before createSections and before the
		// new-or-load branch below.
		this.horseId.set(horseId);
		this.onDataChanged = onDataChanged;

		// last event data source
		lastEventInfos.add(new LastEventInfo(Event.ActivityEnum.BLACKSMITH, localize(R.string.horse_detail_event_farrier), R.drawable.ic_farrier));
		lastEventInfos.add(new LastEventInfo(Event.ActivityEnum.VACCINATION, localize(R.string.horse_detail_event_vaccination), R.drawable.ic_vaccination));
		lastEventInfos.add(new LastEventInfo(Event.ActivityEnum.BLOOD, localize(R.string.horse_detail_event_blood), R.drawable.ic_blood));
		lastEventInfos.add(new LastEventInfo(Event.ActivityEnum.DENTIST, localize(R.string.horse_detail_event_dentist), R.drawable.ic_dentist));

		// Built after the event rows exist and while horseId still holds the constructor value, so
		// the rows shown only for existing horses are fixed here; a new horse saved later does not
		// gain them.
		createSections();

		// The avatar row holds avatarImage itself, so this placeholder and any later image set
		// into the field show without rebuilding the list.
		avatarImage.set(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.placeholder_horse));

		// Registered before createNewHorse or loadHorseDetail sets horseDetail, so the first value
		// already fills the form. It runs again for each new Horse instance: from the loader,
		// after a save and after an avatar upload.
		horseDetail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				Horse horse = HorseDetailViewModel.this.horseDetail.get();
				if (horse != null) {
					// Copies the id back; a fresh unsaved Horse keeps it null, while the horse
					// returned by the POST carries an id and so switches isNewHorse to false.
					HorseDetailViewModel.this.horseId.set(horse.getId());
					title.set(Optional.ofNullable(horse.getName()).orElse(localize(R.string.horse_detail_new_title)));

					// Fill the fields for existing horse
					HorseDetailViewModel.this.horseFEI.set(horse.getFeiId());
					HorseDetailViewModel.this.horseName.set(horse.getName());
					HorseDetailViewModel.this.horseGender.set(HorseGenderExtension.getSettingsPickerItem(horse.getGender()));
					HorseDetailViewModel.this.horseBornDate.set(DateFormatter.convertFromDateTimeOffset(horse.getBirthDate()));
					HorseDetailViewModel.this.horseOrigin.set(horse.getBirthPlace());

					// Measures arrive in metric units and pass through formatValue, whose pair has
					// the display text as its first element.
					HorseDetailViewModel.this.horseLength.set(UnitFormatManager.getInstance().formatValue(horse.getBodyLength(), SI.CENTIMETER).first);
					HorseDetailViewModel.this.horseGirth.set(UnitFormatManager.getInstance().formatValue(horse.getChestCf(), SI.CENTIMETER).first);
					HorseDetailViewModel.this.horseWeight.set(UnitFormatManager.getInstance().formatValue(horse.getWeight(), SI.KILOGRAM).first);
					HorseDetailViewModel.this.horseLegLength.set(UnitFormatManager.getInstance().formatValue(horse.getLegLength(), SI.CENTIMETER).first);
					HorseDetailViewModel.this.horseStepLength.set(UnitFormatManager.getInstance().formatValue(horse.getStepLength(), SI.METER).first);

					HorseDetailViewModel.this.horseFeeding.set(HorseExtension.getFeedingCaption(horse.getFeedings()));
					HorseDetailViewModel.this.horseUELN.set(horse.getUeln());
					HorseDetailViewModel.this.horseChipId.set(horse.getChipId());
					HorseDetailViewModel.this.horseLicense.set(horse.getLicenceNumber());
					// An empty tag color is kept as 0.
					HorseDetailViewModel.this.horseColor.set(!TextUtils.isEmpty(horse.getTagColor()) ? Color.parseColor(horse.getTagColor()) : 0);

					if (horse.getSport() != null) {
						HorseDetailViewModel.this.horseSport.set(HorseSportExtension.getSettingsPickerItem(horse.getSport()));
					}

					// Only the first avatar path is loaded; its thumbnail replaces the placeholder
					// once the image arrives.
					if (horse.getAvatarPath() != null && horse.getAvatarPath().size() > 0) {
						ImageManager.getInstance().getImage(horse.getAvatarPath().get(0), img -> {
							avatarImage.set(BitmapExtension.getThumbnail(img));
						});
					}

					// Snapshot taken after every field is filled; hasChanges later writes the form
					// back into the horse and compares its text with this.
					serializedHorse = HorseDetailViewModel.this.horseDetail.get().toString();
				}

				// createShareSection checks its section id, so repeated updates add the share rows
				// once.
				if (!isNewHorse()) {
					createShareSection();
				}

				// Runs after the share section exists, so a read-only horse still gets share rows
				// while its button section is removed.
				handleEditable();
			}
		});

		if (isNewHorse())
		{
			// Add save menu item
			addSaveToolbarItem();

			// Create a new horse
			createNewHorse();

			this.title.set(localize(R.string.horse_detail_new_title));
		}
		else
		{
			// For an existing horse the fields stay empty until the detail request answers and the
			// callback above fills them.
			loadHorseDetail(this.horseId.get());
		}

		// The estimate button is enabled only while editing is allowed and both girth and length
		// parse; this listener re-checks on every change to either field or to isEditable.
		Observable.OnPropertyChangedCallback weightEstimateCallback = new Observable.OnPropertyChangedCallback()
		{
			@Override
			public void onPropertyChanged(Observable observable, int i)
			{
				isWeightEstimateEnabled.set(isWeightEstimateAvailable());
			}
		};

		horseGirth.addOnPropertyChangedCallback(weightEstimateCallback);
		horseLength.addOnPropertyChangedCallback(weightEstimateCallback);
		isEditable.addOnPropertyChangedCallback(weightEstimateCallback);

		// Initial value, since the listeners fire only on later changes.
		isWeightEstimateEnabled.set(isWeightEstimateAvailable());
	}

	@Override
	public void onAppearing()
	{
		super.onAppearing();

		// Reloads the last events each time the screen appears, so changes made in pushed event
		// screens show on return; a new horse has no id to filter by.
		if (isNewHorse() == false)
		{
			loadEvents(horseId.get());
		}
	}

	@Override
	protected void setAdditionalBindings(ItemBinding itemBinding)
	{
		super.setAdditionalBindings(itemBinding);

		// binding variable id for this view model
		itemBinding.bindExtra(BR.onAvatarClickListener, this);
	}

	@Override
	public void onAvatarImageClicked()
	{
		// Read-only horses ignore taps on the avatar.
		if (isEditable.get() == false)
			return;

		showImagePickerChooser();
	}

	@Override
	protected void onImageSelected(File imageFile, Runnable onImageUploadFinished)
	{
		super.onImageSelected(imageFile, onImageUploadFinished);

		// A new horse has no id to upload against, so the file is only previewed and kept until
		// saveHorse uploads it after creation.
		if (isNewHorse())
		{
			pendingUploadImageFile = imageFile;

			// display selected image already in new horse case
			Bitmap image = BitmapExtension.getBitmapFromPath(imageFile.getPath(), 0);
			this.avatarImage.set(BitmapExtension.getThumbnail(image));
		}
		else
		{
			// directly upload present image
			uploadImageFile(horseId.get(), imageFile, () -> {
				// Reloads the horse so the new avatar path and image are shown, then tells the
				// caller that data changed.
				loadHorseDetail(horseId.get());

				if (onDataChanged != null)
				{
					onDataChanged.run();
				}
			});
		}
	}

	/**
	 * A null id marks a horse not yet created on the server.
	 */
	private boolean isNewHorse()
	{
		return horseId.get() == null;
	}

	/**
	 * Builds the static rows once; the links, event rows, metronome and comments appear only for
	 * an existing horse. The last section carries SECTION_BUTTONS_ID, which handleEditable may
	 * remove and createShareSection may extend with a delete button.
	 */
	private void createSections()
	{
		// header section
		ArrayList<SettingsItemModelBase> headerSection = new ArrayList<>();

		// avatar image and statistic
		headerSection.add(new SettingsAvatarItemModel(null, avatarImage));

		if (isNewHorse() == false)
		{
			// -------------------------- Section --------------------------------
			headerSection.add(new SettingsHeaderItemModel(localize(R.string.horse_detail_section_horsedata_header)));

			// trainings
			headerSection.add(new SettingsTextItemModel(localize(R.string.horse_detail_trainings_title),
					R.drawable.ic_training, null,
					this::openTrainingList));

			// calendar link
			headerSection.add(new SettingsTextItemModel(localize(R.string.horse_detail_calendar_title),
					R.drawable.ic_borndate, null,
					this::openEventList));

			// trends
			headerSection.add(new SettingsTextItemModel(localize(R.string.trends_title),
					R.drawable.tab_trends_unselected, null,
					this::openTrends));

			// -------------------------- Section --------------------------------
			headerSection.add(new SettingsHeaderItemModel(localize(R.string.horse_detail_event_section_header)));

			// Create event links
			lastEventInfos.forEach(leInfo ->
			{
				// Each event row shows the live date text of its LastEventInfo and opens the
				// matching event on tap.
				headerSection.add(new SettingsTextItemModel(leInfo.getCaption(),
						leInfo.getIcon(), leInfo.viewEventText,
						() ->
						{
							// No event of that kind was found in the loaded window, so the tap
							// does nothing.
							if (leInfo.viewEvent.get() == null)
								return;

							EventDetailViewModel model = new EventDetailViewModel(this, leInfo.viewEvent.get().getId(), null);
							getPresenter().push(model);
						}));
			});

			headerSection.add(new SettingsFooterItemModel(localize(R.string.horse_detail_event_section_header)));
		}

		// Source for all genders
		ArrayList<SettingPickerItem> datasourceGender = new ArrayList<>(Arrays.asList(
				HorseGenderExtension.getSettingsPickerItem(Horse.GenderEnum.STALLION),
				HorseGenderExtension.getSettingsPickerItem(Horse.GenderEnum.MARE),
				HorseGenderExtension.getSettingsPickerItem(Horse.GenderEnum.GELDING)));

		// Section 3 - Basic horse data
		headerSection.add(new SettingsHeaderItemModel(localize(R.string.horse_detail_section_basic_header)));
		// The FEI row receives isOwner in the place where the other rows receive isEditable.
		headerSection.add(new SettingsEditTextItemModel(localize(R.string.horse_detail_fei_title),
				R.drawable.ic_feinumber, horseFEI, localize(R.string.horse_detail_fei_placeholder), isOwner));
		headerSection.add(new SettingsEditTextItemModel(localize(R.string.horse_detail_name_title),
				R.drawable.ic_name, horseName, localize(R.string.horse_detail_name_placeholder), isOwner, StyleableEditText.getDefaultInputType(),
				null, isEditable));
		headerSection.add(new SettingsPickerItemModel(localize(R.string.horse_detail_gender_title),
				R.drawable.ic_gender, datasourceGender, horseGender, isEditable));

		headerSection.add(new SettingsDatePickerItemModel(localize(R.string.horse_detail_born_title),
				R.drawable.ic_borndate, horseBornDate, isEditable, SettingsDatePickerItemModel.DatePickerMode.DATE, new Date(), isEditable));

		headerSection.add(new SettingsEditTextItemModel(localize(R.string.horse_detail_origin_title),
				R.drawable.ic_placebirth, horseOrigin, localize(R.string.horse_detail_origin_placeholder), isEditable));

		// Colors
		headerSection.add(new SettingsTextItemModel(localize(R.string.horse_detail_color_title),
				R.drawable.ic_color, new ObservableField<>("█"), this::openColorPicker, horseColor));

		// Sport
		headerSection.add(new SettingsPickerItemModel(localize(R.string.horse_detail_sport),
				R.drawable.ic_sport, HorseSportExtension.getAllSettingsPickerItems(), horseSport, isEditable, localize(R.string.horse_detail_sport_null), isEditable));

		// -------------------------- Section --------------------------------
		headerSection.add(new ClickableInfoHeaderItemModel(localize(R.string.horse_detail_section_physical_header), this::showHorsePhysicalInfoPopup));
		headerSection.add(new SettingsEditTextItemModel(localize(R.string.horse_detail_height_title), R.drawable.ic_bodylenght, horseLength,
				localize(R.string.horse_detail_height_placeholder), isEditable, InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL, horseMeasurementUnit,
				isEditable));
		headerSection.add(new SettingsEditTextItemModel(localize(R.string.horse_detail_girth_title), R.drawable.ic_chest, horseGirth,
				localize(R.string.horse_detail_girth_placeholder), isEditable, InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL, horseMeasurementUnit,
				isEditable));
		// Enabled through isWeightEstimateEnabled; a tap fills the weight field from girth and
		// length.
		headerSection.add(new SettingsButtonItemModel(null, localize(R.string.horse_detail_estimate_weight), this::estimateHorseWeight, isWeightEstimateEnabled));


		headerSection.add(new SettingsEditTextItemModel(localize(R.string.horse_detail_weight_title), R.drawable.ic_weight, horseWeight,
				localize(R.string.horse_detail_weight_placeholder), isEditable, InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL, horseWeightUnit,
				isEditable));
		headerSection.add(new SettingsEditTextItemModel(localize(R.string.horse_detail_leglength_title), R.drawable.ic_leglenght, horseLegLength,
				localize(R.string.horse_detail_leglength_placeholder), isEditable, InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL,
				horseMeasurementUnit, isEditable));
		headerSection.add(new SettingsEditTextItemModel(localize(R.string.horse_detail_steplength_title), R.drawable.icon_steplength, horseStepLength,
				localize(R.string.horse_detail_steplength_placeholder), isEditable, InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL,
				gallopStrideUnit));

		headerSection.add(new SettingsFooterItemModel(localize(R.string.horse_detail_section_physical_footer)));

		// Section6 - Feeding
		headerSection.add(new SettingsHeaderItemModel(localize(R.string.horse_detail_feeding_section_header)));
		headerSection.add(new SettingsTextItemModel(localize(R.string.horse_detail_feeding_section_title), R.drawable.ic_feeding, horseFeeding, this::openFeeding));

		if (!isNewHorse())
		{
			// -------------------------- Section --------------------------------
			headerSection.add(new SettingsHeaderItemModel(localize(R.string.metronome_detail_title)));

			headerSection.add(new SettingsTextItemModel(localize(R.string.user_detail_metronome_title), R.drawable.ic_tempo, new ObservableField<>(), () ->
			{
				// open metronome detail view
				MetronomeDetailViewModel model = new MetronomeDetailViewModel(this, horseDetail.get(), null);
				getPresenter().push(model);
			}));

			headerSection.add(new SettingsFooterItemModel(localize(R.string.user_detai_metronome_footer)));
		}

		// -------------------------- Section --------------------------------
		headerSection.add(new SettingsHeaderItemModel(localize(R.string.horse_detail_section_administrative_header)));
		headerSection.add(new SettingsEditTextItemModel(localize(R.string.horse_detail_ueln_title), R.drawable.ic_ueln, horseUELN, localize(R.string.horse_detail_ueln_placeholder), isEditable)); // UELN (uniform equine life number)
		headerSection.add(new SettingsEditTextItemModel(localize(R.string.horse_detail_chipid_title), R.drawable.ic_chipid, horseChipId, localize(R.string.horse_detail_chipid_placeholder), isEditable)); // Transponder (Chip ID)
		headerSection.add(new SettingsEditTextItemModel(localize(R.string.horse_detail_license_title), R.drawable.ic_licencenumber, horseLicense, localize(R.string.horse_detail_license_placeholder), isEditable));

		// -------------------------- Section --------------------------------
		if (isNewHorse() == false)
		{
			// -------------------------- Section --------------------------------
			headerSection.add(new SettingsHeaderItemModel(localize(R.string.horse_detail_section_comments_header)));
			headerSection.add(new SettingsTextItemModel(localize(R.string.horse_detail_comments_title), R.drawable.ic_comment, null, this::openComments));
			headerSection.add(new SettingsFooterItemModel(localize(R.string.horse_detail_section_comments_footer)));
		}

		// Header without a title that only marks the button section by id.
		headerSection.add(new SettingsHeaderItemModel(SECTION_BUTTONS_ID, null));
		headerSection.add(new SettingsButtonItemModel(null, localize(R.string.general_save),
				() -> saveAction()));

		createAndAddSections(headerSection);
	}

	/**
	 * Adds the sharing section for a saved horse. An owner gets a link to edit sharing plus a
	 * delete button appended to the button section; anyone else sees the owner's name, their own
	 * permissions and a button that ends their share.
	 */
	private void createShareSection()
	{
		// Called on every horseDetail change, so an existing section ends the method.
		if (settingsDataSource.containsSection(SECTION_SHARE_ID))
			return;

		ArrayList<SettingsItemModelBase> insertedSection = new ArrayList<>();
		insertedSection.add(new SettingsHeaderItemModel(SECTION_SHARE_ID, localize(R.string.horse_detail_share_header)));

		if (HorseExtension.isOwner(horseDetail.get()))
		{
			insertedSection.add(new SettingsTextItemModel(localize(R.string.horse_detail_share_edit),
					R.drawable.ic_share_horse, null, this::openEditHorseSharing));

			insertedSection.add(new SettingsFooterItemModel(localize(R.string.horse_detail_share_footer)));

			// add delete button
			settingsDataSource.appendItemToSection(new SettingsButtonItemModel(null, localize(R.string.horse_detail_delete),
					this::deleteAction, true), SECTION_BUTTONS_ID);
		}
		else
		{
			String userCaption = UserExtension.getFullName(horseDetail.get().getOwner());
			String permissionsCaption = ShareExtension.getPermissionsCaption(horseDetail.get().getShare());

			insertedSection.add(new SettingsTextItemModel(localize(R.string.horse_detail_share_owner), R.drawable.ic_rider,
					new ObservableField<>(userCaption)));
			insertedSection.add(new SettingsTextItemModel(localize(R.string.horse_detail_share_permission), R.drawable.ic_personalizedname,
					new ObservableField<>(permissionsCaption)));
			insertedSection.add(new SettingsButtonItemModel(null, localize(R.string.horse_detail_share_remove),
					this::endSharingAction, true));
		}

		// Placed before the last section, which is the button section while it exists; with no
		// sections Math.max keeps the index at 0. With 5 sections, for example, the share section
		// goes to index 4 and the former last section moves to 5.
		int insertAtIndex = Math.max(settingsDataSource.getSectionsCount() - 1, 0);
		settingsDataSource.insertSectionAtSectionIndex(insertedSection, insertAtIndex);
	}

	/**
	 * Builds the overview from a training trend: totals are divided by the number of trainings,
	 * while heart rate and intensity are shown as delivered. Added once, at the very top, and only
	 * for a saved horse with a non-null trend.
	 */
	private void createSummarySection(TrainingTrend trend)
	{
		if (isNewHorse() || settingsDataSource.containsSection(SECTION_OVERVIEW_ID) || trend == null)
			return;

		// Clearing before refilling keeps the list shared with the section item free of stale
		// items.
		horseOverviewItems.clear();

		// Float division of total trained time by trainings, using 0 for a missing total and 1 for
		// a missing count; 3600 over 4 trainings, for example, gives 900 for the duration
		// formatter.
		horseOverviewItems.add(new SimpleSummaryItem(localize(R.string.horse_detail_summary_time_title),
				DateFormatter.getFormattedDurationFull((float) Optional.ofNullable(trend).map(TrainingTrend::getTimeTrained).orElse(0) / Optional.ofNullable(trend).map(TrainingTrend::getNumberOfTrainings).orElse(1)),
				null,
				context.getDrawable(R.drawable.ic_trend_time)));

		// The same per-training average for jumps, cast to double first so 7 jumps over 2
		// trainings give 3.5, not 3.
		horseOverviewItems.add(new SimpleSummaryItem(localize(R.string.horse_detail_summary_jumps_title),
				(double) Optional.ofNullable(trend).map(TrainingTrend::getJumps).orElse(0) / Optional.ofNullable(trend).map(TrainingTrend::getNumberOfTrainings).orElse(1), null,
				context.getDrawable(R.drawable.ic_trend_jumpcount)));

		horseOverviewItems.add(new SimpleSummaryItem(localize(R.string.horse_detail_summary_hr_title),
				Optional.ofNullable(trend).map(TrainingTrend::getHeartRate).orElse(0f).doubleValue(),
				null,
				context.getDrawable(R.drawable.ic_training_hear_trate)));

		horseOverviewItems.add(new SimpleSummaryItem(localize(R.string.horse_detail_summary_calories_title),
				(double) Optional.ofNullable(trend).map(TrainingTrend::getCalories).orElse(0) / Optional.ofNullable(trend).map(TrainingTrend::getNumberOfTrainings).orElse(1),
				localize(R.string.training_detail_calories_unit),
				context.getDrawable(R.drawable.ic_trend_calories)));

		horseOverviewItems.add(new SimpleSummaryItem(localize(R.string.horse_detail_summary_intensity_title),
				Optional.ofNullable(trend).map(TrainingTrend::getAverageDifficultyOfTrainings).orElse(0f).doubleValue(),
				localize(R.string.training_detail_intensity_unit),
				context.getDrawable(R.drawable.ic_trend_intensity)));

		// A missing gait tempo counts as 0 and still takes part in the three-way mean below: walk
		// 100, trot 140 and no canter give (100 + 140 + 0) / 3 = 80.
		double tempoWalk = trend.getTempoWalk() != null ? trend.getTempoWalk().doubleValue() : 0d;
		double tempoTrot = trend.getTempoTrot() != null ? trend.getTempoTrot().doubleValue() : 0d;
		double tempoCanter = trend.getTempoCanter() != null ? trend.getTempoCanter().doubleValue() : 0d;

		horseOverviewItems.add(new RichSummaryItem(localize(R.string.horse_detail_summary_tempo_title),
				localize(R.string.training_detail_tempo_unit),
				context.getDrawable(R.drawable.ic_trend_movement),
				(tempoWalk + tempoTrot + tempoCanter) / 3.0,
				tempoWalk, tempoTrot, tempoCanter, null));


		ArrayList<SettingsItemModelBase> params = new ArrayList<>();
		params.add(new SettingsHeaderItemModel(SECTION_OVERVIEW_ID, localize(R.string.horse_detail_section_summary_header)));
		params.add(new SettingsTrainingDataItemModel(horseOverviewItems));

		// Index 0 puts the overview above everything; the chart and activity sections later insert
		// at the overview's index, which pushes it below them.
		int insertAtIndex = 0;
		settingsDataSource.insertSectionAtSectionIndex(params, insertAtIndex);
	}

	/**
	 * Adds the calories chart section once, over the range from getCaloriesChartDateRange; tapping
	 * the chart opens the detailed chart with the same points.
	 */
	private void createCaloriesChartSection(List<TimeChartPoint> data)
	{
		if (settingsDataSource.containsSection(SECTION_CALORIES_CHART_ID))
			return;

		ArrayList<SettingsItemModelBase> insertedSection = new ArrayList<>();
		insertedSection.add(new SettingsHeaderItemModel(SECTION_CALORIES_CHART_ID, localize(R.string.horse_detail_chart_calories)));
		insertedSection.add(new SettingsCaloriesChartItemModel(new HorseCaloriesData(data, getCaloriesChartDateRange().first, getCaloriesChartDateRange().second), () ->
		{
			openCaloriesChartDetail(data);
		}));

		// A negative index from the lookup is clamped to 0. When the overview exists, the chart
		// takes its index and the overview moves down one, so the final order depends on which
		// reply arrives first.
		int overviewSectionIndex = settingsDataSource.getIndexOfSection(SECTION_OVERVIEW_ID);
		int insertAtIndex = Math.max(0, overviewSectionIndex);
		settingsDataSource.insertSectionAtSectionIndex(insertedSection, insertAtIndex);
	}

	/**
	 * Adds the activity summary section once for a saved horse, wrapping the data in
	 * TrainingSummaryModel and placing it at the overview's index in the same way as the calories
	 * chart.
	 */
	private void createSummaryHorseActivitySection(TrainingSummary summary)
	{
		if (isNewHorse() || summary == null)
			return;

		if (settingsDataSource.containsSection(SECTION_SUMMARY_HORSE_ID))
			return;

		SettingsSummaryHorseActivityModel model = new SettingsSummaryHorseActivityModel();
		model.data.set(new TrainingSummaryModel(summary));

		ArrayList<SettingsItemModelBase> insertedSection = new ArrayList<>();
		insertedSection.add(new SettingsHeaderItemModel(SECTION_SUMMARY_HORSE_ID, localize(R.string.horse_detail_section_summary_activity_graph_header)));
		insertedSection.add(model);

		int overviewSectionIndex = settingsDataSource.getIndexOfSection(SECTION_OVERVIEW_ID);
		int insertAtIndex = Math.max(0, overviewSectionIndex);
		settingsDataSource.insertSectionAtSectionIndex(insertedSection, insertAtIndex);
	}

	/**
	 * Clearing first keeps repeated calls, from the constructor and from handleEditable, from
	 * adding a second save action.
	 */
	private void addSaveToolbarItem()
	{
		menuMenuActions.clear();
		menuMenuActions.add(new MenuAction(R.drawable.ic_save, localize(R.string.general_save),
				action -> saveAction(),
				// when we are busy we don't want the user to hit the save button, so we hide it
				new ObservableInvertedBoolean(isBusy)));
	}

	/**
	 * Notifies the caller before leaving, then hides the keyboard and pops this screen.
	 */
	private void close()
	{
		if (onDataChanged != null)
		{
			onDataChanged.run();
		}

		hideKeyboard();
		getPresenter().pop();
	}

	private void openTrainingList()
	{
		TrainingListViewModel model = new TrainingListViewModel(this, horseId.get());
		getPresenter().push(model);
	}

	private void openColorPicker()
	{
		if (isEditable.get() == false)
			return;

		// The picker gets the current int color and reports the chosen item as a hex string, which
		// is parsed back into horseColor.
		HorseColorPickerViewModel model = new HorseColorPickerViewModel(this, horseColor.get(), (HorseColorItemModel colorItem) ->
		{
			horseColor.set(Color.parseColor(colorItem.getItem()));
		});

		getPresenter().push(model);
	}

	private void openEventList()
	{
		EventListViewModel model = new EventListViewModel(this, horseId.get(), null, CalendarEventExtension.getGroupingId(Event.TypeEnum.ACTIVITY), null);
		getPresenter().push(model);
	}

	private void openTrends()
	{
		TrendsViewModel model = new TrendsViewModel(this);
		model.setSingleHorse(horseDetail.get());
		getPresenter().push(model);
	}

	private void openFeeding()
	{
		HorseFeedingViewModel model = new HorseFeedingViewModel(this, horseDetail.get(), (List<Feeding> update) ->
		{
			// The update is kept for the next save and only the caption changes now; nothing is
			// sent until saveFeedings runs.
			feedings = update;
			horseFeeding.set(HorseExtension.getFeedingCaption(update));
		});

		getPresenter().push(model);
	}

	private void openComments()
	{
		CommentListViewModel model = new CommentListViewModel(this, CommentItemModel.CommentType.Horse, horseId.get());
		getPresenter().push(model);
	}

	private void openEditHorseSharing()
	{
		HorseSharingViewModel model = new HorseSharingViewModel(this, horseDetail.get().getId());
		getPresenter().push(model);
	}

	/**
	 * Passes the same date range as the inline chart together with the points already loaded.
	 */
	private void openCaloriesChartDetail(List<TimeChartPoint> data)
	{
		HorseCaloriesDetailChartViewModel model = new HorseCaloriesDetailChartViewModel(
				this,
				getCaloriesChartDateRange().first,
				getCaloriesChartDateRange().second,
				horseId.get(),
				data);

		getPresenter().push(model);
	}

	/**
	 * Asks for confirmation first; the id is read from horseDetail again when the user agrees.
	 */
	private void deleteAction()
	{
		// safety check
		if (horseDetail.get().getId() == null)
			return;

		AlertUtils.showQuestionAlert(getContext(), localize(R.string.horse_detail_delete_ask_title),
				localize(R.string.horse_detail_delete_ask_message),
				localize(R.string.general_yes), localize(R.string.general_no),
				(() ->
				{
					deleteHorse(horseDetail.get().getId());
				}));
	}

	private void endSharingAction()
	{
		AlertUtils.showQuestionAlert(getContext(), localize(R.string.sharing_delete_ask_title),
				localize(R.string.sharing_delete_ask_message),
				localize(R.string.general_yes), localize(R.string.general_no),
				this::doEndSharing);
	}

	/**
	 * Ends the current user's share of this horse, and does nothing when there is no share record.
	 * On success the screen closes; on failure busy is cleared and the error handled.
	 */
	private void doEndSharing()
	{
		Share pendingDelete = horseDetail.get().getShare();

		if (pendingDelete == null)
			return;

		isBusy.set(true);

		ApiManager.getInstance().<Void>call(callback -> {
			ApiManager.getInstance().getSharedClient().createService(TeamApi.class)
					.teamControllerDeleteShare(pendingDelete.getId()).enqueue(callback);
		}, v ->
		{
			isBusy.set(false);

			close();
		}, exception ->
		{
			isBusy.set(false);
			handleApiException(exception);
		});
	}

	private void showHorsePhysicalInfoPopup()
	{
		HorsePhysicalInfoViewModel model = new HorsePhysicalInfoViewModel(this);
		getPresenter().push(model);
	}

	/**
	 * Formats with the default locale and at most one fraction digit, so 12.345 becomes 12.3 in a
	 * locale using a dot; null in gives null out.
	 */
	private String formatNumber(Number number)
	{
		if (number == null)
			return null;

		NumberFormat nf = DecimalFormat.getInstance();
		nf.setMaximumFractionDigits(1);
		return nf.format(number);
	}

	/**
	 * Parses with the default locale; NumberFormat.parse reads the leading number, so trailing
	 * text is ignored, and text that does not start with a number yields null after the stack
	 * trace is printed.
	 */
	private Number parseNumber(String numberString)
	{
		if (numberString == null)
			return null;

		NumberFormat nf = DecimalFormat.getInstance();

		try
		{
			Number number = nf.parse(numberString);
			return number;
		} catch (ParseException ex)
		{
			ex.printStackTrace();
		}

		return null;
	}

	/**
	 * Edit rights come from allowEdit or ownership. Editors get the save toolbar action; others
	 * lose the whole button section, including the save button and any delete button. isOwner and
	 * isEditable are set last so bound rows switch together.
	 */
	private void handleEditable()
	{
		boolean editable = HorseExtension.allowEdit(horseDetail.get()) || HorseExtension.isOwner(horseDetail.get());

		if (editable)
		{
			addSaveToolbarItem();
		}
		else
		{
			settingsDataSource.removeSection(SECTION_BUTTONS_ID);
		}

		isOwner.set(HorseExtension.isOwner(horseDetail.get()));
		isEditable.set(editable);
	}

	/**
	 * Setting a blank Horse runs the change callback, which takes the snapshot of the empty form.
	 */
	private void createNewHorse()
	{
		Horse newHorse = new Horse();
		horseDetail.set(newHorse);
	}

	/**
	 * Saves and closes only when the mandatory check passes; otherwise an alert lists the titles
	 * of the missing fields.
	 */
	private void saveAction()
	{
		Pair<Boolean, String> checkResult = checkNewHorseMandatoryFields();

		if(checkResult.first)
		{
			saveHorse(true);
		}
		else
		{
			AlertUtils.showSimpleAlert(getContext(), localize(R.string.horse_detail_new_mandatory_title),
					localize(R.string.horse_detail_new_mandatory_message, checkResult.second));
		}
	}

	/**
	 * Collects one entry per check, empty when satisfied, then joins the non-empty ones with
	 * newlines, and success means nothing was joined. An empty name plus, with no weight, a filled
	 * length but empty girth gives the name title and the girth title on two lines; leg length is
	 * required in both branches.
	 */
	private Pair<Boolean, String> checkNewHorseMandatoryFields()
	{
		List<String> allErrorMsgs = new ArrayList<>();

		// mandatory data: Name, Gender, Birthdate, Sport
		allErrorMsgs.add(TextUtils.isEmpty(horseName.get()) ? localize(R.string.horse_detail_name_title) : "");
		allErrorMsgs.add(horseGender.get() == null ? localize(R.string.horse_detail_gender_title) : "");
		allErrorMsgs.add(horseBornDate.get() == null ? localize(R.string.horse_detail_born_title) : "");
		allErrorMsgs.add(horseSport.get() == null ? localize(R.string.horse_detail_sport): "");

		// physical properties: either Weight OR (Girth + Length), Leg-Length
		boolean weightFilled = !TextUtils.isEmpty(horseWeight.get());
		if(!weightFilled)
		{
			allErrorMsgs.add(TextUtils.isEmpty(horseLength.get()) ? localize(R.string.horse_detail_height_title) : "");
			allErrorMsgs.add(TextUtils.isEmpty(horseGirth.get()) ? localize(R.string.horse_detail_girth_title) : "");
			allErrorMsgs.add(TextUtils.isEmpty(horseLegLength.get()) ? localize(R.string.horse_detail_leglength_title) : "");
		}
		else
		{
			allErrorMsgs.add(TextUtils.isEmpty(horseLegLength.get()) ? localize(R.string.horse_detail_leglength_title) : "");
		}

		String errorMsg = allErrorMsgs.stream()
				.filter(s -> !TextUtils.isEmpty(s))
				.collect(Collectors.joining("\n"));
		boolean success = TextUtils.isEmpty(errorMsg);
		return new Pair<>(success, errorMsg);
	}

	/**
	 * Writes the form into the horse and sends it, as a POST for a new horse and a PATCH
	 * otherwise. The follow-up steps run only after success and in a fixed chain, so each one uses
	 * the id the server assigned.
	 */
	private void saveHorse(boolean closeWhenFinished)
	{
		Horse updatedHorse = horseDetail.get();

		if (updatedHorse == null)
			return;

		// Must come before the request so the sent object carries the current form values.
		setDataForHorse(updatedHorse);

		isBusy.set(true);

		if (isNewHorse())
		{
			ApiManager.getInstance().<Horse>call(callback -> {
				ApiManager.getInstance().getSharedClient().createService(HorseApi.class).horseControllerPostData(updatedHorse).enqueue(callback);
			}, uploadedHorse ->
			{
				AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_HORSE_CREATED);
				isBusy.set(false);

				// Setting the created horse first gives horseDetail an id, which saveFeedings
				// reads for its request; the change callback also adds the share section.
				horseDetail.set(uploadedHorse);

				// Feedings are saved next and the chain continues even if that request fails; any
				// pending image is then uploaded under the new id before closing.
				saveFeedings(() ->
				{
					if (pendingUploadImageFile != null)
					{
						uploadImageFile(uploadedHorse.getId(), pendingUploadImageFile, () ->
						{
							// finally close for now if told to do so
							if (closeWhenFinished)
							{
								close();
							}
						});

					}
					else if (closeWhenFinished)
					{
						// finally close for now if told to do so
						close();
					}
				});

			}, e ->
			{
				isBusy.set(false);
				handleApiException(e);
			});
		}
		else
		{
			// For an existing horse, busy stays set through the feedings request, and the returned
			// horse is shown only after that completes.
			ApiManager.getInstance().<Horse>call(callback -> {
				ApiManager.getInstance().getSharedClient().createService(HorseApi.class)
						.horseControllerPatchData(updatedHorse).enqueue(callback);
			}, uploadedHorse ->
			{
				// also update local instance
				saveFeedings(() ->
				{
					isBusy.set(false);
					horseDetail.set(uploadedHorse);

					AnalyticsManager.getInstance().logEvent(AnalyticsManager.AnalyticsEvent.EVENT_HORSE_EDITED);
					// notify all views to reload the horse data
					LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("HorseSaved"));

					// finally close for now if told to do so
					if (closeWhenFinished)
					{
						close();
					}
				});
			}, e ->
			{
				isBusy.set(false);
				handleApiException(e);
			});
		}
	}

	private void estimateHorseWeight()
	{
		// weight estimate: girth² × body length / 11887
		Number girthCentimeters = UnitFormatManager.getInstance().parseAndConvertToMetric(horseGirth.get(), SI.CENTIMETER);
		Number lengthCentimeters = UnitFormatManager.getInstance().parseAndConvertToMetric(horseLength.get(), SI.CENTIMETER);

		// If either field is empty or fails to parse, the weight stays as it is.
		if(girthCentimeters == null || lengthCentimeters == null)
			return;

		// For girth 200 and length 160: 200 × 200 × 160 = 6,400,000, and dividing by 11887 gives
		// about 538.4 kilograms.
		Double estimatedWeight=((girthCentimeters.doubleValue()*girthCentimeters.doubleValue()*lengthCentimeters.doubleValue())/11887);

		horseWeight.set(UnitFormatManager.getInstance().formatValue(estimatedWeight, SI.KILOGRAM).first);
	}

	private boolean isWeightEstimateAvailable()
	{
		// disabled in non-editable mode
		if(!isEditable.get())
			return false;

		// Uses the same parse as estimateHorseWeight, so the button is enabled exactly when a tap
		// would produce a value.
		Number girthCentimeters = UnitFormatManager.getInstance().parseAndConvertToMetric(horseGirth.get(), SI.CENTIMETER);
		Number lengthCentimeters = UnitFormatManager.getInstance().parseAndConvertToMetric(horseLength.get(), SI.CENTIMETER);

		// disabled if one field is missing
		if(girthCentimeters == null || lengthCentimeters == null)
			return false;

		return true;
	}

	/**
	 * Writes the form into the given horse, which changes that object, then compares horseDetail's
	 * text with the snapshot. Every caller passes horseDetail's own value, which is why the
	 * comparison sees the form values.
	 */
	private boolean hasChanges(Horse horse)
	{
		setDataForHorse(horse);

		return (!serializedHorse.equals(horseDetail.get().toString()));
	}

	/**
	 * Shows a horse the server sent back. Edits not saved yet are written into it first, so the
	 * form keeps them, and the snapshot stays the server's, so they still count as changes.
	 */
	private void setHorseKeepingEdits(Horse horse)
	{
		boolean edited = horseDetail.get() != null && hasChanges(horseDetail.get());
		// Captured before setDataForHorse alters the server object, so the snapshot can hold the
		// unaltered server text.
		String serverHorse = horse.toString();
		if (edited)
			setDataForHorse(horse);
		horseDetail.set(horse);
		// The set above runs the change callback, which snapshots the merged horse; restoring the
		// server text afterwards keeps the unsaved edits counting as differences.
		if (edited)
			serializedHorse = serverHorse;
	}

	/**
	 * Copies every form field into the horse. Text and picker fields are written even when empty,
	 * while each measure is converted to metric and written only if it parses, so a cleared
	 * measure field keeps the horse's previous value.
	 */
	private void setDataForHorse(Horse parameter)
	{
		parameter.setName(horseName.get());
		parameter.setFeiId(horseFEI.get());
		parameter.setGender(Horse.GenderEnum.fromValue(horseGender.get().getId()));
		parameter.setBirthDate(DateFormatter.convertToDateTimeOffset(horseBornDate.get()));
		parameter.setBirthPlace(horseOrigin.get());
		parameter.setUeln(horseUELN.get());
		parameter.setChipId(horseChipId.get());
		parameter.setLicenceNumber(horseLicense.get());
		parameter.setTagColor(HexColorUtils.getHex(horseColor.get()));

		if (horseSport.get() != null)
		{
			parameter.setSport(Horse.SportEnum.fromValue(horseSport.get().getId()));
		}

		Number lengthNumber = UnitFormatManager.getInstance().parseAndConvertToMetric(horseLength.get(), SI.CENTIMETER);
		if (lengthNumber != null)
			parameter.setBodyLength(lengthNumber.floatValue());

		Number girthNumber = UnitFormatManager.getInstance().parseAndConvertToMetric(horseGirth.get(), SI.CENTIMETER);
		if (girthNumber != null)
			parameter.setChestCf(girthNumber.floatValue());

		Number weightNumber = UnitFormatManager.getInstance().parseAndConvertToMetric(horseWeight.get(), SI.KILOGRAM);
		if (weightNumber != null)
			parameter.setWeight(weightNumber.floatValue());

		Number legLengthNumber = UnitFormatManager.getInstance().parseAndConvertToMetric(horseLegLength.get(), SI.CENTIMETER);
		if (legLengthNumber != null)
			parameter.legLength(legLengthNumber.floatValue());

		Number stepLengthNumber = UnitFormatManager.getInstance().parseAndConvertToMetric(horseStepLength.get(), SI.METER);
		if (stepLengthNumber != null)
			parameter.stepLength(stepLengthNumber.floatValue());
	}

	/**
	 * On success the screen closes and busy is left set; on failure busy is cleared and the error
	 * handled.
	 */
	private void deleteHorse(Integer horseId)
	{
		isBusy.set(true);

		ApiManager.getInstance().<Void>call(callback -> {
			ApiManager.getInstance().getSharedClient().createService(HorseApi.class)
					.horseControllerDeleteData(horseId).enqueue(callback);
		}, success ->
		{
			close();
		}, e ->
		{
			isBusy.set(false);
			handleApiException(e);
		});
	}

	/**
	 * Starts the horse request and, in parallel, the calories, trend and summary requests, each
	 * counted in apiCallsRunning. A failed horse request shows an error state whose retry clears
	 * it and calls this method again, which also repeats the statistics requests; their sections
	 * are still added once because of the id checks.
	 */
	private void loadHorseDetail(Integer horseId)
	{
		isBusy.set(true);
		apiCallsRunning++;

		ApiManager.getInstance().<Horse>call(callback -> {
			ApiManager.getInstance().getSharedClient().createService(HorseApi.class)
					.horseControllerGetData(horseId).enqueue(callback);
		}, horse ->
		{
			// Busy stays set while any of the other parallel loads is still running.
			isBusy.set(--apiCallsRunning > 0);

			setHorseKeepingEdits(horse);
		}, e ->
		{
			isBusy.set(--apiCallsRunning > 0);
			handleApiException(e);

			// The message tells a server-side ApiException apart from any other failure, which is
			// shown as a connection error.
			this.errorState.set(new ViewModelBase.ErrorState(getContext().getResources().getDrawable(R.drawable.error_state_general),
					localize(R.string.general_error),
					localize(e instanceof ApiManager.ApiException ? R.string.error_message_general_server : R.string.error_message_general_connection),
					localize(R.string.general_retry),
					() ->
					{
						this.errorState.set(null);
						loadHorseDetail(horseId);
					}));
		});

		loadHorseCaloriesData(horseId);
		loadSummaryHorseData(horseId);
		loadHorseAggregatedTrainings(horseId);
	}

	/**
	 * Requests one point per day over the calories range, with both bounds converted to
	 * timestamps, and builds the chart section from the reply.
	 */
	private void loadHorseCaloriesData(Integer horseId)
	{
		apiCallsRunning++;

		Integer from = DateFormatter.dateToTimestamp(getCaloriesChartDateRange().first);
		Integer until = DateFormatter.dateToTimestamp(getCaloriesChartDateRange().second);

		ApiManager.getInstance().<List<TimeChartPoint>>call(callback -> {
			ApiManager.getInstance().getSharedClient().createService(StatisticsApi.class).statisticsControllerGetNutritionChart(
					horseId, from, until, "day").enqueue(callback);
		}, data ->
		{
			isBusy.set(--apiCallsRunning > 0);

			createCaloriesChartSection(data);
		}, e ->
		{
			isBusy.set(--apiCallsRunning > 0);
			handleApiException(e);
		});
	}

	/**
	 * Fetches the training summary for the last trainingSummaryDays days and builds the activity
	 * section; a null reply adds nothing.
	 */
	private void loadHorseAggregatedTrainings(Integer horseId)
	{
		apiCallsRunning++;

		ApiManager.getInstance().<TrainingSummary>call(callback -> {
			ApiManager.getInstance().getSharedClient().createService(StatisticsApi.class)
					.statisticsControllerGetSummaryHorse(horseId, trainingSummaryDays).enqueue(callback);
		}, summary ->
		{
			isBusy.set(--apiCallsRunning > 0);

			createSummaryHorseActivitySection(summary);
		}, e ->
		{
			isBusy.set(--apiCallsRunning > 0);
			handleApiException(e);
		});
	}

	/**
	 * Fetches per-session averages over the same day window and builds the overview section; a
	 * null reply adds nothing.
	 */
	private void loadSummaryHorseData(Integer horseId)
	{
		apiCallsRunning++;

		ApiManager.getInstance().<TrainingTrend>call(callback -> {
			ApiManager.getInstance().getSharedClient().createService(StatisticsApi.class)
					.statisticsControllerGetSessionsAvgHorse(horseId, trainingSummaryDays).enqueue(callback);
		}, trend ->
		{
			isBusy.set(--apiCallsRunning > 0);

			createSummarySection(trend);
		}, e ->
		{
			isBusy.set(--apiCallsRunning > 0);
			handleApiException(e);
		});
	}

	/**
	 * Loads events of the four tracked activity kinds for this horse over the two years before now
	 * and gives each row its newest matching event.
	 */
	public void loadEvents(Integer horseId)
	{
		Date endDate = new Date();
		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		c.add(Calendar.YEAR, -2);
		Date startDate = c.getTime();

		// Filter text: activity= with the four enum texts separated by commas, then ,horse= and
		// the id.
		String filters = String.format("activity=%s,%s,%s,%s,horse=%d",
				Event.ActivityEnum.BLACKSMITH.toString(),
				Event.ActivityEnum.VACCINATION.toString(),
				Event.ActivityEnum.BLOOD.toString(),
				Event.ActivityEnum.DENTIST.toString(),
				horseId);

		// Like loadHorseDetail, this raises isBusy itself because it also runs on its own from
		// onAppearing.
		isBusy.set(true);
		apiCallsRunning++;

		ApiManager.getInstance().<List<Event>>call(callback -> {
			ApiManager.getInstance().getSharedClient().createService(CalendarApi.class)
					.calendarControllerGetListFilterSinceUntil(filters, DateFormatter.dateToTimestamp(startDate), DateFormatter.dateToTimestamp(endDate))
					.enqueue(callback);
		}, calendar_events ->
		{
			// A null list leaves the rows as they were. Otherwise the list is sorted by start
			// time, newest first, and each row takes a matching event from it through findAny, or
			// null, which clears its date text.
			if (calendar_events != null)
			{
				// Sort newest events first
				calendar_events.sort((leftEvent, rightEvent) ->
				{
					Date leftTime = DateFormatter.convertFromDateTimeOffset(leftEvent.getTimeStart());
					Date rightTime = DateFormatter.convertFromDateTimeOffset(rightEvent.getTimeStart());
					return rightTime.compareTo(leftTime);
				});

				// Assign the matching event to each last event entry
				lastEventInfos.forEach(evtInfo -> evtInfo.viewEvent.set(calendar_events.stream().filter(evt -> evt.getActivity() == evtInfo.getSpec()).findAny().orElse(null)));
			}
			isBusy.set(--apiCallsRunning > 0);
		}, e ->
		{
			handleApiException(e);
			isBusy.set(--apiCallsRunning > 0);
		});
	}

	/**
	 * Sends the file as an image/jpeg body for the given id. onFinished runs on success and on
	 * failure, so a save chain continues even when the upload fails; on success the returned horse
	 * is then shown with unsaved edits kept.
	 */
	private void uploadImageFile(Integer horseId, File imageFile, Runnable onFinished)
	{
		isBusy.set(true);

		ApiManager.getInstance().<Horse>call(callback -> {
			final MediaType MEDIA_TYPE = MediaType.parse("image/jpeg");
			RequestBody requestFile = RequestBody.create(imageFile, MEDIA_TYPE);

			ApiManager.getInstance().getSharedClient().createService(HorseApi.class)
					.horseControllerPostAvatar(requestFile, horseId)
					.enqueue(callback);
		}, uploadedHorse ->
		{
			isBusy.set(false);

			onFinished.run();
			setHorseKeepingEdits(uploadedHorse);
		}, e ->
		{
			isBusy.set(false);
			onFinished.run();
		});
	}

	/**
	 * Replaces the horse's feedings on the server with the feedings field, using horseDetail's id,
	 * so horseDetail must already hold the saved horse. Success and failure both clear busy and
	 * run onFinished.
	 */
	private void saveFeedings(Runnable onFinished)
	{
		isBusy.set(true);

		ApiManager.getInstance().<Void>call(callback -> {
			ApiManager.getInstance().getSharedClient().createService(HorseApi.class)
					.horseControllerPutFeedings(feedings, horseDetail.get().getId())
					.enqueue(callback);
		}, success ->
		{
			isBusy.set(false);
			onFinished.run();
		}, e ->
		{
			isBusy.set(false);
			onFinished.run();
		});
	}

	/**
	 * Range from midnight one month ago to midnight today, computed afresh on each call. Calendar
	 * clamps the day, so on a month's 31st the start falls on the previous month's last day.
	 */
	private Pair<Date, Date> getCaloriesChartDateRange()
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		calendar.add(Calendar.MONTH, -1);

		Date start = DateUtils.getStartOfDay(calendar.getTime());
		Date end = DateUtils.getStartOfDay(new Date());

		return new Pair<>(start, end);
	}

	/**
	 * Returns true exactly when there are unsaved changes and the save prompt is shown; yes runs
	 * the usual save and close, and no closes without saving. With no horse or no changes it
	 * returns false.
	 */
	@Override
    public boolean onBackPressed()
    {
        if (horseDetail.get() == null)
            return false;

        // As a side effect, hasChanges writes the form into horseDetail's object.
        boolean hasChanges = hasChanges(horseDetail.get());

        if (hasChanges)
        {
            AlertUtils.showQuestionAlert(context, localize(R.string.general_save_confirm_title),
                    localize(R.string.general_save_confirm_message),
                    localize(R.string.general_yes), localize(R.string.general_no),

                    // positive callback -> save horse
                    (() ->
                    {
                        this.saveAction();
                    }),
                    // negative callback -> discard changes and pop
                    (() ->
                    {
                        this.close();
                    }));
        }

        return hasChanges;
    }
}
