/*
 * Drives the training detail page: the constructor calls loadData, which fetches the training by
 * id and stores it in the observable training field. A property callback on that field then
 * rebuilds the gallery, header, menu and, for non-drafts, requests the bulk dataset that feeds the
 * map, heart-rate chart, tempo chart, summary cells and activity model, followed by a horse trend
 * request for the intensity chart. Any later training update from photo upload, photo delete or a
 * sharing toggle re-runs that whole chain, including the dataset request. horseId and tempoRawData
 * are filled along the way and read later by navigation handlers.
 */
package horse.equimo.viewmodels.trainings;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Pair;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.maps.model.LatLng;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.loader.ImageLoader;

import horse.equimo.AppConfig;
import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.charts.ChartConstants;
import horse.equimo.charts.JumpChartEntry;
import horse.equimo.charts.datasets.LineChartDataChunk;
import horse.equimo.extensions.BitmapExtension;
import horse.equimo.extensions.api.MotionTypeExtension;
import horse.equimo.extensions.api.TrainingBulkDatasetStatsExtension;
import horse.equimo.extensions.api.TrainingDataValueExtension;
import horse.equimo.extensions.api.TrainingExtension;
import horse.equimo.extensions.api.WeatherTypeExtension;
import horse.equimo.managers.UnitFormatManager;
import horse.equimo.models.ColoredLatLng;
import horse.equimo.models.CommentItemModel;
import horse.equimo.models.HeartRateLegendModel;
import horse.equimo.models.HeartRateZoneData;
import horse.equimo.models.HorseActivityItemModel;
import horse.equimo.models.PhotoItemModel;
import horse.equimo.models.summaryitems.IntensitySummaryItem;
import horse.equimo.models.summaryitems.TrainingSummaryItem;
import horse.equimo.models.summaryitems.WeatherSummaryItem;
import horse.equimo.utils.AlertRunnableOption;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.DateFormatter;
import horse.equimo.utils.ExtendedObservableArrayList;
import horse.equimo.utils.HeartRateZone;
import horse.equimo.utils.HeartRateZoneExtension;
import horse.equimo.utils.ImageManager;
import horse.equimo.utils.ShareUtils;
import horse.equimo.viewmodels.HeartRateZonesViewModel;
import horse.equimo.viewmodels.base.EquimoViewModelBase;
import horse.equimo.viewmodels.baselistview.EmptyStateViewModel;
import horse.equimo.viewmodels.charts.TrainingDetailChartViewModel;
import horse.equimo.viewmodels.charts.TrainingTempoDetailChartViewModel;
import horse.equimo.viewmodels.comments.CommentListViewModel;
import horse.equimo.viewmodels.comments.EmbeddedCommentListViewModel;
import horse.equimo.viewmodels.horses.HorseDetailViewModel;
import horse.equimo.views.DynamicLayoutRecyclerView;
import horse.equimo.views.TrainingIntensityChartView;
import horse.equimo.views.trainingdetail.TrainingMapView;

import io.swagger.client.api.StatisticsApi;
import io.swagger.client.api.TrainingApi;
import io.swagger.client.model.Horse;
import io.swagger.client.model.Training;
import io.swagger.client.model.TrainingBulkDataset;
import io.swagger.client.model.TrainingBulkDatasetStats;
import io.swagger.client.model.TrainingTrend;
import io.swagger.client.model.User;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.measure.unit.SI;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import retrofit2.Call;

public class TrainingDetailViewModel extends EquimoViewModelBase implements TrainingMapView.IOnMapClickedListener {
    /**
     * Dataset last used to build the tempo chart; assigned only after a successful build and
     * handed to the tempo detail page, so it stays null until valid tempo data has been processed.
     */
    private TrainingBulkDataset tempoRawData;

    /// Integer trainingId
    private Integer trainingId;

    /// Training training
    public final ObservableField<Training> training = new ObservableField<>();
    /**
     * Taken from the loaded training's horse in setDataForSummary; the trend request and horse
     * navigation read it, so it is null until the first training arrives.
     */
    private Integer horseId;

    // Runnable that is called when training is deleted successfully.
    private Runnable onTrainingDeleted;

    /// HorseActivityItemModel activityModel
    public final ObservableField<HorseActivityItemModel[]> activityModel = new ObservableField<>();
    /**
     * Opacity of the activity view: 1 for trainings with a dataset (real or placeholder activity),
     * 0.25 for drafts.
     */
    public final ObservableField<Float> activityViewAlpha = new ObservableField<>(1f);

    /// Header properties
    public final ObservableField<String> summaryText = new ObservableField<>();
    public final ObservableField<String> secondarySummaryText = new ObservableField<>();
    public final ObservableField<Bitmap> avatarHorseBitmap = new ObservableField<>();
    public final ObservableField<Bitmap> avatarUserBitmap = new ObservableField<>();

    /**
     * Starts true and in this class is only switched to false, by setDataForMap, when the GPS data
     * is not valid.
     */
    public final ObservableBoolean hasMapData = new ObservableBoolean(true);
    public final ObservableField<String> commentsTitle = new ObservableField<>(localize(R.string.training_detail_comments_title));

    public final ObservableBoolean hasIntensityChart = new ObservableBoolean(false);
    public final ObservableField<TrainingIntensityChartView.TrainingIntensityChartModel> intensityChartModel = new ObservableField<>();

    public final ObservableBoolean hasHeartRate = new ObservableBoolean(false);
    public final ObservableArrayList<LineChartDataChunk> hrChartData = new ObservableArrayList<>();
    public final ObservableField<HeartRateLegendModel> hrLegendModel = new ObservableField<>();

    public final ObservableBoolean hasTempoChart = new ObservableBoolean(false);
    public final ObservableArrayList<LineChartDataChunk> tempoChartData = new ObservableArrayList<>();
    public final ObservableArrayList<LineChartDataChunk> tempoJumpsData = new ObservableArrayList<>();
    public final ExtendedObservableArrayList<ColoredLatLng> trainingMapPoints = new ExtendedObservableArrayList<>();

    public final ObservableField<EmbeddedCommentListViewModel> embeddedCommentListViewModel = new ObservableField<>();

    /// Speed Collection Properties
    public final ObservableBoolean hasSpeed = new ObservableBoolean(false);
    /**
     * Column count for the summary cells, computed once in the constructor from the current
     * display for cells of width 180.
     */
    public final ObservableInt speedLayoutColumns = new ObservableInt(1);
    public final ExtendedObservableArrayList<TrainingSummaryItem> speedDataSource = new ExtendedObservableArrayList<>();
    /**
     * Every summary item, whatever its position, binds to the same speed cell layout.
     */
    public final OnItemBind<TrainingSummaryItem> speedOnDataSourceBind = new OnItemBind<TrainingSummaryItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, TrainingSummaryItem item) {
            itemBinding.set(BR.trainingSummaryItem, R.layout.cell_speed_item);
        }
    };

    /// Photo Properties
    public final ObservableArrayList<PhotoItemModel> photos = new ObservableArrayList<>();
    /**
     * Photos are shown only when AppConfig reports a test account; the value is read once at
     * construction.
     */
    public final ObservableField<Boolean> showPhotos = new ObservableField<>(AppConfig.isTestAccount());
    /**
     * Passes this view model as an extra to each photo cell, so cells can call photoItemClicked
     * and onDeletePhoto.
     */
    public final ItemBinding<PhotoItemModel> photosView = ItemBinding
            .<PhotoItemModel>of(BR.photoItem, R.layout.cell_photo_item)
            .bindExtra(BR.viewModel, this);
    /**
     * Rebuilt on every gallery refresh; its action opens the image picker through onAddPhoto.
     */
    public final ObservableField<EmptyStateViewModel> photosEmptyState = new ObservableField<>();

    /// Constructor
    public TrainingDetailViewModel(ViewModelBase parent, Integer trainingId, Runnable onTrainingDeleted) {
        // The comment list, placeholder avatars and change callback are set up before loadData
        // runs at the end, so the first fetched training is observed.
        super(parent);
        this.trainingId = trainingId;
        this.onTrainingDeleted = onTrainingDeleted;
        this.title.set(localize(R.string.training_detail_title));

        // The embedded comments use the trainingId passed in, so they can load without waiting for
        // the training fetch.
        this.embeddedCommentListViewModel.set(new EmbeddedCommentListViewModel(this, CommentItemModel.CommentType.Training, trainingId));

        // Tinted placeholders stay visible until setDataForSummary fetches the real avatars, and
        // remain if the horse or owner has no avatar path.
        this.avatarHorseBitmap.set(
                BitmapExtension.tintBitmap(
                        BitmapFactory.decodeResource(getContext().getResources(), R.drawable.placeholder_horse),
                        getContext().getColor(R.color.colorAccent))
        );

        this.avatarUserBitmap.set(
                BitmapExtension.tintBitmap(
                        BitmapFactory.decodeResource(getContext().getResources(), R.drawable.placeholder_user),
                        getContext().getColor(R.color.colorAccent))
        );

        // Registered before loadData so that each new training value, from the first fetch or
        // later updates, rebuilds the page.
        this.training.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // setDataForSummary must run before the nested trend request below, because that
                // request reads the horseId it assigns.
                TrainingDetailViewModel.this.setPhotoGallery(training.get().getGalleryPaths());
                TrainingDetailViewModel.this.setDataForSummary(training.get());
                TrainingDetailViewModel.this.setupTrainingActions(training.get());

                // Drafts skip the dataset request entirely; only the faded placeholder activity is
                // shown for them.
                if (!training.get().isDraft()) {
                    // Start Busy
                    isBusy.set(true);

                    // Make API Call to get the training dataset
                    ApiManager.getInstance().<TrainingBulkDataset>call(cb -> {
                        TrainingApi client = ApiManager.getInstance().getSharedClient().createService(TrainingApi.class);
                        Call<TrainingBulkDataset> call = client.trainingControllerGetDataset(trainingId);

                        call.enqueue(cb);
                    }, data -> {
                        // Stop Busy
                        isBusy.set(false);

                        // A null dataset clears the busy flag but leaves the map, charts and
                        // summary cells as they were.
                        if (data != null) {
                            // handle training data
                            setDataForMap(data);
                            setDataForHRLineChart(data);
                            // Trackerless trainings take their tempo chart from bundled demo data,
                            // while the map, heart rate and summary cells still use the fetched
                            // dataset.
                            if (TrainingExtension.isTrackerlessTraining(training.get())) {
                                setDataForTempoLineChart(TrainingExtension.localDemoData(getContext()));
                            } else {
                                setDataForTempoLineChart(data);
                            }
                            setDataForOverviewCollection(data);

                            // handle balance data
                            if (data.getStats() == null || data.getStats().getBalance() == null || data.getStats().getTime() == null) {
                                activityModel.set(HorseActivityItemModel.initFromPlaceholder(getContext()));
                                activityViewAlpha.set(1f);
                            } else {
                                activityModel.set(HorseActivityItemModel.initFromBalanceData(data.getStats().getBalance(), data.getStats().getTime()));
                                activityViewAlpha.set(1f);
                            }

                            // Load intensity chart data
                            ApiManager.getInstance().<TrainingTrend>call(cb -> {
                                StatisticsApi client = ApiManager.getInstance().getSharedClient().createService(StatisticsApi.class);
                                Call<TrainingTrend> call = client.statisticsControllerGetSessionsAvgHorse(horseId, 365);

                                call.enqueue(cb);
                            }, trend -> {
                                // Stop Busy
                                isBusy.set(false);

                                // A null trend passes a null average, so the intensity chart is
                                // drawn without the horse average.
                                setAverageForIntensityChart(data.getStats(), trend == null ? null : trend.getAverageDifficultyOfTrainings());
                            }, e -> {
                                // Stop Busy
                                isBusy.set(false);

                                // Display error state
                                errorState.set(new ErrorState(
                                        getContext().getResources().getDrawable(R.drawable.error_state_general),
                                        localize(R.string.general_error),
                                        e instanceof ApiManager.ApiException ? localize(R.string.error_message_general_server) : localize(R.string.error_message_general_connection),
                                        localize(R.string.general_retry),
                                        () -> {
                                            errorState.set(null);
                                            loadData();
                                        }
                                ));
                            });
                        }
                    }, e -> {
                        // Stop Busy
                        isBusy.set(false);

                        // Any dataset failure is reported with the server message, unlike the
                        // trend failure, which chooses by exception type.
                        handleApiException(e);

                        // Display error state
                        errorState.set(new ErrorState(
                                getContext().getResources().getDrawable(R.drawable.error_state_general),
                                localize(R.string.general_error),
                                localize(R.string.error_message_general_server),
                                localize(R.string.general_retry),
                                () -> {
                                    errorState.set(null);
                                    loadData();
                                }
                        ));
                    });
                } else {
                    // Drafts have no dataset, show a faded placeholder
                    activityModel.set(HorseActivityItemModel.initFromPlaceholder(getContext()));
                    // Drafts have no recorded data, so the placeholder is faded to a quarter
                    // opacity.
                    activityViewAlpha.set(0.25f);
                }
            }
        });

        this.speedLayoutColumns.set(DynamicLayoutRecyclerView.getColumnsForCurrentDisplay(getContext(), 180f));

        this.loadData();
    }

    @Override
    public int getViewId() {
        return R.layout.page_training_detail;
    }

    public void onCommentsTouched() {
        // Opens the full comment list for the same training id the embedded list uses.
        CommentListViewModel vm = new CommentListViewModel(this, CommentItemModel.CommentType.Training, trainingId);
        getPresenter().push(vm);
    }

    public void onTempoChartClicked() {
        // The chunks are copied into a new list so the detail page holds a plain snapshot rather
        // than this page's observable list; tempoRawData may still be null here if no valid tempo
        // data was processed.
        TrainingTempoDetailChartViewModel vm =
                new TrainingTempoDetailChartViewModel(
                        this,
                        new ArrayList<>(tempoChartData),
                        tempoRawData,
                        localize(R.string.training_detail_chart_tempo_title),
                        trainingId
                );
        getPresenter().push(vm);
    }

    /// Called when user clicks the Heart Rate Chart.
    public void onHeartRateChartClicked() {
        // The heart-rate chunks are appended to the detail chart's own collection; the second
        // constructor argument is passed as null.
        TrainingDetailChartViewModel vm = new TrainingDetailChartViewModel(this, null, localize(R.string.training_detail_chart_hr_title));
        vm.chartDataChunks.addAll(hrChartData);
        getPresenter().push(vm);
    }

    public void horseInfoTouched() {
        // Uses horseId from the loaded training; before the first training arrives it is still
        // null.
        HorseDetailViewModel vm = new HorseDetailViewModel(this, horseId, null);
        getPresenter().push(vm);
    }

    /// Called when the intensity info button is clicked.
    public void onIntensityInfoClick() {
        AlertUtils.showSimpleAlert(getContext(),
                localize(R.string.training_detail_chart_intensity_title),
                localize(R.string.training_detail_intensity_description)
        );
    }

    /// Called when the movement tempo info button is clicked.
    public void onTempoInfoClick() {
        AlertUtils.showSimpleAlert(getContext(),
                localize(R.string.training_detail_chart_tempo_title),
                localize(R.string.training_detail_tempo_description)
        );
    }

    /// Called when the heart info button is clicked.
    public void onHeartRateInfoClick() {
        getPresenter().push(new HeartRateZonesViewModel(this));
    }

    @Override
    public void onMapClicked(ArrayList<ColoredLatLng> points) {
        // The map view supplies the colored points it displays, which are passed on to the
        // full-screen map page.
        TrainingDetailMapViewModel vm = new TrainingDetailMapViewModel(this, points);
        getPresenter().push(vm);
    }

    /// Closes the view.
    private void close() {
        getPresenter().pop();
    }


    /// Triggers a reload of the data.
    private void loadData() {
        // Start Busy
        isBusy.set(true);

        // Make API Call to get the training
        ApiManager.getInstance().<Training>call(cb -> {
            TrainingApi client = ApiManager.getInstance().getSharedClient().createService(TrainingApi.class);
            // Fetches by the trainingId given at construction, not by the id of a training already
            // loaded.
            Call<Training> call = client.trainingControllerGetData(trainingId);

            call.enqueue(cb);
        }, training -> {
            // Stop Busy
            isBusy.set(false);

            // Handle training.
            if (training != null) {
                // Setting the field fires the constructor's change callback, which builds the rest
                // of the page; a null result keeps the previous training.
                this.training.set(training);
            }
        }, e -> {
            // Stop Busy
            isBusy.set(false);

            // Handle any exception which occured while contacting API
            handleApiException(e);

            // Display error state
            this.errorState.set(new ErrorState(
                    getContext().getResources().getDrawable(R.drawable.error_state_general),
                    localize(R.string.general_error),
                    localize(R.string.error_message_general_connection),
                    localize(R.string.general_retry),
                    () -> {
                        // Retry clears the error state first, so the page leaves the error view
                        // while the reload runs.
                        this.errorState.set(null);
                        this.loadData();
                    }
            ));
        });
    }

    private void setPhotoGallery(List<List<String>> paths) {
        // Each call creates a fresh empty state whose action opens the image picker.
        this.photosEmptyState.set(new EmptyStateViewModel(
                null,
                localize(R.string.training_detail_gallery_empty_message),
                "placeholder_gallery.json",
                localize(R.string.training_detail_gallery_add_title),
                () -> onAddPhoto()
        ));
        this.photos.clear();
        // Each inner list of paths becomes one photo model; the list is cleared first so a
        // training update replaces the gallery instead of appending to it.
        this.photos.addAll(paths.stream().map(x -> new PhotoItemModel(x)).collect(Collectors.toList()));
    }

    public void photoItemClicked(PhotoItemModel item) {
        // Position of the tapped item in the current list, used as the viewer's opening page.
        int startPosition = this.photos.indexOf(item);

        // The viewer gets whatever bitmap each photo model holds at the moment of the tap, in
        // gallery order, and the loader just shows that bitmap.
        new StfalconImageViewer.Builder<>(this.getPresenter().getContext(), this.photos.stream().map(x -> x.image.get()).collect(Collectors.toList()), new ImageLoader<Bitmap>() {
            @Override
            public void loadImage(ImageView imageView, Bitmap image) {
                imageView.setImageBitmap(image);
            }
        })
                .withStartPosition(startPosition)
                .withHiddenStatusBar(true)
                .allowZooming(true)
                .allowSwipeToDismiss(true)
                .show();
    }

    public void onAddPhoto() {
        showImagePickerChooser();
    }

    public void onDeletePhoto(PhotoItemModel item) {
        // Only photos with at least one path can be deleted; the first path identifies the file on
        // the server.
        if (item.getItem().size() > 0) {
            AlertUtils.showQuestionAlert(context,
                    localize(R.string.training_detail_gallery_delete_title),
                    localize(R.string.training_detail_gallery_delete_message),
                    localize(R.string.general_yes),
                    localize(R.string.general_no), () -> {
                        // The last path segment, URL-encoded, is the file name sent to the server;
                        // for example a path ending in photos/a b.jpg sends a%20b.jpg.
                        Uri uri = Uri.parse(item.getItem().get(0));
                        ApiManager.getInstance().<Training>call(cb -> {
                            String fileName = Uri.encode(uri.getLastPathSegment());

                            TrainingApi client = ApiManager.getInstance().getSharedClient().createService(TrainingApi.class);
                            Call<Training> call = client.trainingControllerDeleteGalleryPhoto(fileName);

                            call.enqueue(cb);
                        }, (training) -> {
                            // The server returns the updated training; setting it re-runs the
                            // change callback, which refreshes the gallery and, for non-drafts,
                            // reloads the dataset.
                            if (training != null) this.training.set(training);
                        }, (e) -> handleApiException(e));
                    });
        }
    }

    @Override
    protected void onImageSelected(File file, Runnable onDone) {
        // The base handling runs first; the file is then uploaded as a JPEG multipart body for
        // this training id.
        super.onImageSelected(file, onDone);

        ApiManager.getInstance().<Training>call(cb -> {
            TrainingApi client = ApiManager.getInstance().getSharedClient().createService(TrainingApi.class);
            Call<Training> call = client.trainingControllerPostGalleryPhoto(MultipartBody.create(file, MediaType.parse("image/jpeg")), trainingId);

            call.enqueue(cb);
        }, t -> {
            // onDone runs on both success and failure, so the caller's completion step happens
            // whatever the upload result.
            if (t != null) this.training.set(t);
            onDone.run();
        }, e -> {
            handleApiException(e);
            onDone.run();
        });
    }

    private void trainingActions(Training training) {
        // Options are collected in display order; the dialog index chosen later maps straight into
        // this list.
        List<AlertRunnableOption> options = new ArrayList<>();

        // add delete option
        if (onTrainingDeleted != null) {
            // Delete is offered only when the page was opened with a deletion callback.
            options.add(new AlertRunnableOption(localize(R.string.general_delete), () -> {
                AlertUtils.showQuestionAlert(getContext(),
                        localize(R.string.training_detail_actions_delete_message_title),
                        localize(R.string.training_detail_actions_delete_message_text),
                        localize(R.string.general_yes),
                        localize(R.string.general_no),
                        () -> {
                            doDeleteTraining();
                        });
            }));
        }

        // add share option
        if (TrainingExtension.isOwner(training)) {
            // Share is offered only to the training's owner; with neither option the dialog shows
            // only its cancel button.
            options.add(new AlertRunnableOption(localize(R.string.general_share), () -> shareTraining()));
        }

        AlertDialog.Builder alert = AlertUtils.getDialogBuilder(getContext());
        alert.setTitle(localize(R.string.training_detail_actions_title));

        CharSequence[] items = options
                .stream()
                .map(x -> x.getCaption())
                .toArray(CharSequence[]::new);

        alert.setItems(items, (dialog, which) -> {
            dialog.dismiss();
            // The dialog is dismissed before the option runs, so an option that opens another
            // dialog does not stack on top of this one.
            options.get(which).getRunnable().run();
        });
        alert.setNegativeButton(localize(R.string.general_cancel), (dialog, which) -> dialog.cancel());
        alert.show();
    }

    private void doDeleteTraining() {
        // Deletion needs a loaded training because the request uses its id, not the constructor's
        // trainingId.
        if (training.get() == null) return;

        // Start Busy
        this.isBusy.set(true);

        // Call to delete Training
        ApiManager.getInstance().<Void>call(cb -> {
            TrainingApi client = ApiManager.getInstance().getSharedClient().createService(TrainingApi.class);
            Call<Void> call = client.trainingControllerDeleteData(training.get().getId());
            call.enqueue(cb);
        }, aVoid -> {
            this.isBusy.set(false);
            // When done, call Callback and close this view.
            if (onTrainingDeleted != null) onTrainingDeleted.run();
            close();
        }, e -> {
            this.isBusy.set(false);
            handleApiException(e);
        });
    }

    private void shareTraining() {
        // When the training already has a share URL it is shared directly; otherwise the server is
        // asked to toggle sharing first.
        String url = TrainingExtension.shareUrl(training.get());
        if (url != null) {
            ShareUtils.share(context, localize(R.string.general_share), url);
        } else {
            this.isBusy.set(true);
            ApiManager.getInstance().<Training>call(cb -> {
                TrainingApi client = ApiManager.getInstance().getSharedClient().createService(TrainingApi.class);
                Call<Training> call = client.trainingControllerPatchToggleSharing(training.get().getId());
                call.enqueue(cb);
            }, t -> {
                this.isBusy.set(false);
                // Storing the returned training re-runs the change callback and rebuilds the page;
                // the share sheet opens only if the updated training now has a URL.
                this.training.set(t);
                String shareUrl = TrainingExtension.shareUrl(t);
                if (shareUrl != null) {
                    ShareUtils.share(context, localize(R.string.general_share), shareUrl);
                }
            }, e -> {
                this.isBusy.set(false);
                handleApiException(e);
            });
        }
    }

    private void setupTrainingActions(Training training) {
        // The menu is rebuilt on each training update, so the More action's closure always holds
        // the latest training.
        this.menuMenuActions.clear();
        this.menuMenuActions.add(new MenuAction(R.drawable.ic_more_horizontal, "More", (a) -> trainingActions(training)));
    }

    /// Sets the models data for the summary.
    private void setDataForSummary(Training training) {
        // Ignores a null training, leaving the header and horseId unchanged.
        if (training == null) return;

        // Compose training headline
        horseId = training.getHorse().getId();
        // Header line one is the start time converted from its offset form and formatted; line two
        // is the training place.
        this.summaryText.set(DateFormatter.getFormattedString(DateFormatter.convertFromDateTimeOffset(training.getStartTime()), true));
        this.secondarySummaryText.set(training.getPlace());

        Horse horse = training.getHorse();
        // Only the first avatar path is used; the image loads asynchronously and replaces the
        // placeholder with a thumbnail when it arrives.
        if (horse.getAvatarPath() != null && horse.getAvatarPath().size() > 0) {
            ImageManager.getInstance().getImage(horse.getAvatarPath().get(0), image -> {
                this.avatarHorseBitmap.set(BitmapExtension.getThumbnail(image));
            });
        }

        User owner = training.getOwner();
        if (owner.getAvatarPath() != null && owner.getAvatarPath().size() > 0) {
            ImageManager.getInstance().getImage(owner.getAvatarPath().get(0), image -> {
                this.avatarUserBitmap.set(BitmapExtension.getThumbnail(image));
            });
        }
    }

    private void setDataForOverviewCollection(TrainingBulkDataset data) {
        // Without stats no summary cells are shown; the existing cells are not cleared in that
        // case.
        TrainingBulkDatasetStats stats = data.getStats();

        if (stats == null) {
            this.hasSpeed.set(false);
            return;
        }

        ArrayList<TrainingSummaryItem> summaryItems = new ArrayList<>();

        // The measured average speed is preferred and the estimated one is the fallback; distance
        // below follows the same rule.
        summaryItems.add(Optional.ofNullable(TrainingBulkDatasetStatsExtension.getAverageSpeedStatsItem(stats))
                .orElse(TrainingBulkDatasetStatsExtension.getEstimatedAverageSpeedStatsItem(stats)));
        summaryItems.add(TrainingBulkDatasetStatsExtension.getMaxSpeedStatsItem(stats));
        summaryItems.add(Optional.ofNullable(TrainingBulkDatasetStatsExtension.getDistanceStatsItem(stats))
                .orElse(TrainingBulkDatasetStatsExtension.getEstimatedDistanceStatsItem(stats)));
        summaryItems.add(TrainingBulkDatasetStatsExtension.getAscentStatsItem(stats));
        summaryItems.add(TrainingBulkDatasetStatsExtension.getTempoStatsItem(stats));
        summaryItems.add(TrainingBulkDatasetStatsExtension.getTimeStatsItem(stats));
        summaryItems.add(TrainingBulkDatasetStatsExtension.getRichJumpsStatsItem(stats));
        summaryItems.add(TrainingBulkDatasetStatsExtension.getHeartRateStatsItem(stats));
        summaryItems.add(TrainingBulkDatasetStatsExtension.getIntensityAndCaloriesStatsItem(stats));

        // The weather cell is added only when both temperature and weather type are present; the
        // temperature is formatted from Celsius into the user's units.
        if (training.get().getTemperature() != null && training.get().getWeather() != null) {
            Pair<String, String> tempPair = UnitFormatManager.getInstance().formatValue(training.get().getTemperature(), SI.CELSIUS);
            summaryItems.add(new WeatherSummaryItem(
                    tempPair.first,
                    tempPair.second,
                    WeatherTypeExtension.getCaption(training.get().getWeather()),
                    WeatherTypeExtension.getIconId(training.get().getWeather())));
        }

        // Remove null items from list.
        summaryItems.removeIf(x -> Objects.isNull(x));

        this.speedDataSource.replaceAll(summaryItems);
        // The summary grid is shown when at least one cell survives the null filter.
        this.hasSpeed.set(summaryItems.size() > 0);
    }

    /// Create model data for Map
    private void setDataForMap(TrainingBulkDataset data) {
        // Invalid GPS data hides the map and keeps the old points.
        if (!TrainingDataValueExtension.hasValidMapData(data.getGps())) {
            this.hasMapData.set(false);
            return;
        }

        ArrayList<ColoredLatLng> points = new ArrayList<>();

        Integer previousPaceType = null;
        // A two-pointer walk: j never moves back, so paces and GPS samples are each read once,
        // which relies on both lists being in time order.
        for (int j = 0, i = 0; i < data.getGps().size(); i++) {
            for (; j < data.getPaces().size(); j++) {
                // Use the pace type of the last pace before this point
                if (data.getPaces().get(j).getTime() < data.getGps().get(i).getTime()) {
                    previousPaceType = data.getPaces().get(j).getPaceType();
                } else {
                    break;
                }
            }

            // Coordinates pass through float before building the LatLng.
            LatLng point = new LatLng(data.getGps().get(i).getLatitude().floatValue(), data.getGps().get(i).getLongitude().floatValue());
            points.add(new ColoredLatLng(point, MotionTypeExtension.getColorForTempo(MotionTypeExtension.getTrainingMovementTypeFromInt(previousPaceType))));
        }

        // All points are replaced in one step, so the map view gets the complete new track at
        // once.
        this.trainingMapPoints.replaceAll(points);
    }

    /// Sets the intensity data.
    private void setAverageForIntensityChart(TrainingBulkDatasetStats stats, Float averageDifficulty) {
        // Without an intensity value the method returns and the chart keeps its earlier visibility
        // and model.
        if (stats == null || stats.getIntensity() == null) return;
        this.hasIntensityChart.set(true);

        // The summary item derives the caption and color from the intensity and its level, and the
        // chart model reuses them with the horse average.
        IntensitySummaryItem intensityItem = new IntensitySummaryItem(stats.getIntensity().doubleValue(), Training.IntensityLevelEnum.fromValue(stats.getIntensityLevel()));
        this.intensityChartModel.set(new TrainingIntensityChartView.TrainingIntensityChartModel(stats.getIntensity().floatValue(), averageDifficulty, intensityItem.getIntensityCaption(), intensityItem.getColor()));
    }

    private void setDataForHRLineChart(TrainingBulkDataset data) {
        // Check if data is available.
        if (!TrainingDataValueExtension.hasValidHeartRateData(data.getHeartrate())) {
            this.hasHeartRate.set(false);
            return;
        }
        this.hasHeartRate.set(true);

        ArrayList<Entry> currentDataPoints = new ArrayList<>();
        ArrayList<LineChartDataChunk> dataPoints = new ArrayList<>();
        // Starting at Unknown means the first sample either joins an Unknown chunk or opens a new
        // chunk without closing an empty one.
        HeartRateZone currentHeartRateZone = HeartRateZone.Unknown;

        for (int i = 0; i < data.getHeartrate().size(); i++) {
            float x = data.getHeartrate().get(i).getTime();
            float y = data.getHeartrate().get(i).getHeartrate();
            HeartRateZone newHeartRateZone = HeartRateZoneExtension.getZoneForValue(y);

            // Consecutive samples in the same zone form one chunk drawn in that zone's color.
            if (newHeartRateZone == currentHeartRateZone) {
                currentDataPoints.add(new Entry(x, y));
            } else {
                if (currentDataPoints.size() > 0) {
                    // Close previous temp collection
                    currentDataPoints.add(new Entry(x, y));
                    // A copy is stored because the working list is cleared and reused for the next
                    // zone.
                    dataPoints.add(new LineChartDataChunk(deepCopy(currentDataPoints), HeartRateZoneExtension.getColor(currentHeartRateZone)));
                }
                currentDataPoints.clear();

                // Set as first value of new zone
                currentDataPoints.add(new Entry(x, y));
                currentHeartRateZone = newHeartRateZone;
            }
        }

        // Add temp collection to chart collection
        dataPoints.add(new LineChartDataChunk(currentDataPoints, HeartRateZoneExtension.getColor(currentHeartRateZone)));

        // The chunks replace those of a training set before.
        this.hrChartData.clear();
        this.hrChartData.addAll(dataPoints);
        // The legend is built from the same chunks, so its durations match the drawn segments.
        this.hrLegendModel.set(getHeartRateLegendModel(dataPoints));
    }

    private HeartRateLegendModel getHeartRateLegendModel(List<LineChartDataChunk> heartRatePoints) {
        // Six zones in fixed display order, each starting with zero time and percentage.
        ArrayList<HeartRateZoneData> zoneData = new ArrayList<HeartRateZoneData>() {{
            add(new HeartRateZoneData(0.0, 0.0, HeartRateZone.Idle));
            add(new HeartRateZoneData(0.0, 0.0, HeartRateZone.VeryLow));
            add(new HeartRateZoneData(0.0, 0.0, HeartRateZone.Low));
            add(new HeartRateZoneData(0.0, 0.0, HeartRateZone.Medium));
            add(new HeartRateZoneData(0.0, 0.0, HeartRateZone.High));
            add(new HeartRateZoneData(0.0, 0.0, HeartRateZone.VeryHigh));
        }};

        float totalTime = 0;

        for (LineChartDataChunk data : heartRatePoints) {
            // A chunk's duration is its last x minus its first x; a chunk with one sample adds
            // zero.
            float time = data.getData().get(data.getData().size() - 1).getX() - data.getData().get(0).getX();
            boolean rangeFound = false;
            int i = 0;

            while (!rangeFound && i < zoneData.size()) {
                // A chunk is assigned to the first zone whose color equals its color; a chunk
                // whose color matches none of the six still counts toward the total time.
                if (data.getColor() == HeartRateZoneExtension.getColor(zoneData.get(i).getZone())) {
                    zoneData.get(i).setTime(zoneData.get(i).getTime() + time);
                    rangeFound = true;
                }
                i++;
            }

            totalTime += time;
        }

        // With zero total time all percentages stay at zero, which avoids dividing by zero.
        if (totalTime > 0) {
            for (HeartRateZoneData zone : zoneData) {
                // Percentage is zone time over total time, capped at 100; chunks of 30 in Low and
                // 90 in High give 25 and 75.
                zone.setPercentage(Math.min(zone.getTime() / totalTime * 100.0, 100.0));
            }
        }

        // Zones with no time are collected in display order.
        List<HeartRateZoneData> unTouched = zoneData.stream().filter(x -> x.getTime() == 0).collect(Collectors.toList());

        if (unTouched.size() > 0) {
            // The first empty zone is kept and the other empty ones are removed; if only Low and
            // High have time, the legend shows Idle, Low and High.
            unTouched.remove(0);

            unTouched.forEach(x -> {
                zoneData.remove(x);
            });
        }

        return new HeartRateLegendModel(zoneData);
    }

    /// Sets the models data for the tempo line chart.
    private void setDataForTempoLineChart(TrainingBulkDataset tempoRawData) {
        // Check if data is available.
        if (!TrainingDataValueExtension.hasValidTempoData(tempoRawData.getTempo())) {
            // Invalid tempo data hides the chart and leaves the earlier chunks and tempoRawData in
            // place.
            this.hasTempoChart.set(false);
            return;
        }
        this.hasTempoChart.set(true);

        ArrayList<Entry> currentDataPoints = new ArrayList<>();
        ArrayList<LineChartDataChunk> dataPoints = new ArrayList<>();
        Integer currentPaceType = null;
        Integer newPaceType = null;

        // Same two-pointer pace lookup as the map: each sample takes the last pace starting
        // strictly before its time, and both lists are read in time order.
        for (int j = 0, i = 0; i < tempoRawData.getTempo().size(); i++) {
            float tempo = tempoRawData.getTempo().get(i).getTempo();
            float time = tempoRawData.getTempo().get(i).getTime();

            // grab movement type
            for (; j < tempoRawData.getPaces().size(); j++) {
                if (tempoRawData.getPaces().get(j).getTime() < time) {
                    newPaceType = tempoRawData.getPaces().get(j).getPaceType();
                } else {
                    // break if we catched up with time
                    break;
                }
            }

            // Samples keep joining the current chunk while their pace type matches; both types
            // start null, so samples before the first pace form an initial chunk.
            if (currentPaceType == newPaceType) {
                // add datapoint to chunk
                currentDataPoints.add(new Entry(time, tempo));
            } else {
                if (currentDataPoints.size() > 0) {
                    // this point is a intersection point, we push this point to both collections
                    currentDataPoints.add(new Entry(time, tempo));
                    dataPoints.add(new LineChartDataChunk(deepCopy(currentDataPoints), MotionTypeExtension.getColorResourceForTempo(MotionTypeExtension.getTrainingMovementTypeFromInt(currentPaceType))));
                }

                // clear previous collection
                currentDataPoints.clear();

                // this point is our first datapoint of next collection
                currentDataPoints.add(new Entry(time, tempo));
                currentPaceType = newPaceType;
            }
        }

        // Add temp collection to chart collection
        dataPoints.add(new LineChartDataChunk(currentDataPoints, MotionTypeExtension.getColorResourceForTempo(MotionTypeExtension.getTrainingMovementTypeFromInt(currentPaceType))));

        // Create jumps data
        ArrayList<LineChartDataChunk> jumpsDataPoints = new ArrayList<>();
        // Each jump becomes its own two-point white chunk rising from zero to JUMP_VALUE at the
        // jump time.
        for (int j = 0; j < tempoRawData.getJumps().size(); j++) {
            float time = tempoRawData.getJumps().get(j).getTime();

            ArrayList<Entry> jumpDataPoints = new ArrayList<>();
            // The start point sits JUMP_OFFSET times the jump time before it, so later jumps get a
            // longer lead-in; both entries keep the exact jump time as their third argument.
            jumpDataPoints.add(new JumpChartEntry((float) (time - ChartConstants.JUMP_OFFSET * time), 0, (double) time));
            jumpDataPoints.add(new JumpChartEntry(time, ChartConstants.JUMP_VALUE, (double) time));

            jumpsDataPoints.add(new LineChartDataChunk(jumpDataPoints, R.color.whiteColor));
        }

        this.tempoChartData.clear();
        this.tempoChartData.addAll(dataPoints);
        this.tempoJumpsData.clear();
        this.tempoJumpsData.addAll(jumpsDataPoints);
        // Stored only after a successful build, so the detail page always receives the dataset the
        // shown chart came from.
        this.tempoRawData = tempoRawData;
    }

    /**
     * DeepCopy of a List of Entries.
     * Creates a new ArrayList holding copies of all entries.
     */
    private ArrayList<Entry> deepCopy(ArrayList<Entry> list) {
        // Copying each Entry as well as the list means stored chunks share no Entry objects with
        // the working list that is cleared afterwards.
        return list.stream().map(x -> x.copy()).collect(Collectors.toCollection(ArrayList::new));
    }
}
