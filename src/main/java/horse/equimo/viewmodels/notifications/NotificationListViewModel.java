/*
 * Lists the user's notifications and opens the event, horse or training each one points to.
 * loadNotifications fetches the list and processNotifications replaces the data source with it; it
 * runs once from the constructor with a no-op handler, and again on pull to refresh with the
 * refresh handler. Selecting a row marks that notification as read on the server and, depending on
 * its type, pushes the matching detail page. A menu action asks for confirmation, marks every
 * notification read and closes the page.
 */
package horse.equimo.viewmodels.notifications;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.models.NotificationItemModel;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ApiManager;
import horse.equimo.utils.DateFormatter;
import horse.equimo.viewmodels.baselistview.BaseListViewModel;
import horse.equimo.viewmodels.baselistview.EmptyStateViewModel;
import horse.equimo.viewmodels.events.EventDetailViewModel;
import horse.equimo.viewmodels.horses.HorseDetailViewModel;
import horse.equimo.viewmodels.trainings.TrainingDetailViewModel;

import io.swagger.client.api.MessageApi;
import io.swagger.client.model.Comment;
import io.swagger.client.model.Event;
import io.swagger.client.model.Horse;
import io.swagger.client.model.Notification;
import io.swagger.client.model.Training;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class NotificationListViewModel extends BaseListViewModel<NotificationItemModel> {
    public NotificationListViewModel(ViewModelBase presentingViewModel) {
        super(presentingViewModel);
        title.set(localize(R.string.notifications_title));
        // The no-op handler lets the constructor reuse the same loader as pull to refresh.
        loadNotifications(() -> { });

        menuMenuActions.add(
                new MenuAction(
                        R.drawable.ic_check_all,
                        localize(R.string.notification_list_markasseen_title),
                        action -> markAllAsSeen())
        );
    }

    @Override
    protected EmptyStateViewModel getEmptyStateModel() {
        return new EmptyStateViewModel(
                localize(R.string.empty_state_title_notifications),
                localize(R.string.empty_state_description_notifications),
                "placeholder_notification.json"
        );
    }

    @Override
    protected void setItemBinding(ItemBinding binding, int position, NotificationItemModel item) {
        // Data binding variable ids for the cell and its parent view model
        binding.set(BR.notification, item.getCellResourceId()).bindExtra(BR.notificationListViewModel, this);
    }

    @Override
    protected void onPullToRefresh(Runnable completionHandler) {
        super.onPullToRefresh(completionHandler);
        // The handler is run on both success and error in loadNotifications, so the refresh
        // indicator always stops.
        loadNotifications(completionHandler);
    }

    @Override
    public void itemSelected(NotificationItemModel item) {
        super.itemSelected(item);
        // The read request is sent without waiting, and navigation below goes ahead whatever its
        // outcome.
        markAsSeen(item);

        Integer targetId;
        switch (item.getItem().getType()) {
            case EVENTPLANNEDFORME:
            case EVENTREMINDER:
            case TRAININGPLANNEDFORME:
                // Each Optional chain yields null if any link, such as the notification's event or
                // its id, is missing, and then no page is pushed.
                targetId = Optional.of(item.getItem()).map(Notification::getEvent).map(Event::getId).orElse(null);
                if (targetId != null) {
                    getPresenter().push(new EventDetailViewModel(NotificationListViewModel.this, targetId, () -> { }));
                }
                break;

            case NEWHORSESHARING:
            case MYHORSESTARTTRAINING:
            case SHAREDHORSESTARTTRAINING:
                targetId = Optional.of(item.getItem()).map(Notification::getHorse).map(Horse::getId).orElse(null);
                if (targetId != null) {
                    getPresenter().push(new HorseDetailViewModel(NotificationListViewModel.this, targetId, () -> { }));
                }
                break;

            case MYHORSETRAINING:
            case SHAREDHORSETRAINING:
            case TRAININGPROCESSED:
                targetId = Optional.of(item.getItem()).map(Notification::getTraining).map(Training::getId).orElse(null);
                if (targetId != null) {
                    getPresenter().push(new TrainingDetailViewModel(NotificationListViewModel.this, targetId, () -> { }));
                }
                break;

            case NEWHORSEDISCUSSION:
                // Discussion notifications reach the horse through the comment rather than
                // directly.
                targetId = Optional.of(item.getItem()).map(Notification::getComment).map(Comment::getHorse).map(Horse::getId).orElse(null);
                if (targetId != null) {
                    getPresenter().push(new HorseDetailViewModel(NotificationListViewModel.this, targetId, () -> { }));
                }
                break;

            case NEWTRAININGDISCUSSION:
                targetId = Optional.of(item.getItem()).map(Notification::getComment).map(Comment::getTraining).map(Training::getId).orElse(null);
                if (targetId != null) {
                    getPresenter().push(new TrainingDetailViewModel(NotificationListViewModel.this, targetId, () -> { }));
                }
                break;

            // Any other type only marks the notification read.
            default:
                break;
        }
    }

    private void loadNotifications(Runnable completionHandler) {
        isBusy.set(true);

        ApiManager.getInstance().<List<Notification>>call(
                c -> ApiManager.getInstance().getSharedClient().createService(MessageApi.class).messageControllerGetNotificationList().enqueue(c),
                response -> {
                    isBusy.set(false);
                    processNotifications(response);
                    completionHandler.run();
                },
                error -> {
                    isBusy.set(false);
                    handleApiException(error);
                    completionHandler.run();
                }
        );
    }

    private void processNotifications(List<Notification> items) {
        // Clearing before adding makes a refresh replace the list rather than append to it.
        dataSource.clear();
        List<NotificationItemModel> itemModels = items.stream()
                .map(i -> new NotificationItemModel(context, i)).collect(Collectors.toList());
        dataSource.addAll(itemModels);
    }

    private void markAsSeen(NotificationItemModel item) {
        isBusy.set(true);

        ApiManager.getInstance().<Void>call(
                c -> ApiManager.getInstance().getSharedClient().createService(MessageApi.class).messageControllerPatchNotificationRead(item.getItem().getId()).enqueue(c),
                response -> {
                    isBusy.set(false);
                    // The row is shown as seen only once the server has confirmed it.
                    item.seen.set(true);
                },
                error -> {
                    isBusy.set(false);
                    handleApiException(error);
                }
        );
    }

    private void markAllAsSeen() {
        // With nothing in the list, no confirmation is shown and no request is sent.
        if (dataSource.size() == 0) {
            return;
        }

        AlertUtils.showQuestionAlert(context,
                localize(R.string.notification_list_markasseen_title),
                localize(R.string.notification_list_markasseen_message),
                localize(R.string.general_yes),
                localize(R.string.general_cancel),
                () -> {
            isBusy.set(true);
            // Marking everything read since the epoch covers all notifications
            Date sinceDate = DateFormatter.stringToDate("1970-01-01");

            ApiManager.getInstance().<Void>call(
                    c -> ApiManager.getInstance().getSharedClient().createService(MessageApi.class).messageControllerPatchNotificationReadSince(DateFormatter.dateToTimestamp(sinceDate)).enqueue(c),
                    response -> {
                        isBusy.set(false);
                        // On success the whole page is closed rather than reloaded.
                        getPresenter().pop();
                    },
                    error -> {
                        isBusy.set(false);
                        handleApiException(error);
                    }
            );
        });
    }

    @Override
    public boolean hasPullToRefresh() {
        return true;
    }
}
