/*
 * Backs a dialog for picking outdoor or indoor training. Each choice pops the dialog off the
 * presenter and then hands the chosen type to the callback passed to the constructor.
 */
package horse.equimo.viewmodels;

import horse.equimo.R;
import horse.equimo.tlv.TLVTrainingType;
import horse.equimo.viewmodels.base.EquimoViewModelBase;

import java.util.function.Consumer;

import mvvm.ViewModelBase;

public class TrainingTypePickerDialogViewModel extends EquimoViewModelBase {
    private Consumer<TLVTrainingType> onTypeSelected;

    public TrainingTypePickerDialogViewModel(ViewModelBase parent, Consumer<TLVTrainingType> onTypeSelected) {
        super(parent);
        this.onTypeSelected = onTypeSelected;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * Pops first, so the callback runs with the dialog already off the presenter's stack.
     */
    public void onOutdoorSelected() {
        getPresenter().pop();
        onTypeSelected.accept(TLVTrainingType.OUTDOOR);
    }

    public void onIndoorSelected() {
        getPresenter().pop();
        onTypeSelected.accept(TLVTrainingType.INDOOR);
    }

    @Override
    public int getViewId() {
        return R.layout.page_training_type_picker_dialog;
    }
}
