/*
 * Offers a fixed palette of hex colors as a picker list, plus the horse's current color when the
 * palette does not contain it. A tapped item is passed to the itemSelected consumer before the
 * page closes. The list is filled once in the constructor. Each cell is bound back to this view
 * model, so taps reach itemSelected.
 */
package horse.equimo.viewmodels.horses;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.models.HorseColorItemModel;
import horse.equimo.utils.ExtendedObservableArrayList;
import horse.equimo.utils.HexColorUtils;
import horse.equimo.viewmodels.base.EquimoViewModelBase;

import java.util.Arrays;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import mvvm.ViewModelBase;

public class HorseColorPickerViewModel extends EquimoViewModelBase {

    public final ExtendedObservableArrayList<HorseColorItemModel> dataSource = new ExtendedObservableArrayList<>();
    public final OnItemBind<HorseColorItemModel> onDataSourceBind = (itemBinding, position, item) ->
            itemBinding.set(BR.colorItem, R.layout.cell_horse_color).bindExtra(BR.colorPickerViewModel, this);

    private String[] colors = new String[]{"#FFFFF0", "#F5F5DC", "#F5DEB3", "#D2B48C", "#C3B091", "#C0C0C0", "#808080", "#464646", "#000080", "#084C9E", "#0000CD", "#007FFF", "#00FFFF", "#7FFFD4", "#008080", "#228B22", "#808000", "#7FFF00", "#BFFF00", "#FFD700", "#DAA520", "#FF7F50", "#FA8072", "#FC0FC0", "#FF77FF", "#CC8899", "#E0B0FF", "#B57EDC", "#843179", "#4B0082", "#800000", "#DC143C"};
    private Consumer<HorseColorItemModel> itemSelected;

    public HorseColorPickerViewModel(ViewModelBase parent, int currentColor, Consumer<HorseColorItemModel> itemSelected){
        super(parent);

        this.itemSelected = itemSelected;

        title.set(localize(R.string.colorpicker_horse_title));

        dataSource.addAll(Arrays.stream(colors).map(HorseColorItemModel::new).collect(Collectors.toList()));

        // Converts the current color to a hex string so it can be compared with the palette
        // entries.
        String hex = HexColorUtils.getHex(currentColor);

        // The match ignores case. A current color that matches no entry is inserted first, so the
        // horse's own color sits at the top.
        if (Arrays.stream(colors).noneMatch(r -> r.equalsIgnoreCase(hex)))
            dataSource.add(0, new HorseColorItemModel(hex));
    }

    /**
     * Reports the choice first and pops afterwards, so the caller's consumer runs before this page
     * closes.
     */
    public void itemSelected(HorseColorItemModel m) {
        itemSelected.accept(m);
        getPresenter().pop();
    }

    @Override
    public int getViewId() {
        return R.layout.page_horse_color_picker;
    }
}
