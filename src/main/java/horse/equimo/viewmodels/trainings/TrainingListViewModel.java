/*
 * Shows a paged list of trainings grouped under date section headers, either for all horses or for
 * one horse, with menu actions to add a training, filter by horse and filter by training type.
 * Every reload resets the paging, calls loadTrainings and, on success, replaces the list contents;
 * load-more advances the paging by the item count and appends instead. loadTrainings picks the
 * per-horse or the all-horses endpoint from trainingsHorseId and turns load-more off when a page
 * comes back shorter than the limit. Detail and add screens get reloadTrainings as a callback, so
 * the list refreshes after they change data.
 */
package horse.equimo.viewmodels.trainings;

import androidx.appcompat.app.AlertDialog;

import horse.equimo.EquimoApplication;
import horse.equimo.MainActivity;
import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.extensions.api.TrainingExtension;
import horse.equimo.extensions.api.ViewTrainingExtension;
import horse.equimo.models.FilterItemModel;
import horse.equimo.models.PagingModel;
import horse.equimo.models.TrainingItemModel;
import horse.equimo.models.TrainingTypeFilter;
import horse.equimo.models.settings.SettingPickerItem;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.DateFormatter;
import horse.equimo.viewmodels.baselistview.BaseListViewModel;
import horse.equimo.viewmodels.baselistview.EmptyStateViewModel;
import horse.equimo.viewmodels.horses.FilterHorseListViewModel;

import io.swagger.client.api.TrainingApi;
import io.swagger.client.model.Training;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class TrainingListViewModel extends BaseListViewModel<TrainingItemModel> {
    /**
     * Sent as its raw value with every list request; starts at ALL and changes only through the
     * type picker.
     */
    private TrainingTypeFilter trainingTypeFilter = TrainingTypeFilter.ALL;
    /**
     * Null lists trainings of all horses; otherwise the per-horse endpoint is called and new
     * trainings are prefilled with this horse.
     */
    private Integer trainingsHorseId;
    /**
     * Shared by reload, pull-to-refresh and load-more, so each of them must reset or advance it
     * before calling loadTrainings.
     */
    private PagingModel currentPaging = new PagingModel();

    public TrainingListViewModel(ViewModelBase modelBase, Integer horseId) {
        super(modelBase);
        this.trainingsHorseId = horseId;

        title.set(localize(R.string.training_list_title));
        iconId.set(R.drawable.tab_trainings);
        selectedIconId.set(R.drawable.tab_trainings_selected);

        menuMenuActions.add(new MenuAction(R.drawable.ic_add, localize(R.string.general_add), action -> addTrainingAction()));
        // The horse filter is offered only when the list was not opened for a given horse.
        if (horseId == null) {
            menuMenuActions.add(new MenuAction(R.drawable.ic_filter, localize(R.string.training_list_filter_horse_title), action -> openFilter()));
        }
        menuMenuActions.add(new MenuAction(R.drawable.ic_filter_alt, localize(R.string.training_list_filter_type_title), action -> showTrainingTypePicker()));

        // Starts enabled; loadTrainings turns it off once a page shorter than the limit arrives.
        isLoadMoreEnabled.set(true);

        reloadTrainings();
    }

    @Override
    public void onAppearing() {
        super.onAppearing();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skipped while reloadTrainings is still running, so a second request cannot clear and
        // refill the list at the same time.
        if (!isBusy.get()) {
            reloadTrainings();
        }
    }

    @Override
    protected EmptyStateViewModel getEmptyStateModel() {
        return new EmptyStateViewModel(localize(R.string.empty_state_title_trainings),
                localize(R.string.empty_state_description_trainings),
                "placeholder_trainings.json");
    }

    @Override
    protected void setItemBinding(ItemBinding binding, int position, TrainingItemModel item) {
        binding.set(BR.training, item.getCellResourceId()).bindExtra(BR.trainingListViewModel, this);
    }

    @Override
    public void itemSelected(TrainingItemModel item) {
        super.itemSelected(item);
        openTrainingDetail(item.getItem());
    }

    @Override
    protected void onPullToRefresh(Runnable callback) {
        super.onPullToRefresh(callback);

        // Paging is reset to fetch the first page, but old items are cleared only after a
        // successful response, so a failed refresh keeps the current list.
        currentPaging.reset();
        loadTrainings(trainings -> {
            if (trainings != null) {
                dataSource.clear();
                appendTrainingsToDataSource(trainings);
            }
            // Runs on success and on failure, so the refresh indicator always stops.
            callback.run();
        });
    }

    @Override
    public boolean hasPullToRefresh() {
        return true;
    }

    /**
     * Changing the horse restarts the list from the first page.
     */
    private void setTrainingsHorseId(Integer horseId) {
        this.trainingsHorseId = horseId;
        reloadTrainings();
    }

    private void setTrainingTypeFilter(TrainingTypeFilter filter) {
        this.trainingTypeFilter = filter;
        reloadTrainings();
    }

    // - API Calls and data loading

    /**
     * Load list of trainings with current filter/paging settings.
     * If call failed, the error message is shown and null is passed to the callback.
     *
     * @param callback Called when data request is completed (or failed)
     */
    private void loadTrainings(Consumer<List<Training>> callback) {
        // ApiManager.call takes three lambdas: the request, the success handler and the error
        // handler.
        ApiManager.getInstance().<List<Training>>call(
                // API call
                responseCallback -> {
                    if (trainingsHorseId != null) {
                        ApiManager.getInstance().getSharedClient().createService(TrainingApi.class)
                                .trainingControllerGetListLimitFilter(trainingsHorseId,
                                        currentPaging.getLimit(),
                                        currentPaging.getOffset(),
                                        trainingTypeFilter.getRawValue())
                                .enqueue(responseCallback);
                    } else {
                        ApiManager.getInstance().getSharedClient().createService(TrainingApi.class)
                                .trainingControllerGetListLimit(
                                        currentPaging.getLimit(),
                                        currentPaging.getOffset(),
                                        trainingTypeFilter.getRawValue())
                                .enqueue(responseCallback);
                    }
                },
                // Success callback
                trainings -> {
                    // With a limit of 20, a full page of 20 keeps load-more on, while a page of 7
                    // turns it off; a later empty page also turns it off.
                    isLoadMoreEnabled.set(trainings.size() == currentPaging.getLimit());
                    callback.accept(trainings);
                },
                // Error callback
                e -> {
                    // Null is passed first so callers clear their busy or refresh state before the
                    // error is handled and shown.
                    callback.accept(null);
                    handleApiException(e);

                    // Error state with retry action
                    ErrorState errorState = new ErrorState(getContext().getResources().getDrawable(R.drawable.error_state_general), localize(R.string.general_error), localize(R.string.error_message_general_connection), localize(R.string.general_retry),
                            () -> {
                                // Retry hides the error state and repeats the request with the
                                // same callback and the current paging.
                                this.errorState.set(null);
                                loadTrainings(callback);
                            });
                    this.errorState.set(errorState);
                } );
    }

    @Override
    protected void onLoadMore(Runnable callback) {
        super.onLoadMore(callback);

        // The next offset is derived from the data source's plain item count, which does not count
        // section headers.
        currentPaging.updateWithCurrentCount(dataSource.getPlainItemsCount());
        loadTrainings(trainings -> {
            if (trainings != null) {
                appendTrainingsToDataSource(trainings);
            }
            callback.run();
        });
    }

    private void appendTrainingsToDataSource(List<Training> trainings) {
        trainings.forEach(training -> {
            Date trainingDate = DateFormatter.convertFromDateTimeOffset(training.getStartTime());
            int headerId = ViewTrainingExtension.getSectionHeaderId(training);
            String formattedDate = ViewTrainingExtension.getFormattedHeader(trainingDate);

            // A header is appended only the first time its id is seen, including across load-more
            // pages, so a page that continues the last date group adds no duplicate header.
            if (!dataSource.containsSection(headerId)) {
                dataSource.appendSection(headerId, formattedDate);
            }
            dataSource.add(new TrainingItemModel(training));
        });
    }

    private void openTrainingDetail(Training training) {
        // Non-measured trainings open a different detail screen; both screens get reloadTrainings
        // so the list reflects edits.
        if (TrainingExtension.isNonMeasuredTraining(training)) {
            NonMeasuredTrainingDetailViewModel viewModel = new NonMeasuredTrainingDetailViewModel(this, training.getId(), null, this::reloadTrainings);
            getPresenter().push(viewModel);
        } else {
            TrainingDetailViewModel viewModel = new TrainingDetailViewModel(this, training.getId(), this::reloadTrainings);
            getPresenter().push(viewModel);
        }
    }

    private void addTrainingAction() {
        // A null training id opens the screen for a new training; the current horse filter, which
        // may be null, is passed as the preset horse.
        NonMeasuredTrainingDetailViewModel detailVm = new NonMeasuredTrainingDetailViewModel(this, null, trainingsHorseId, this::reloadTrainings);
        detailVm.setHorseId(trainingsHorseId);
        getPresenter().push(detailVm);
    }

    private void openFilter() {
        // Single-select horse picker with the current horse preselected, or nothing preselected
        // when all horses are listed.
        FilterHorseListViewModel filterHorseViewModel = new FilterHorseListViewModel(this, FilterItemModel.FilterItemMode.SINGLE_SELECT, this::onFilterSelected, trainingsHorseId != null ? new Integer[]{trainingsHorseId} : new Integer[]{}, true, null);
        getPresenter().push(filterHorseViewModel);
    }

    private void onFilterSelected(FilterItemModel[] items) {
        // An empty selection leaves the filter as it is, so this path cannot reset the list to all
        // horses.
        if (items.length > 0) {
            setTrainingsHorseId(items[0].getValue());
        }
    }

    private void reloadTrainings() {
        currentPaging.reset();
        // Cleared in the callback whether the request succeeds or fails, since failure also
        // invokes it with null.
        isBusy.set(true);

        loadTrainings(trainings -> {
            isBusy.set(false);
            if (trainings != null) {
                dataSource.clear();
                appendTrainingsToDataSource(trainings);
            }
        });
    }

    private void showTrainingTypePicker() {
        AlertDialog.Builder builder = AlertUtils.getDialogBuilder(MainActivity.getInstance());
        builder.setTitle(localize(R.string.training_list_filter_type_title));
        builder.setPositiveButton(EquimoApplication.localize(R.string.general_ok), (dialog, which) -> dialog.dismiss());

        // Only ALL and MEASURED are offered, and their order must match the mapping in the click
        // handler: index 0 means ALL, any other index MEASURED.
        ArrayList<SettingPickerItem> items = new ArrayList<>(Arrays.asList(new SettingPickerItem[]{
                TrainingTypeFilter.ALL.getSettingsPickerItem(),
                TrainingTypeFilter.MEASURED.getSettingsPickerItem()
        }));
        // The preselected entry is found by matching the filter's raw value to the picker id; with
        // no match, -1 shows no checked item.
        SettingPickerItem selectedItem = items.stream().filter(i -> i.getId().equals(trainingTypeFilter.getRawValue())).findFirst().orElse(null);

        builder.setSingleChoiceItems(items.stream().map(SettingPickerItem::getCaption).toArray(String[]::new), selectedItem == null ? -1 : items.indexOf(selectedItem), (dialog, which) -> {
            dialog.dismiss();
            setTrainingTypeFilter(which == 0 ? TrainingTypeFilter.ALL : TrainingTypeFilter.MEASURED);
        });
        builder.show();
    }
}
