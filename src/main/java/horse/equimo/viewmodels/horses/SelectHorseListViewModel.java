/*
 * Lets the user pick the horse for a recording from the inherited horse list. After each load,
 * every HorseItemModel row loses its disclosure arrow and gets a checkmark only when its id
 * matches the horse held in the RecordingManager singleton's currentHorse. Picking a row that
 * HorseExtension.allowMeasure rejects shows an alert. Any other pick is written to that same
 * shared field and the page is popped.
 */
package horse.equimo.viewmodels.horses;

import horse.equimo.R;
import horse.equimo.extensions.api.HorseExtension;
import horse.equimo.managers.RecordingManager;
import horse.equimo.models.HorseItemModel;
import horse.equimo.utils.AlertUtils;

import io.swagger.client.model.Horse;

import java.util.List;

import mvvm.ViewModelBase;

public class SelectHorseListViewModel extends HorseListViewModel {

    public SelectHorseListViewModel(ViewModelBase viewModel) {
        super(viewModel);
    }

    @Override
    public void itemSelected(HorseItemModel item) {
        // A rejected horse leaves currentHorse unchanged and keeps this page open, so the user can
        // choose again.
        if (!HorseExtension.allowMeasure(item.getItem())) {
            AlertUtils.showSimpleAlert(context, localize(R.string.horse_select_shared_invalid_title), localize(R.string.horse_select_shared_invalid_message));
            return;
        }
        RecordingManager.getInstance().currentHorse.set(item.getItem());
        getPresenter().pop();
    }

    @Override
    protected void processLoadedHorses(List<Horse> horses) {
        // The super call runs first so dataSource is filled before the row flags are adjusted.
        super.processLoadedHorses(horses);
        dataSource.forEach(vm -> {
            if (vm instanceof HorseItemModel) {
                HorseItemModel vmm = (HorseItemModel) vm;
                vmm.hasDisclosureIndicator.set(false);
                Horse currentHorse = RecordingManager.getInstance().currentHorse.get();
                if (currentHorse != null) {
                    // Rows are matched by id rather than by object identity, so a freshly loaded
                    // Horse still matches the stored one.
                    vmm.hasCheckmarkIndicator.set(vmm.getItem().getId().equals(currentHorse.getId()));
                } else {
                    vmm.hasCheckmarkIndicator.set(false);
                }
            }
        });
    }
}
