/*
 * Base for settings pages. Subclasses fill settingsDataSource through createAndAddSections, and
 * each row binds its item to the settingsItemModel variable using the layout that the item's
 * getCellResourceId returns.
 */
package horse.equimo.viewmodels.base;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.models.settings.SettingsDataSource;
import horse.equimo.models.settings.SettingsItemModelBase;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import mvvm.ViewModelBase;

public abstract class SettingsViewModelBase extends EquimoViewModelBase {
    public final SettingsDataSource settingsDataSource = new SettingsDataSource();

    public final OnItemBind<SettingsItemModelBase> onSettingsItemBind = new OnItemBind<SettingsItemModelBase>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SettingsItemModelBase item) {
            itemBinding.set(BR.settingsItemModel, item.getCellResourceId());

            // Called after the item variable is set, letting subclasses add extra variables to the
            // same binding for every row.
            setAdditionalBindings(itemBinding);
        }
    };

    public SettingsViewModelBase(ViewModelBase parent) {
        super(parent);
    }

    protected final void createAndAddSections(ArrayList<SettingsItemModelBase> items) {
        settingsDataSource.addAll(items);
    }

    protected void setAdditionalBindings(ItemBinding itemBinding) { }

    @Override
    public int getViewId() {
        return R.layout.page_base_settings;
    }
}
