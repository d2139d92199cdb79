/*
 * Shows the user's horses as filter rows in single- or multi-select mode and reports the choice
 * through onFilterSelected. The constructor adds a save action in multi-select mode and then calls
 * loadData. loadData fetches the horses, drops those that filterPredicate rejects, marks rows
 * found in preSelectedValues, sorts by name and can prepend an all-horses row. Single-select
 * reports the tapped row at once and closes; multi-select toggles rows and reports every selected
 * one when save is pressed. Save stays disabled while no row is selected.
 */
package horse.equimo.viewmodels.horses;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.models.FilterItemModel;
import horse.equimo.utils.ApiManager;
import horse.equimo.viewmodels.baselistview.BaseListViewModel;

import io.swagger.client.api.HorseApi;
import io.swagger.client.model.Horse;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class FilterHorseListViewModel extends BaseListViewModel<FilterItemModel> {

    private FilterItemModel.FilterItemMode mode;
    /**
     * Must not be null, because loadData streams it. Null entries are ignored, and an empty array
     * marks the all-horses row as selected.
     */
    private Integer[] preSelectedValues;
    private Consumer<FilterItemModel[]> onFilterSelected;
    /**
     * Whether an all-horses row is inserted at the top of the list.
     */
    private boolean hasSelectAllItem;
    private Predicate<Horse> filterPredicate;
    private MenuAction saveMenuAction;

    public FilterHorseListViewModel(ViewModelBase parent, FilterItemModel.FilterItemMode mode, Consumer<FilterItemModel[]> onFilterSelected, Integer[] preSelectedValues, boolean hasSelectAllItem, Predicate<Horse> filterPredicate){
        super(parent);

        this.mode = mode;
        this.preSelectedValues = preSelectedValues;
        this.onFilterSelected = onFilterSelected;
        this.hasSelectAllItem = hasSelectAllItem;
        // A null predicate is replaced by one that accepts every horse, so loadData can always
        // filter.
        this.filterPredicate = filterPredicate != null ? filterPredicate : (r) -> true;

        title.set(localize(R.string.training_list_filter_title));

        if (mode == FilterItemModel.FilterItemMode.MULTI_SELECT){
            saveMenuAction = new MenuAction(0,localize(R.string.general_save), action -> saveAction());
            menuMenuActions.add(saveMenuAction);
            // Runs before any rows exist, so the save action starts disabled.
            updateSaveBarButtonItemState();
        }

        loadData();
    }

    @Override
    protected void setItemBinding(ItemBinding i, int p, FilterItemModel m) {
        i.set(BR.filterItem, m.getCellResourceId()).bindExtra(BR.filterViewModel, this);
    }

    @Override
    public void itemSelected(FilterItemModel m){
        super.itemSelected(m);

        switch (mode){

            case SINGLE_SELECT:
                // Single-select returns exactly one row, which may be the all-horses row, and
                // closes without a save step.
                onFilterSelected.accept(new FilterItemModel[]{m});
                getPresenter().pop();
                break;

            case MULTI_SELECT:

                m.isSelected.set(!m.isSelected.get());
                updateSaveBarButtonItemState();

            break;
        }
    }

    private void loadData(){

        isBusy.set(true);
        ApiManager.getInstance().<List<Horse>>call(callback ->
                ApiManager.getInstance().getSharedClient().createService(HorseApi.class).horseControllerGetList().enqueue(callback), horses -> {

            if (horses != null) {

                List<FilterItemModel> items = horses.stream().filter(filterPredicate).map(r -> new FilterItemModel(r, false, r.getTagColor())).collect(Collectors.toList());

                items.forEach(i -> {
                    // A row is selected when its value equals any non-null preselected value, e.g.
                    // preselected {3, null} selects only the horse whose value is 3.
                    i.isSelected.set(Arrays.stream(preSelectedValues).filter(Objects::nonNull).anyMatch(v -> v.equals(i.getValue())));
                });

                // Sorting happens after the selection marks and before the all-horses row is
                // inserted, so that row always stays first.
                List<FilterItemModel> sorted = items.stream().sorted(Comparator.comparing(FilterItemModel::getName)).collect(Collectors.toList());

                if (hasSelectAllItem)
                    sorted.add(0, new FilterItemModel(localize(R.string.training_list_filter_allhorses), preSelectedValues.length == 0));

                dataSource.addAll(sorted);

                // Recomputes whether save is enabled now that preselected rows exist.
                updateSaveBarButtonItemState();
            }

            isBusy.set(false);

        }, error ->  {
            handleApiException(error);
            isBusy.set(false);
        });
    }

    private List<FilterItemModel> getAllItems(){
        // Collects every row, including the all-horses row, so a selected all-horses row is
        // counted both for enabling save and in what save reports.
        return dataSource.stream().map(r -> (FilterItemModel)r).collect(Collectors.toList());
    }

    private void saveAction(){

        // Reports only the rows whose isSelected is set, in list order.
        onFilterSelected.accept(getAllItems().stream().filter(r -> r.isSelected.get()).toArray(FilterItemModel[]::new));
        getPresenter().pop();
    }

    private void updateSaveBarButtonItemState(){

        if (saveMenuAction != null){
            saveMenuAction.isEnabled.set(getAllItems().stream().anyMatch(r -> r.isSelected.get()));
        }
    }
}
