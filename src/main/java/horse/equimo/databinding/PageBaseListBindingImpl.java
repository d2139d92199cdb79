/*
 * Binds a BaseListViewModel to a list page made of four parts: a SwipeRefreshLayout, an
 * ExtendedRecyclerView fed from the view model's SectionedDataSource, a ProgressBar shown while
 * more items load, and an included empty-state layout. Seven observer slots watch the view model
 * and its observable fields; each change sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes the bits under the lock, recomputes only the values whose mask they hit,
 * pushes those values into the views, and runs the included binding last. Two paths run the other
 * way: a pull-to-refresh callback calls handlePullToRefresh, and an inverse listener copies the
 * recycler's isLoadingMore back into the view model.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import horse.equimo.R;
import horse.equimo.generated.callback.OnRefreshListener;
import horse.equimo.viewmodels.baselistview.SectionedDataSource;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PageBaseListBindingImpl extends PageBaseListBinding implements horse.equimo.generated.callback.OnRefreshListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The included layout_empty_state sits under the root view (index 0) and takes binding index
    // 4, so mapBindings returns its binding at bindings[4].
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_empty_state"},
        new int[] {4},
        new int[] {R.layout.layout_empty_state});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final horse.equimo.views.ExtendedRecyclerView mboundView2;
  @NonNull
  private final android.widget.ProgressBar mboundView3;
  @NonNull
  private final horse.equimo.databinding.LayoutEmptyStateBinding mboundView01;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView2isLoadingMoreAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.isLoadingMore.
        //         is androidx.databinding.ObservableBoolean
            boolean isLoadingMore = mboundView2.getIsLoadingMore();
        // viewModel
        horse.equimo.viewmodels.baselistview.BaseListViewModel viewModel = mViewModel;
        // viewModel.isLoadingMore
        androidx.databinding.ObservableBoolean viewModelIsLoadingMore = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If the view model or its isLoadingMore field is null, the change is dropped without
        // error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelIsLoadingMore = viewModel.isLoadingMore;

            boolean viewModelIsLoadingMoreJavaLangObjectNull = false;



            viewModelIsLoadingMoreJavaLangObjectNull = (viewModelIsLoadingMore) != (null);
            if (viewModelIsLoadingMoreJavaLangObjectNull) {


                // viewModel.isLoadingMore.set(((boolean) isLoadingMore))
                viewModelIsLoadingMore.set(((boolean) (isLoadingMore)));
            }
        }
    }
  };
  /**
   * Built in the constructor with source id 1 and handed to the SwipeRefreshLayout during a full
   * binding pass; it forwards refreshes to _internalCallbackOnRefresh.
   */
  private final OnRefreshListener mCallback58;
  /**
   * Bits 0x1 to 0x40 match observer slots 0 to 6 (isLoadMoreEnabled, isBusy, emptyState,
   * dataSource, isLoadingMore, view model, isRefreshing), and 0x80 marks a full invalidation.
   * Starting at -1 keeps hasPendingBindings true until the first pass.
   */
  private long mDirtyFlags = -1;

  public PageBaseListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are five bound views: the root, the swipe layout, the recycler, the progress bar, and
    // the included empty-state binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PageBaseListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the number of observer slots, one for each case in onFieldChange; bindings[1] is the
    // SwipeRefreshLayout handed to the base class.
    super(bindingComponent, root, 7
        , (SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (horse.equimo.views.ExtendedRecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView01 = (horse.equimo.databinding.LayoutEmptyStateBinding) bindings[4];
    // Registering the included binding as contained lets it be invalidated, checked and executed
    // together with this one.
    setContainedBinding(this.mboundView01);
    this.swiperefresh.setTag(null);
    setRootTag(root);
    // listeners
    mCallback58 = new OnRefreshListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    // The included binding is invalidated as well, so a full rebind also refreshes the empty-state
    // content.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, because executeBindings runs
    // it.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (45 == variableId) {
      setViewModel((horse.equimo.viewmodels.baselistview.BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable horse.equimo.viewmodels.baselistview.BaseListViewModel ViewModel) {
    // Slot 5 observes the view model itself. Its bit 0x20 is part of every mask in
    // executeBindings, so a new view model makes every value be read again.
    updateRegistration(5, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding uses the same lifecycle owner as this one.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoadMoreEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelEmptyState((androidx.databinding.ObservableField<horse.equimo.viewmodels.baselistview.EmptyStateViewModel>) object, fieldId);
      case 3 :
        return onChangeViewModelDataSource((SectionedDataSource) object, fieldId);
      case 4 :
        return onChangeViewModelIsLoadingMore((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModel((horse.equimo.viewmodels.baselistview.BaseListViewModel) object, fieldId);
      case 6 :
        return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoadMoreEnabled(androidx.databinding.ObservableBoolean ViewModelIsLoadMoreEnabled, int fieldId) {
    // fieldId 0 is what ObservableBoolean.set reports for a whole-value change; any other id is
    // ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsBusy(androidx.databinding.ObservableBoolean ViewModelIsBusy, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyState(androidx.databinding.ObservableField<horse.equimo.viewmodels.baselistview.EmptyStateViewModel> ViewModelEmptyState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDataSource(SectionedDataSource ViewModelDataSource, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoadingMore(androidx.databinding.ObservableBoolean ViewModelIsLoadingMore, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(horse.equimo.viewmodels.baselistview.BaseListViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLoadMoreEnabled = false;
    androidx.databinding.ObservableBoolean viewModelIsLoadMoreEnabled = null;
    androidx.databinding.ObservableField<horse.equimo.viewmodels.baselistview.EmptyStateViewModel> viewModelEmptyState = null;
    horse.equimo.viewmodels.baselistview.EmptyStateViewModel viewModelEmptyStateGet = null;
    int viewModelDataSourceSize = 0;
    int viewModelDataSourceSizeEq0ViewGONEViewVISIBLE = 0;
    boolean viewModelEmptyStateGetJavaLangObjectNull = false;
    OnItemBind viewModelOnDataSourceBind = null;
    boolean hasPullToRefresh = false;
    boolean isLoadingMore = false;
    androidx.databinding.ObservableBoolean viewModelIsLoadingMore = null;
    int viewModelIsLoadingMoreViewVISIBLEViewGONE = 0;
    horse.equimo.viewmodels.baselistview.BaseListViewModel viewModel = mViewModel;
    boolean viewModelDataSourceSizeEq0 = false;
    SectionedDataSource viewModelDataSource = null;
    androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
    boolean viewModelIsRefreshingGet = false;
    boolean hasEmptyState = false;
    boolean showEmptyState = false;
    int emptyStateVisibility = 0;
    androidx.databinding.ObservableBoolean viewModelIsBusy = null;
    boolean viewModelIsBusyGet = false;

    // 0xff covers every watched bit plus the invalidation bit. Each sub-mask below also includes
    // 0x80 and 0x20, so an invalidation or a new view model recomputes every value.
    if ((dirtyFlags & 0xffL) != 0) {


        // 0xa1: the load-more flag changed.
        if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadMoreEnabled
                    viewModelIsLoadMoreEnabled = viewModel.isLoadMoreEnabled;
                }
                updateRegistration(0, viewModelIsLoadMoreEnabled);


                if (viewModelIsLoadMoreEnabled != null) {
                    // read viewModel.isLoadMoreEnabled.get()
                    isLoadMoreEnabled = viewModelIsLoadMoreEnabled.get();
                }
        }
        // 0xa4: the empty state field changed; its value is later handed to the included binding.
        if ((dirtyFlags & 0xa4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.emptyState;
                }
                updateRegistration(2, viewModelEmptyState);


                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.get()
                    viewModelEmptyStateGet = viewModelEmptyState.get();
                }
        }
        // 0xae: the data source, the empty state or the busy flag changed, and any of these can
        // alter the empty-state visibility worked out below. For example, 3 items give size 3, so
        // size == 0 is false and bit 0x1000 is set instead of 0x2000.
        if ((dirtyFlags & 0xaeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataSource
                    viewModelDataSource = viewModel.dataSource;
                }
                // Slot 3 observes the data source, so its fieldId 0 notifications set 0x8 and
                // re-run this branch.
                updateRegistration(3, viewModelDataSource);


                if (viewModelDataSource != null) {
                    // read viewModel.dataSource.size()
                    viewModelDataSourceSize = viewModelDataSource.size();
                }


                // read viewModel.dataSource.size() == 0
                viewModelDataSourceSizeEq0 = (viewModelDataSourceSize) == (0);
            if((dirtyFlags & 0xaeL) != 0) {
                if(viewModelDataSourceSizeEq0) {
                        // 0x2000 is a local marker meaning the list is empty; it gates the
                        // empty-state read that follows this block.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xa8L) != 0) {
                if(viewModelDataSourceSizeEq0) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.dataSource.size() == 0 ? View.GONE : View.VISIBLE
                viewModelDataSourceSizeEq0ViewGONEViewVISIBLE = ((viewModelDataSourceSizeEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa8: a new data source or a new item binder requires a new adapter.
        if ((dirtyFlags & 0xa8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onDataSourceBind
                    viewModelOnDataSourceBind = viewModel.onDataSourceBind;
                }
        }
        // 0xa0: hasPullToRefresh is a method call with nothing to observe, so it is read again
        // only for a new view model or a full invalidation.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasPullToRefresh()
                    hasPullToRefresh = viewModel.hasPullToRefresh();
                }
        }
        // 0xb0: isLoadingMore changed, either from the view model or because the inverse listener
        // wrote a value back.
        if ((dirtyFlags & 0xb0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingMore
                    viewModelIsLoadingMore = viewModel.isLoadingMore;
                }
                updateRegistration(4, viewModelIsLoadingMore);


                if (viewModelIsLoadingMore != null) {
                    // read viewModel.isLoadingMore.get()
                    isLoadingMore = viewModelIsLoadingMore.get();
                }
            if((dirtyFlags & 0xb0L) != 0) {
                if(isLoadingMore) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.isLoadingMore ? View.VISIBLE : View.GONE
                viewModelIsLoadingMoreViewVISIBLEViewGONE = ((isLoadingMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe0: isRefreshing changed.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(6, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
        }
    }
    // the empty state is only read while the data source is empty
    if ((dirtyFlags & 0x2000L) != 0) {

            // The empty state is read again here because the 0xa4 branch is skipped when only the
            // data source or the busy flag changed.
            if (viewModel != null) {
                // read viewModel.emptyState
                viewModelEmptyState = viewModel.emptyState;
            }
            updateRegistration(2, viewModelEmptyState);


            if (viewModelEmptyState != null) {
                // read viewModel.emptyState.get()
                viewModelEmptyStateGet = viewModelEmptyState.get();
            }


            // read viewModel.emptyState.get() != null
            viewModelEmptyStateGetJavaLangObjectNull = (viewModelEmptyStateGet) != (null);
    }
    // An empty state can show only when the list is empty and an EmptyStateViewModel is set; when
    // that holds, bit 0x200 gates reading isBusy.
    if ((dirtyFlags & 0xaeL) != 0) {

            // read viewModel.dataSource.size() == 0 ? viewModel.emptyState.get() != null : false
            hasEmptyState = ((viewModelDataSourceSizeEq0) ? (viewModelEmptyStateGetJavaLangObjectNull) : (false));
        if((dirtyFlags & 0xaeL) != 0) {
            if(hasEmptyState) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }
    // the busy state is only read while an empty state can be shown
    if ((dirtyFlags & 0x200L) != 0) {

            // Read only when hasEmptyState is true; otherwise viewModelIsBusyGet stays false,
            // which has no effect because showEmptyState is then false anyway.
            if (viewModel != null) {
                // read viewModel.isBusy
                viewModelIsBusy = viewModel.isBusy;
            }
            updateRegistration(1, viewModelIsBusy);


            if (viewModelIsBusy != null) {
                // read viewModel.isBusy.get()
                viewModelIsBusyGet = viewModelIsBusy.get();
            }
    }
    // Example: size 0, emptyState set and isBusy false give hasEmptyState true, showEmptyState
    // true and VISIBLE. The same case with isBusy true gives GONE, so the empty view stays hidden
    // while the page is busy.
    if ((dirtyFlags & 0xaeL) != 0) {

            // read hasEmptyState ? !viewModel.isBusy.get() : false
            showEmptyState = ((hasEmptyState) ? (!viewModelIsBusyGet) : (false));
        if((dirtyFlags & 0xaeL) != 0) {
            if(showEmptyState) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }


            // read showEmptyState ? View.VISIBLE : View.GONE
            emptyStateVisibility = ((showEmptyState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
        if ((dirtyFlags & 0xaeL) != 0) {

            // Toggles the included layout's root view; the recycler's own visibility is set
            // separately from size == 0.
            this.mboundView01.getRoot().setVisibility(emptyStateVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.mboundView01.setEmptyState(viewModelEmptyStateGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The recycler is GONE whenever the data source is empty, and also when it is null,
            // because size then stays 0.
            this.mboundView2.setVisibility(viewModelDataSourceSizeEq0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Builds the adapter from the view model's item binder and data source; the remaining
            // arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnDataSourceBind), viewModelDataSource, null, null, null, null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView2.setLoadMoreEnabled(isLoadMoreEnabled);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The view model itself is passed as the load-more listener, so it is passed again,
            // possibly as null, whenever the view model changes.
            this.mboundView2.setOnLoadMoreListener(viewModel);
            this.swiperefresh.setEnabled(hasPullToRefresh);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.mboundView2.setIsLoadingMore(isLoadingMore);
            this.mboundView3.setVisibility(viewModelIsLoadingMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // 0x80 only: the inverse listener and the refresh callback do not depend on the view
            // model, so they are attached on a full invalidation, including the first pass after
            // the constructor.
            horse.equimo.views.ExtendedRecyclerView.setIsLoadingMoreInverseBindingListener(this.mboundView2, mboundView2isLoadingMoreAttrChanged);
                this.swiperefresh.setOnRefreshListener(mCallback58);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.swiperefresh.setRefreshing(viewModelIsRefreshingGet);
        }
        // Runs the included binding last, after setEmptyState has given it its value.
        executeBindingsOn(mboundView01);
  }

  @Override
  public final void _internalCallbackOnRefresh(int sourceId) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    horse.equimo.viewmodels.baselistview.BaseListViewModel viewModel = mViewModel;



    // A refresh that arrives while no view model is set is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.handlePullToRefresh();
    }
  }
}
