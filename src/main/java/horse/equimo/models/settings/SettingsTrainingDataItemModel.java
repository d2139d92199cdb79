/*
 * A title-less settings row that hosts a grid of TrainingSummaryItem cells and is drawn with
 * cell_settings_trainingdata. The caller's observable list is kept as dataSource. layoutColumns
 * holds the column count, which is computed once at construction from the current display.
 * onDataSourceBind binds every item to cell_speed_item through the trainingSummaryItem variable.
 */
package horse.equimo.models.settings;

import androidx.databinding.ObservableInt;

import horse.equimo.MainActivity;
import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.models.summaryitems.TrainingSummaryItem;
import horse.equimo.utils.ExtendedObservableArrayList;
import horse.equimo.views.DynamicLayoutRecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SettingsTrainingDataItemModel extends SettingsItemModelBase {
	public SettingsTrainingDataItemModel(ExtendedObservableArrayList<TrainingSummaryItem> data) {
		super((String) null);
		dataSource = data;
		// The column count comes from the display at construction time, and this class does not
		// recalculate it afterwards.
		layoutColumns.set(DynamicLayoutRecyclerView.getColumnsForCurrentDisplay(MainActivity.getInstance(), 140));
	}

	public final ExtendedObservableArrayList<TrainingSummaryItem> dataSource;
	/**
	 * Starts at 1 and is overwritten in the constructor.
	 */
	public final ObservableInt layoutColumns = new ObservableInt(1);

	public final OnItemBind<TrainingSummaryItem> onDataSourceBind = new OnItemBind<TrainingSummaryItem>() {
		@Override
		public void onItemBind(ItemBinding itemBinding, int i, TrainingSummaryItem horseTrainingSummaryItem) {
			// 40 is the generated data binding variable id used by the cell layout
			itemBinding.set(BR.trainingSummaryItem, R.layout.cell_speed_item);
		}
	};

	@Override
	public int getCellResourceId() {
		return R.layout.cell_settings_trainingdata;
	}
}
