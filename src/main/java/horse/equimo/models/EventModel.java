/*
 * Presents a calendar Event in a list cell. It starts with a horse placeholder photo and swaps in
 * a thumbnail of the horse's first avatar once ImageManager returns it. The getters format the
 * start date and the start-to-end time span, choose the event and training icons, and read the
 * horse's tag color.
 */
package horse.equimo.models;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.databinding.ObservableField;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.extensions.BitmapExtension;
import horse.equimo.extensions.api.CalendarEventExtension;
import horse.equimo.utils.DateFormatter;
import horse.equimo.utils.ImageManager;
import horse.equimo.viewmodels.baselistview.BaseListItemModel;

import io.swagger.client.model.Event;

public class EventModel extends BaseListItemModel <Event>{
    public ObservableField<Bitmap> photo;

    public EventModel(Event calendarEvent) {
        super(calendarEvent);

        photo = new ObservableField<>();
        photo.set(BitmapFactory.decodeResource(EquimoApplication.getContext().getResources(), R.drawable.placeholder_horse));
        if (calendarEvent.getHorse() != null && calendarEvent.getHorse().getAvatarPath() != null && calendarEvent.getHorse().getAvatarPath().size() > 0) {
            ImageManager.getInstance().getImage(calendarEvent.getHorse().getAvatarPath().get(0), bitmap -> {
                photo.set(BitmapExtension.getThumbnail(bitmap));
            });
        }
    }

    public String getDate() {
        return DateFormatter.getFormattedDate(DateFormatter.convertFromDateTimeOffset(getItem().getTimeStart()));
    }

    /**
     * Both ends are converted and formatted separately and joined as "<start> - <end>".
     */
    public String getTimeSpan() {
        return String.format("%s - %s",
                DateFormatter.getFormattedTime(DateFormatter.convertFromDateTimeOffset(getItem().getTimeStart())),
                DateFormatter.getFormattedTime(DateFormatter.convertFromDateTimeOffset(getItem().getTimeEnd())));
    }

    public Bitmap getIcon() {
        int resourceId = CalendarEventExtension.getIconResId(getItem());

        // A non-positive id means there is no icon for this event, so the binding receives null.
        if (resourceId > 0) {
            return BitmapFactory.decodeResource(EquimoApplication.getContext().getResources(), resourceId);
        } else {
            return null;
        }
    }

    public boolean hasTraining() {
        return getItem().getTraining() != null;
    }

    public Bitmap getTrainingIcon() {
        if (hasTraining()) {
            // Non-measured trainings get the disabled graph icon; every other type with a training
            // gets the normal one.
            int resourceId = getItem().getType() == Event.TypeEnum.NONMEASUREDTRAINING
                    ? R.drawable.ic_graph_disabled
                    : R.drawable.ic_graph;

            return BitmapFactory.decodeResource(EquimoApplication.getContext().getResources(), resourceId);
        } else {
            return null;
        }
    }

    public int getTagColor() {
        // Only null is checked here, and Color.parseColor throws IllegalArgumentException for a
        // color string it cannot parse. When no color is set, 0 is returned, which is a fully
        // transparent color int.
        if (getItem().getHorse() != null && getItem().getHorse().getTagColor() != null) {
            return Color.parseColor(getItem().getHorse().getTagColor());
        } else {
            return 0;
        }
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_event;
    }
}
