/*
 * Binds the content host layout to a ViewModelBase: a BindableSearchView shows the view model's
 * searchText and follows its isSearchViewVisible flag, and text typed into the view is written
 * back to searchText. Observable changes and setViewModel record work as bits in mDirtyFlags.
 * executeBindings later snapshots and clears that mask, re-reads only the view model fields the
 * set bits cover, and pushes the results to the view. The included page host binding, held as
 * main, is invalidated, checked for pending work, given the lifecycle owner and executed along
 * with this binding.
 */
package horse.equimo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import horse.equimo.R;

import mvvm.ViewModelBase;
import mvvm.views.BindableSearchView;

public class MvvmContentHostBindingImpl extends MvvmContentHostBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are the root (0), the search view (1), the included page host (2), the
        // app bar (3) and the toolbar (4). The include sits under slot 0, and its binding object
        // is stored in slot 2, which the constructor casts to MvvmPageHostBinding.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"mvvm_page_host"},
            new int[] {2},
            new int[] {R.layout.mvvm_page_host});
        // These views are found by resource id rather than by binding tag: the app bar goes to
        // slot 3 and the toolbar to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BindableSearchView mboundView1;
    /**
     * Inverse half of the two-way text binding: when the search view reports a change, its current
     * value is copied into viewModel.searchText. If the view model or its searchText field is
     * null, the value is dropped. Setting the field fires its observer, which marks bit 0x1, so
     * the next executeBindings pushes the value back into the view.
     */
    private InverseBindingListener searchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = BindableSearchView.getRealValue(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ViewModelBase viewModel = mViewModel;
            // viewModel.searchText
            ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit mask of pending work, guarded by synchronized(this): 0x1 searchText, 0x2 the included
     * binding, 0x4 isSearchViewVisible, 0x8 the view model, 0x10 a full rebind. It starts with
     * every bit set, and the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public MvvmContentHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-element array, indexed as laid out
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MvvmContentHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observed local field ids, 0 to 3, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[3]
            , (MvvmPageHostBinding) bindings[2]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (BindableSearchView) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of main, whose pending work is then run by
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.main);
        setRootTag(root);
        // Schedules the first full pass, so the views get view model values and the inverse
        // listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than OR-ed, because 0x10 falls inside every mask
                // executeBindings tests (0x1d, 0x19, 0x1c and 0x10), so all reads and view writes
                // run.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        main.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any own bit is set or the included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (main.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // was not taken.
        if (45 == variableId) {
            setViewModel((ViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ViewModelBase ViewModel) {
        // Observes the view model itself under local field id 3, replacing any earlier
        // registration there, so its notifications reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both the 0x19 and 0x1c masks, so a new view model refreshes both the
            // text and the visibility.
            mDirtyFlags |= 0x8L;
        }
                notifyPropertyChanged(45);
                super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle.
        main.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 are the searchText and isSearchViewVisible registrations made in
        // executeBindings, and 3 is the view model registered in setViewModel. A true result marks
        // the change as handled so a rebind is requested; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMain((MvvmPageHostBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsSearchViewVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((ViewModelBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // Only a notification with field id 0 sets the bit; any other id is ignored and returns
        // false. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMain(MvvmPageHostBinding Main, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks executeBindings tests, so it causes no
                    // writes to this layout's views; executeBindingsOn(main) at the end handles
                    // the included layout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchViewVisible(ObservableBoolean ViewModelIsSearchViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ViewModelBase ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        // viewModel
        ViewModelBase viewModel = mViewModel;
        // viewModel.isSearchViewVisible.get()
        boolean viewModelIsSearchViewVisibleGet = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.searchText.get()
        java.lang.String viewModelSearchTextGet = null;
        // viewModel.searchText
        ObservableField<java.lang.String> viewModelSearchText = null;
        // viewModel.isSearchViewVisible
        ObservableBoolean viewModelIsSearchViewVisible = null;
        // viewModel.searchText != null
        boolean viewModelSearchTextJavaLangObjectNull = false;
        // viewModelIsSearchViewVisible ? View.VISIBLE : View.GONE
        int viewModelIsSearchViewVisibleViewVISIBLEViewGONE = 0;
        // viewModel.isSearchViewVisible != null
        boolean viewModelIsSearchViewVisibleJavaLangObjectNull = false;



        // 0x1d combines every bit a read below needs: 0x10, 0x8, 0x4 and 0x1. A change limited to
        // the included binding (0x2) skips all reads.
        if ((dirtyFlags & 0x1dL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // Text is read when searchText, the view model or a full rebind is dirty. For
                // example, after searchText changes the mask is 0x1: 0x1 & 0x19 is nonzero, so the
                // text is read, while 0x1 & 0x1c is zero, so visibility is left untouched.
                if((dirtyFlags & 0x19L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.searchText
                            viewModelSearchText = viewModel.searchText;
                        }
                        // Re-registers local field 0 on the current searchText object, or drops
                        // the registration when it is null, so a replaced view model's old field
                        // stops reporting.
                        updateRegistration(0, viewModelSearchText);


                        if((dirtyFlags & 0x19L) != 0) {
                            // read viewModel.searchText != null
                            viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                            // With a null view model or field the text stays null, and null is
                            // still passed to the view below.
                            if (viewModelSearchTextJavaLangObjectNull) {




                                // read viewModel.searchText.get()
                                viewModelSearchTextGet = viewModelSearchText.get();
                            }
                        }
                }
                // Visibility uses mask 0x1c: isSearchViewVisible, the view model or a full rebind.
                if((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.isSearchViewVisible
                            viewModelIsSearchViewVisible = viewModel.isSearchViewVisible;
                        }
                        updateRegistration(2, viewModelIsSearchViewVisible);


                        if((dirtyFlags & 0x1cL) != 0) {
                            // read viewModel.isSearchViewVisible != null
                            viewModelIsSearchViewVisibleJavaLangObjectNull = (viewModelIsSearchViewVisible) != (null);
                            // If the view model or its isSearchViewVisible is null, the flag stays
                            // false, so the search view ends up GONE and gives up its layout
                            // space.
                            if (viewModelIsSearchViewVisibleJavaLangObjectNull) {




                                // read viewModel.isSearchViewVisible.get()
                                viewModelIsSearchViewVisibleGet = viewModelIsSearchViewVisible.get();
                            }
                            if((dirtyFlags & 0x1cL) != 0) {
                                if(viewModelIsSearchViewVisibleGet) {
                                        dirtyFlags |= 0x40L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                }
                            }


                            // read viewModelIsSearchViewVisible ? View.VISIBLE : View.GONE
                            viewModelIsSearchViewVisibleViewVISIBLEViewGONE = ((viewModelIsSearchViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelIsSearchViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindableSearchView.setRealValue(this.mboundView1, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full pass (0x10). It reads mViewModel each time
            // it fires, so swapping view models needs no re-attachment.
            BindableSearchView.setListener(this.mboundView1, searchTextAttrChanged);
        }
        // Runs the included page host's pending bindings after this layout's own views are set.
        executeBindingsOn(main);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): Main
        flag 2 (0x4L): viewModel.isSearchViewVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isSearchViewVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isSearchViewVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
