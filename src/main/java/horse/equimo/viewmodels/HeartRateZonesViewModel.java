/*
 * Lists heart-rate zones: the constructor wraps each zone from HeartRateZoneExtension in a
 * HeartRateZoneModel.
 */
package horse.equimo.viewmodels;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.models.HeartRateZoneModel;
import horse.equimo.utils.HeartRateZoneExtension;
import horse.equimo.viewmodels.baselistview.BaseListViewModel;

import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.ViewModelBase;

public class HeartRateZonesViewModel extends BaseListViewModel<HeartRateZoneModel> {

    public HeartRateZonesViewModel(ViewModelBase parent) {
        super(parent);

        this.title.set(localize(R.string.heartrate_zones_title));
        dataSource.addAll(HeartRateZoneExtension.getAvailableZones().stream().map(HeartRateZoneModel::new).collect(Collectors.toList()));
    }

    @Override
    protected void setItemBinding(ItemBinding itemBinding, int position, HeartRateZoneModel item) {
        // Each row's layout comes from its model's cell resource, so zones can use different
        // cells; this view model is bound as an extra.
        itemBinding.set(BR.heartrateZoneItem, item.getCellResourceId()).bindExtra(BR.heartRateZonesViewModel, this);
    }
}
