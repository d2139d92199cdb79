/*
 * Adapts a Notification into a list row with an avatar, a title, a relative time and a seen flag.
 * getTitle and getAvatarUrl both switch on the notification type and pick the person the row is
 * about: the event owner for planned events, the comment owner for discussions, the horse owner
 * for sharing, the notification user for training starts, the training owner for finished
 * trainings and the notification owner for system messages. Every nested lookup goes through
 * Optional, so a missing link gives null or an empty name instead of failing. The avatar starts as
 * the user placeholder and is replaced once ImageManager returns a bitmap.
 */
package horse.equimo.models;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.databinding.ObservableField;

import horse.equimo.R;
import horse.equimo.extensions.BitmapExtension;
import horse.equimo.extensions.api.UserExtension;
import horse.equimo.utils.DateFormatter;
import horse.equimo.utils.ImageManager;
import horse.equimo.viewmodels.baselistview.BaseListItemModel;

import io.swagger.client.model.Notification;
import io.swagger.client.model.User;

import java.util.Optional;

public class NotificationItemModel extends BaseListItemModel<Notification>
{
    public final ObservableField<Bitmap> photo = new ObservableField<>();
    /**
     * Starts false and is set from the notification's read state in the constructor.
     */
    public final ObservableField<Boolean> seen = new ObservableField<>(false);

    /**
     * Kept for string lookups in getTitle; the same context also loads the placeholder.
     */
    private final Context context;

    public NotificationItemModel(Context context, Notification item) {
        super(item);

        this.context = context;

        // The placeholder is set first so the row has a picture before the avatar arrives, or when
        // there is none.
        photo.set(BitmapFactory.decodeResource(context.getResources(), R.drawable.placeholder_user));
        seen.set(getItem().isRead());

        // getAvatarUrl is evaluated twice: once for this check and once for the request.
        if (getAvatarUrl() != null) {
            ImageManager.getInstance().getImage(getAvatarUrl(), bitmap -> {
                // A null bitmap leaves the placeholder in place.
                if (bitmap != null) {
                    photo.set(BitmapExtension.getThumbnail(bitmap));
                }
            });
        }
    }

    public int getCellResourceId() {
        return R.layout.cell_notification;
    }

    public String getTitle() {
        // Each formatted case passes two arguments to its string: the person's full name and the
        // horse name. A missing horse name becomes an empty string, and a missing person is passed
        // to UserExtension.getFullName as null.
        switch (getItem().getType()) {
            case EVENTPLANNEDFORME:
                return context.getString(
                        R.string.notification_message_newEvent,
                        UserExtension.getFullName(
                                Optional.of(getItem())
                                .map(n -> n.getEvent())
                                .map(e -> e.getOwner())
                                .orElse(null)
                        ),
                        Optional.of(getItem())
                            .map(n -> n.getEvent())
                            .map(e -> e.getHorse())
                            .map(h -> h.getName())
                            .orElse("")
                );

            case NEWHORSEDISCUSSION:
                return context.getString(
                        R.string.notification_message_newHorseDiscussion,
                        UserExtension.getFullName(
                                Optional.of(getItem())
                                        .map(n -> n.getComment())
                                        .map(c -> c.getOwner())
                                        .orElse(null)
                        ),
                        Optional.of(getItem())
                            .map(n -> n.getComment())
                            .map(c -> c.getHorse())
                            .map(h -> h.getName())
                            .orElse("")
                );

            // The horse here is reached through the comment's training, not through the comment
            // itself as in the horse discussion case above.
            case NEWTRAININGDISCUSSION:
                return context.getString(
                        R.string.notification_message_newTrainingDiscussion,
                        UserExtension.getFullName(
                                Optional.of(getItem())
                                        .map(n -> n.getComment())
                                        .map(c -> c.getOwner())
                                        .orElse(null)
                        ),
                        Optional.of(getItem())
                                .map(n -> n.getComment())
                                .map(c -> c.getTraining())
                                .map(t -> t.getHorse())
                                .map(h -> h.getName())
                                .orElse("")
                );

            case NEWHORSESHARING:
                return context.getString(
                        R.string.notification_message_newHorseSharing,
                        UserExtension.getFullName(
                                Optional.of(getItem())
                                        .map(n -> n.getHorse())
                                        .map(h -> h.getOwner())
                                        .orElse(null)
                        ),
                        Optional.of(getItem())
                            .map(n -> n.getHorse())
                            .map(h -> h.getName())
                            .orElse("")
                );

            // Both training-start types use the notification's user, not the training owner.
            case MYHORSESTARTTRAINING:
            case SHAREDHORSESTARTTRAINING:
                return context.getString(
                        R.string.notification_message_startTraining,
                        UserExtension.getFullName(
                                Optional.of(getItem())
                                .map(n -> n.getUser())
                                .orElse(null)
                        ),
                        Optional.of(getItem())
                            .map(n -> n.getHorse())
                            .map(h -> h.getName())
                            .orElse("")
                );

            case MYHORSETRAINING:
            case SHAREDHORSETRAINING:
                return context.getString(
                        R.string.notification_message_newTraining,
                        UserExtension.getFullName(
                                Optional.of(getItem())
                                        .map(n -> n.getTraining())
                                        .map(t -> t.getOwner())
                                        .orElse(null)
                        ),
                        Optional.of(getItem())
                                .map(n -> n.getTraining())
                                .map(t -> t.getHorse())
                                .map(h -> h.getName())
                                .orElse("")
                );

            // The system message types use fixed titles with no name arguments; their avatar still
            // comes from the notification owner in getAvatarUrl.
            case TRAININGPROCESSED:
                return context.getString(R.string.notification_training_upload_complete_body);

            case TRAININGPLANNEDFORME:
                return context.getString(R.string.event_detail_reminder_notification_training_title);

            case EVENTREMINDER:
                return context.getString(R.string.event_detail_reminder_notification_other_title);

            // Types not listed here get a null title.
            default:
                return null;
        }
    }

    public String getSubtitle() {
        // The creation time is converted before being rendered as a span relative to now.
        return DateFormatter.getRelativeTimeSpanString(DateFormatter.convertFromDateTimeOffset(getItem().getCtime()));
    }

    /**
     * Mirrors the case grouping of getTitle. An empty avatar list is filtered out, so it gives
     * null just as a missing user does, and null makes the constructor skip the image request.
     */
    private String getAvatarUrl() {
        switch (getItem().getType()) {
            case EVENTPLANNEDFORME:
                return Optional.of(getItem())
                        .map(n -> n.getEvent())
                        .map(e -> e.getOwner())
                        .map(User::getAvatarPath)
                        .filter(l -> !l.isEmpty())
                        .map(l -> l.get(0))
                        .orElse(null);

            case NEWHORSEDISCUSSION:
            case NEWTRAININGDISCUSSION:
                return Optional.of(getItem())
                        .map(n -> n.getComment())
                        .map(c -> c.getOwner())
                        .map(User::getAvatarPath)
                        .filter(l -> !l.isEmpty())
                        .map(l -> l.get(0))
                        .orElse(null);

            case NEWHORSESHARING:
                return Optional.of(getItem())
                        .map(n -> n.getHorse())
                        .map(h -> h.getOwner())
                        .map(User::getAvatarPath)
                        .filter(l -> !l.isEmpty())
                        .map(l -> l.get(0))
                        .orElse(null);

            case MYHORSETRAINING:
            case SHAREDHORSETRAINING:
                return Optional.of(getItem())
                        .map(n -> n.getTraining())
                        .map(t -> t.getOwner())
                        .map(User::getAvatarPath)
                        .filter(l -> !l.isEmpty())
                        .map(l -> l.get(0))
                        .orElse(null);

            case MYHORSESTARTTRAINING:
            case SHAREDHORSESTARTTRAINING:
                return Optional.of(getItem())
                        .map(n -> n.getUser())
                        .map(User::getAvatarPath)
                        .filter(l -> !l.isEmpty())
                        .map(l -> l.get(0))
                        .orElse(null);

            case TRAININGPROCESSED:
            case TRAININGPLANNEDFORME:
            case EVENTREMINDER:
                return Optional.of(getItem())
                        .map(n -> n.getOwner())
                        .map(User::getAvatarPath)
                        .filter(l -> !l.isEmpty())
                        .map(l -> l.get(0))
                        .orElse(null);

            default:
                return null;
        }
    }
}
