/*
 * Pairs a TrainingSummaryModel with an observable horse picture: the bundled placeholder is shown
 * first and is replaced by a thumbnail of the horse's first avatar path when ImageManager delivers
 * it.
 */
package horse.equimo.models;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.databinding.ObservableField;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.extensions.BitmapExtension;
import horse.equimo.utils.ImageManager;

import io.swagger.client.model.Horse;

public class HorseSummaryTrainingOverviewModel
{
    private TrainingSummaryModel summary;

    public final ObservableField<Bitmap> currentHorseBitmap = new ObservableField<>();

    public HorseSummaryTrainingOverviewModel(TrainingSummaryModel summary) {
        this.summary = summary;

        currentHorseBitmap.set(BitmapFactory.decodeResource(EquimoApplication.getContext().getResources(), R.drawable.placeholder_horse));

        // getHorse is called directly here, so the summary chain must yield a non-null horse; only
        // a null or empty avatar list is checked.
        if (getHorse().getAvatarPath() != null && getHorse().getAvatarPath().size() > 0) {
            ImageManager.getInstance().getImage(getHorse().getAvatarPath().get(0), bitmap -> {
                currentHorseBitmap.set(BitmapExtension.getThumbnail(bitmap));
            });
        }
    }

    public TrainingSummaryModel getSummary() { return summary; }

    /**
     * Reaches the horse through the nested summary object; each call walks the chain again.
     */
    public Horse getHorse() { return getSummary().getSummary().getHorse(); }
}
