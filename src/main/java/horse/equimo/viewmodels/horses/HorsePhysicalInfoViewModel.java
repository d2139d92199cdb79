/*
 * Shows the page_horse_physical_info layout without a toolbar and closes through onLayoutClick, so
 * tapping the layout is the page's own way back.
 */
package horse.equimo.viewmodels.horses;

import horse.equimo.R;
import horse.equimo.viewmodels.base.EquimoViewModelBase;

import mvvm.ViewModelBase;

public class HorsePhysicalInfoViewModel extends EquimoViewModelBase {

    public HorsePhysicalInfoViewModel(ViewModelBase parent){
        super(parent);
    }

    public void onLayoutClick(){
        getPresenter().pop();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getViewId() {
        return R.layout.page_horse_physical_info;
    }
}
