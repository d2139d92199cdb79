/*
 * Loads the user's horses from the HorseApi, shows them as a flat list and opens a detail page to
 * add or edit a horse. Each successful load is written to DataCacheManager under
 * CACHED_HORSES_KEY. When a load fails, the cached list is shown instead; only when there is no
 * cache does an error state with a retry button appear. processLoadedHorses is the hook that
 * subclasses override to shape the list.
 */
package horse.equimo.viewmodels.horses;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.managers.DataCacheManager;
import horse.equimo.models.HorseItemModel;
import horse.equimo.utils.ApiManager;
import horse.equimo.viewmodels.baselistview.BaseListViewModel;
import horse.equimo.viewmodels.baselistview.EmptyStateViewModel;

import io.swagger.client.api.HorseApi;
import io.swagger.client.model.Horse;

import java.util.List;
import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class HorseListViewModel extends BaseListViewModel<HorseItemModel> {

    /**
     * The same key is used to write the cache after a successful load and to read it after a
     * failure.
     */
    public static final String CACHED_HORSES_KEY = "CACHED_HORSES_V2";

    public HorseListViewModel(ViewModelBase parent){
       super(parent);

        isLoadMoreEnabled.set(false);

        title.set(localize(R.string.horse_list_title));
        iconId.set(R.drawable.tab_horses);
        selectedIconId.set(R.drawable.tab_horses_selected);
        menuMenuActions.add(new MenuAction(R.drawable.ic_add, "Add", action -> openHorseDetail(null)));

        isBusy.set(true);
        // The busy flag is cleared through onFinish, which loadHorses runs on success and on
        // failure alike.
        loadHorses(() -> isBusy.set(false));
    }

    @Override
    protected EmptyStateViewModel getEmptyStateModel() {
        return new EmptyStateViewModel(localize(R.string.empty_state_title_horse),
                localize(R.string.empty_state_description_horse),
                "placeholder_horse.json");
    }

    @Override
    protected void setItemBinding(ItemBinding i, int p, HorseItemModel m) {
        i.set(BR.horse, m.getCellResourceId()).bindExtra(BR.horseListViewModel, this);
    }

    @Override
    public void itemSelected(HorseItemModel m){
        super.itemSelected(m);

        openHorseDetail(m.getItem().getId());
    }

    @Override
    protected void onPullToRefresh(Runnable onFinish){
        super.onPullToRefresh(onFinish);

        // Reuses loadHorses with the refresh control's finish callback instead of the busy flag.
        loadHorses(onFinish);
    }

    @Override
    public boolean hasPullToRefresh(){
        return true;
    }

    private void loadHorses(Runnable onFinish){

        ApiManager.getInstance().<List<Horse>>call(callback -> ApiManager.getInstance().getSharedClient().createService(HorseApi.class).horseControllerGetList().enqueue(callback), horses -> {
            onFinish.run();

            if (horses != null) {
                processLoadedHorses(horses);
                DataCacheManager.getInstance().putHorses(CACHED_HORSES_KEY, horses);
            }

        }, error ->  {
            onFinish.run();

            handleApiException(error);

            // After the error is handled, the last cached list, if any, is still shown, so a
            // failed load does not empty a list that was loaded before.
            List<Horse> cachedHorses = DataCacheManager.getInstance().getHorses(CACHED_HORSES_KEY);

            if (cachedHorses != null)
                processLoadedHorses(cachedHorses);
            else {
                errorState.set(new ViewModelBase.ErrorState(
                        getContext().getResources().getDrawable(R.drawable.error_state_general),
                        localize(R.string.general_error),
                        error.getMessage(),
                        localize(R.string.general_retry),
                        () -> {
                            // Retry clears the error state and passes the same onFinish again, so
                            // the original busy or refresh indicator is cleared once the retry
                            // ends.
                            errorState.set(null);
                            loadHorses(onFinish);
                        }));
            }
        });
    }

    protected void processLoadedHorses(List<Horse> horses){
        // A null list leaves the rows unchanged; otherwise every row is replaced.
        if (horses != null)
            dataSource.replaceAll(horses.stream().map(HorseItemModel::new).collect(Collectors.toList()));
    }

    private void openHorseDetail(Integer horseId){

        // A null id opens the page for adding a horse. The page's callback reloads the list while
        // the busy flag is shown.
        HorseDetailViewModel vm = new HorseDetailViewModel(HorseListViewModel.this, horseId, () -> {
            isBusy.set(true);
            loadHorses(() -> isBusy.set(false));
        });

        getPresenter().push(vm);
    }

}
