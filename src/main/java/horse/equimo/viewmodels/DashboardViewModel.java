/*
 * Drives the dashboard. The constructor starts loading training summaries, the user's horses for
 * tips, the avatar and blog posts, and each appearance refreshes the unread-notification badge.
 * Every load uses ApiManager.call with a request lambda, a success handler that fills an
 * observable list or menu action, and an error handler. When the user is logged in at
 * construction, two local broadcast receivers let other code open the horse list or reload tips
 * after a horse is saved; a callback on the login flag unregisters them at logout. A generation
 * counter keeps late responses from an older tips load out of the list.
 */
package horse.equimo.viewmodels;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.extensions.BitmapExtension;
import horse.equimo.extensions.api.BlogListResponseExtension;
import horse.equimo.extensions.api.HorseExtension;
import horse.equimo.managers.TipOfDay;
import horse.equimo.managers.TipsOfDayManager;
import horse.equimo.managers.UserDataManager;
import horse.equimo.models.BlogModel;
import horse.equimo.models.HorseSummaryTrainingOverviewModel;
import horse.equimo.models.TrainingItemModel;
import horse.equimo.models.TrainingSummaryModel;
import horse.equimo.models.TrainingTypeFilter;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.ImageManager;
import horse.equimo.viewmodels.base.EquimoViewModelBase;
import horse.equimo.viewmodels.horses.HorseListGroupedViewModel;
import horse.equimo.viewmodels.news.BlogViewModel;
import horse.equimo.viewmodels.notifications.NotificationListViewModel;
import horse.equimo.viewmodels.trainings.TrainingListViewModel;
import horse.equimo.viewmodels.userprofile.UserProfileViewModel;

import io.swagger.client.api.HorseApi;
import io.swagger.client.api.MessageApi;
import io.swagger.client.api.StatisticsApi;
import io.swagger.client.api.TeamApi;
import io.swagger.client.api.TrainingApi;
import io.swagger.client.model.User;

import java.util.function.Consumer;
import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.MenuAction;
import mvvm.ViewModelBase;
import io.swagger.client.model.Blog;
import io.swagger.client.model.Horse;
import java.util.List;
import io.swagger.client.model.Training;
import io.swagger.client.model.TrainingSummary;

public class DashboardViewModel extends EquimoViewModelBase {

    /**
     * loadNotificationsCount swaps this action's icon between the plain and badged versions.
     */
    private MenuAction notificationMenuAction = new MenuAction(R.drawable.ic_notify, localize(R.string.notifications_title), action -> {
        openNotifications();
    });

    /**
     * loadUser replaces this action's image with the circular avatar once it loads.
     */
    private MenuAction userProfileMenuAction = new MenuAction(R.drawable.placeholder_user, localize(R.string.tab_profile), action -> {
        openUserProfile();
    });

    /**
     * Action strings the receivers below filter on; other code sends them through
     * LocalBroadcastManager.
     */
    public static final String SHOW_HORSE_LIST_INTENT = "ShowHorseList";
    public static final String HORSE_SAVED_INTENT = "HorseSaved";

    public final ObservableArrayList<HorseSummaryTrainingOverviewModel> summaryTrainings = new ObservableArrayList<>();
    /**
     * Each cell gets its item and this view model, so cell bindings can call methods such as
     * showSummaryTraining.
     */
    public final ItemBinding<HorseSummaryTrainingOverviewModel> summaryTrainingView = ItemBinding.<HorseSummaryTrainingOverviewModel>of(BR.training, R.layout.cell_sumary_training).bindExtra(BR.dashboardViewModel, this);

    public final ItemBinding<TipOfDay> tipOfDayView = ItemBinding.<TipOfDay>of(BR.tipofday, R.layout.cell_tipofday).bindExtra(BR.dashboardViewModel, this);
    public final ItemBinding<BlogModel> blogPostsView = ItemBinding.<BlogModel>of(BR.blog, R.layout.cell_blog_dashboard).bindExtra(BR.dashboardViewModel, this);
    public final ObservableArrayList<BlogModel> blogPosts = new ObservableArrayList<>();

    public DashboardViewModel(ViewModelBase parent) {
        super(parent);

        title.set(localize(R.string.tab_dashboard));

        iconId.set(R.drawable.tab_dashboard);
        selectedIconId.set(R.drawable.tab_dashboard_selected);

        // Tinting is disabled only for the notification action; the profile action keeps the
        // default.
        notificationMenuAction.isTinted = false;
        menuMenuActions.add(notificationMenuAction);
        menuMenuActions.add(userProfileMenuAction);

        // These loads run once per instance. Only the notification count reloads on each
        // appearance.
        loadSummaryTrainings();
        loadHorsesForTips();
        loadUser();
        loadBlog();

        // On logout both receivers are unregistered and this callback detaches itself.
        UserDataManager.getInstance().isLogged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback fires on every change of the flag but acts only when it turns
                // false; removing itself makes the cleanup run once.
                if(!UserDataManager.getInstance().isLogged.get()) {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(showHorseListReceiver);
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(horseSavedReceiver);
                    sender.removeOnPropertyChangedCallback(this);
                }
            }
        });

        // Receivers are registered only if the user is logged in when this view model is built.
        if(UserDataManager.getInstance().isLogged.get()) {
            LocalBroadcastManager.getInstance(context).registerReceiver((showHorseListReceiver), new IntentFilter(SHOW_HORSE_LIST_INTENT));
            LocalBroadcastManager.getInstance(context).registerReceiver((horseSavedReceiver), new IntentFilter(HORSE_SAVED_INTENT));
        }
    }

    public ObservableArrayList<TipOfDay> getTipsOfDay() {
        // The list belongs to the TipsOfDayManager singleton, so every holder sees the same tips.
        return TipsOfDayManager.getInstance().activeTips;
    }

    @Override
    public void onAppearing() {
        super.onAppearing();
        loadNotificationsCount();
    }

    public void blogItemSelected(BlogModel item) {
        // Posts without an href are ignored; otherwise the link opens through an ACTION_VIEW
        // intent.
        if(item.getItem().getHref() != null) {
            Intent viewIntent =
                    new Intent("android.intent.action.VIEW",
                            Uri.parse(item.getItem().getHref()));
            context.startActivity(viewIntent);
        }
    }

    public void openNews() {
        getPresenter().push(new BlogViewModel(this));
    }

    public void openNotifications() {
        getPresenter().push(new NotificationListViewModel(this));
    }

    public void openUserProfile() {
        getPresenter().push(new UserProfileViewModel(this));
    }

    public void showSummaryTraining(HorseSummaryTrainingOverviewModel item) {
        TrainingListViewModel viewModel = new TrainingListViewModel(this, item.getHorse().getId());
        getPresenter().push(viewModel);
    }

    /**
     * Success shows a confirmation. For an ApiException, 400 means an invalid token, 409 means
     * sharing with yourself, and 304 means already accepted; any other code shows nothing. Other
     * exceptions go to handleApiException.
     */
    public void acceptShare(String token) {

        ApiManager.getInstance().<Void>call((callback) -> {
                    ApiManager.getInstance().getSharedClient().createService(TeamApi.class).teamControllerPostAccept(token).enqueue(callback);
                }, (ignore) -> {
                    AlertUtils.showSimpleAlert(context, localize(R.string.horse_sharing_accept_title), localize(R.string.horse_sharing_accept_message));
                }, (e) -> {

                    if(e instanceof ApiManager.ApiException) {
                        ApiManager.ApiException ex = (ApiManager.ApiException)e;

                        if(ex.getCode() == 400) {
                            AlertUtils.showSimpleAlert(context, localize(R.string.general_error), localize(R.string.horse_sharing_accept_invalid));
                        } else if (ex.getCode() == 409) {
                            AlertUtils.showSimpleAlert(context, localize(R.string.general_error), localize(R.string.horse_sharing_accept_invalid_toyourself));
                        } else if (ex.getCode() == 304){
                            AlertUtils.showSimpleAlert(context, localize(R.string.general_error), localize(R.string.horse_sharing_accept_invalid_accepted));
                        }
                    } else {
                        handleApiException(e);
                    }
                });
    }

    // MARK: image

    private void loadUser() {
        User user = UserDataManager.getInstance().equimoUser.get();
        // Only the first avatar path is used, and only when the list is non-empty.
        if(user != null && user.getAvatarPath() != null && user.getAvatarPath().size() > 0) {
            ImageManager.getInstance().getImage(user.getAvatarPath().get(0), image -> {
                Bitmap circular = BitmapExtension.createCircleBitmap(image);
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), circular);
                userProfileMenuAction.imageDrawable.set(drawable);
            });
        }
    }

    // MARK: blog

    private void loadBlog() {
        ApiManager.getInstance().<List<Blog>>call((callback) -> {
                    ApiManager.getInstance().getSharedClient().createService(MessageApi.class).messageControllerGetBlogList().enqueue(callback);
                }, (items) -> {
                    // Posts are sorted by name, capped at five and appended; the error handler is
                    // empty, so a failure leaves the list as it was.
                    blogPosts.addAll(BlogListResponseExtension.sortByName(items).stream().limit(5).map(BlogModel::new).collect(Collectors.toList()));
                }, (e) -> {

                });
    }

    // MARK: last activity

    private void loadLastTraining(Consumer<TrainingItemModel> callback) {
        // Requests a single measured training and calls the consumer only when the result is
        // non-empty.
        ApiManager.getInstance().<List<Training>>call(
                (callback1) -> { ApiManager.getInstance().getSharedClient().createService(TrainingApi.class).trainingControllerGetListLimit(1,0, TrainingTypeFilter.MEASURED.getRawValue()).enqueue(callback1); },
                (result) -> { if(result.size() > 0) callback.accept(new TrainingItemModel(result.get(0))); },
                (error) -> { handleApiException(error); });
    }

    // MARK: summary trainings

    private void loadSummaryTrainings() {
        ApiManager.getInstance().<List<TrainingSummary>>call(
                (callback1) -> { ApiManager.getInstance().getSharedClient().createService(StatisticsApi.class).statisticsControllerGetSummary(30).enqueue(callback1); },
                (result) -> {
                    // Each summary is appended without clearing, so the list fills once per
                    // constructor call.
                    for(io.swagger.client.model.TrainingSummary summary: result) {
                        summaryTrainings.add(new HorseSummaryTrainingOverviewModel(new TrainingSummaryModel(summary)));
                    }
                },
                (error) -> { handleApiException(error); });
    }

    private void loadNotificationsCount() {
        ApiManager.getInstance().<Integer>call(
                (callback1) -> { ApiManager.getInstance().getSharedClient().createService(MessageApi.class).messageControllerGetUnreadCount().enqueue(callback1); },
                (result) -> {
                    // Any positive unread count shows the badged icon; zero restores the plain
                    // one.
                    notificationMenuAction.imageId.set(result > 0 ? R.drawable.ic_notify_badged : R.drawable.ic_notify);
                },
                (error) -> { handleApiException(error); });
    }

    // MARK: horses

    private BroadcastReceiver showHorseListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            openHorseList();
        }
    };

    private BroadcastReceiver horseSavedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadHorsesForTips();
        }
    };

    /**
     * Raised on each loadHorsesForTips call; inner callbacks compare their captured value with it.
     */
    private int tipsLoadGeneration = 0;

    private void openHorseList() {
        getPresenter().push(new HorseListGroupedViewModel(this));
    }

    private void loadHorsesForTips() {
        // Clearing comes before the increment. If a save broadcast starts load 2 while load 1 is
        // in flight, load 1's late responses see 1 ≠ 2 and add no names to the freshly cleared
        // list.
        TipsOfDayManager.getInstance().incompleteHorses.clear();
        final int generation = ++tipsLoadGeneration;

        ApiManager.getInstance().<List<Horse>>call((callback) -> {
                    ApiManager.getInstance().getSharedClient().createService(HorseApi.class).horseControllerGetList().enqueue(callback);
                }, (result) -> {
                    if(result != null) {
                        // Only horses passing hasOwnerFlag are fetched, one detail request each;
                        // names are added in response order.
                        result.stream().filter(HorseExtension::hasOwnerFlag).forEach(horse -> {

                            ApiManager.getInstance().<Horse>call((callback) -> {
                                        ApiManager.getInstance().getSharedClient().createService(HorseApi.class).horseControllerGetData(horse.getId()).enqueue(callback);
                                    }, (result2) -> {
                                        if(generation == tipsLoadGeneration && HorseExtension.hasInvalidData(result2)) {
                                            TipsOfDayManager.getInstance().incompleteHorses.add(result2.getName());
                                        }
                                    }, (e) -> {
                                        //TODO: add handling
                                    });

                        });
                    }
                }, (e) -> {
                    // TODO: add handling
                });
    }

    // MARK: override

    @Override
    public int getViewId() {
        // Layout inflated for this page.
        return R.layout.page_dashboard;
    }
}
