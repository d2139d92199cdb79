/*
 * Holds the view models for the app's main tabs, and opens or closes a recording screen on top of
 * them. The five tab models are built during field initialisation with this as their parent,
 * registered as children in the constructor and handed out by getters. The recording model exists
 * only between showRecording and closeRecording.
 */
package horse.equimo.viewmodels.core;

import horse.equimo.managers.AppRatingManager;
import horse.equimo.viewmodels.CalendarViewModel;
import horse.equimo.viewmodels.DashboardViewModel;
import horse.equimo.viewmodels.RecordingViewModel;
import horse.equimo.viewmodels.StartTrainingViewModel;
import horse.equimo.viewmodels.trainings.TrainingListViewModel;
import horse.equimo.viewmodels.trends.TrendsViewModel;

import mvvm.CompositeViewModelBase;
import mvvm.ViewModelBase;

public class MainTabViewModel extends CompositeViewModelBase {
	private RecordingViewModel recordingViewModel = null;
	private DashboardViewModel dashboardViewModel = new DashboardViewModel(this);
	private TrainingListViewModel trainingListViewModel = new TrainingListViewModel(this, null);
	private CalendarViewModel calendarViewModel = new CalendarViewModel(this);
	private TrendsViewModel trendsViewModel = new TrendsViewModel(this);
	private StartTrainingViewModel startTrainingViewModel = new StartTrainingViewModel(this);

	public MainTabViewModel(ViewModelBase parent) {
		super(parent);

		// Children are registered in this order, which differs from the field declarations: start
		// training comes third, between the training list and the calendar.
		this.childViewModels.add(dashboardViewModel);
		this.childViewModels.add(trainingListViewModel);
		this.childViewModels.add(startTrainingViewModel);
		this.childViewModels.add(calendarViewModel);
		this.childViewModels.add(trendsViewModel);
	}

	public DashboardViewModel getDashboardViewModel() {
		return dashboardViewModel;
	}

	public TrainingListViewModel getTrainingListViewModel() {
		return trainingListViewModel;
	}

	public CalendarViewModel getCalendarViewModel() {
		return calendarViewModel;
	}

	public TrendsViewModel getTrendsViewModel() {
		return trendsViewModel;
	}

	public StartTrainingViewModel getStartTrainingViewModel() {
		return startTrainingViewModel;
	}

	public void showRecording() {
		// Each call builds a fresh recording model and replaces any earlier reference.
		recordingViewModel = new RecordingViewModel(this);
		getPresenter().push(recordingViewModel);
	}

	public void closeRecording() {
		// The null check makes a second close, or a close with no recording shown, do nothing. The
		// presenter is therefore popped once per stored recording, and the rating dialog is
		// resolved only after an actual close.
		if (recordingViewModel != null) {
			getPresenter().pop();
			recordingViewModel = null;
			AppRatingManager.getInstance().resolveRatingDialog(getPresenter().getContext());
		}
	}
}
