/*
 * Wraps a Training record as a list cell model and turns its fields into the strings, bitmaps and
 * activity visuals that the training cell layout binds to. The constructor first sets a
 * placeholder horse image. If the horse has at least one avatar path, it asks ImageManager for the
 * first one and swaps in a thumbnail when the callback fires. The getters read the wrapped item
 * through getItem() on each call. The activity models and the activity alpha check the same cases
 * in the same order: non-measured first, then draft, then balance data.
 */
package horse.equimo.models;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.databinding.ObservableField;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.extensions.BitmapExtension;
import horse.equimo.extensions.api.TrainingExtension;
import horse.equimo.extensions.api.TrainingTypeExtension;
import horse.equimo.utils.DateFormatter;
import horse.equimo.utils.ImageManager;
import horse.equimo.viewmodels.baselistview.BaseListItemModel;

import io.swagger.client.model.Training;

import java.util.Date;

public class TrainingItemModel extends BaseListItemModel<Training> {

    /**
     * Observable so that the bound view repaints when the asynchronous avatar callback replaces
     * the placeholder.
     */
    public final ObservableField<Bitmap> currentHorseBitmap = new ObservableField<>();
    private final static Double SUMMARY_DAYS = 30d;

    public TrainingItemModel(Training item) {
        super(item);

        currentHorseBitmap.set(BitmapFactory.decodeResource(EquimoApplication.getContext().getResources(), R.drawable.placeholder_horse));
        // The horse itself must be non-null; a null or empty avatar list simply keeps the
        // placeholder.
        if (item.getHorse().getAvatarPath() != null && item.getHorse().getAvatarPath().size() > 0) {
            ImageManager.getInstance().getImage(item.getHorse().getAvatarPath().get(0), (bitmap) -> {
                currentHorseBitmap.set(BitmapExtension.getThumbnail(bitmap));
            });
        }
    }

    public String getFormattedDate() {
        return DateFormatter.getFormattedDate(DateFormatter.convertFromDateTimeOffset(getItem().getStartTime()));
    }

    public String getTypeCaption() {
        return TrainingExtension.getTypeTitle(getItem());
    }

    public String getFormattedDuration() {
        Date start = DateFormatter.convertFromDateTimeOffset(getItem().getStartTime());
        Date end = DateFormatter.convertFromDateTimeOffset(getItem().getEndTime());
        if (start != null && end != null) {
            // Milliseconds are converted to seconds for the formatter; a gap of 2,730,000 ms
            // becomes 2730.0.
            float diff = (end.getTime() - start.getTime()) / 1000f;
            return DateFormatter.getFormattedDurationFull(diff);
        }
        // Reached when either timestamp is missing or could not be converted.
        return null;
    }

    public Bitmap getTrainingIcon() {
        int id = TrainingTypeExtension.getIconResId(getItem().getType());
        // An id of 0 or less means this type has no icon, so no bitmap is decoded.
        if (id > 0) {
            return BitmapFactory.decodeResource(EquimoApplication.getContext().getResources(), id);
        }
        return null;
    }

    /**
     * Non-measured trainings get the empty model and drafts the placeholder, both before balance
     * is checked; a measured, finished training without balance data also falls back to the
     * placeholder.
     */
    public HorseActivityItemModel[] getTrainingActivityModel() {
        if (TrainingExtension.isNonMeasuredTraining(getItem())) {
            return HorseActivityItemModel.initFromEmpty(EquimoApplication.getContext());
        }
        if (TrainingExtension.isDraft(getItem())) {
            return HorseActivityItemModel.initFromPlaceholder(EquimoApplication.getContext());
        }
        if (getItem().getBalance() != null) {
            return HorseActivityItemModel.initFromBalanceData(getItem().getBalance().getBalance(),
                    getItem().getBalance().getTime());
        }
        return HorseActivityItemModel.initFromPlaceholder(EquimoApplication.getContext());
    }

    public float getActivityViewAlpha() {
        if (TrainingExtension.isNonMeasuredTraining(getItem())) {
            return 1f;
        }
        if (TrainingExtension.isDraft(getItem())) {
            // Drafts are drawn at quarter opacity; non-measured trainings stay fully opaque.
            return 0.25f;
        }
        return getItem().getBalance() != null ? 1f : 1f;
    }

    public String getHorseName() {
        return getItem().getHorse().getName();
    }

    public boolean hasHeartRateData() {
        // The features collection must be non-null, because contains is called on it directly.
        return getItem().getFeatures().contains(Training.FeaturesEnum.HEARTRATE);
    }

    public boolean hasGallery() {
        return getItem().getFeatures().contains(Training.FeaturesEnum.GALLERY);
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_training;
    }
}
