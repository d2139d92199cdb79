/*
 * Base view model for list pages, built around a sectioned data source. Header rows are bound
 * here, and every other row is passed to the subclass's setItemBinding. Refresh and load-more are
 * template hooks: the base sets or clears the observable busy flags and hands the subclass a
 * callback to run when its work ends. The empty-state model is fetched once, during construction,
 * from an overridable factory.
 */
package horse.equimo.viewmodels.baselistview;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.viewmodels.base.EquimoViewModelBase;
import horse.equimo.views.ExtendedRecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import mvvm.ViewModelBase;

public abstract class BaseListViewModel<T extends BaseListItemModel> extends EquimoViewModelBase implements ExtendedRecyclerView.IOnLoadMoreListener {
    public final SectionedDataSource dataSource = new SectionedDataSource();

    /**
     * Header rows are bound under BR.header with the header's own layout. Every other row is cast
     * unchecked to T, so the data source must hold only headers and T items.
     */
    public final OnItemBind<BaseListItemModel> onDataSourceBind = new OnItemBind<BaseListItemModel>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, BaseListItemModel item) {
            if (item instanceof HeaderListItemModel) {
                binding.set(BR.header, item.getCellResourceId());
            }
            else {
                setItemBinding(binding, position, (T) item);
            }
        }
    };

    public final ObservableBoolean isRefreshing = new ObservableBoolean();
    public final ObservableField<EmptyStateViewModel> emptyState = new ObservableField<>();
    public final ObservableBoolean isLoadingMore = new ObservableBoolean();
    public final ObservableBoolean isLoadMoreEnabled = new ObservableBoolean();

    public BaseListViewModel(ViewModelBase viewModel) {
        super(viewModel);

        // This runs during the superclass constructor, before subclass field initializers and
        // constructor bodies, so overrides of getEmptyStateModel must not depend on the subclass's
        // own fields.
        emptyState.set(getEmptyStateModel());
    }

    @Override
    public int getViewId() { return R.layout.page_base_list; }

    public boolean hasPullToRefresh() { return false; }

    protected void onPullToRefresh(Runnable callbackHandler) {

    }

    public void handlePullToRefresh() {
        // The flag is cleared only by the callback, so an override of onPullToRefresh must run it
        // once its work ends.
        isRefreshing.set(true);
        onPullToRefresh(() -> { isRefreshing.set(false); });
    }

    @Override
    public void onLoadMoreStarted() {
        // The callback clears isLoadingMore; subclasses run it when their load finishes.
        onLoadMore(() -> { isLoadingMore.set(false); });
    }

    protected void onLoadMore(Runnable callbackHandler) {

    }

    public void itemSelected(T item) {

    }

    protected EmptyStateViewModel getEmptyStateModel() { return null; }

    abstract protected void setItemBinding(ItemBinding itemBinding, int position, T item);
}
