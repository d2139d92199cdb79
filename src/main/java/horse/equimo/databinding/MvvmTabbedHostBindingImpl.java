/*
 * Binds the tabbed host layout to a ViewModelBase: a BindableSearchView shows searchText and
 * follows isSearchViewVisible, text typed into it flows back to searchText, and swiping in the
 * tabhost pager follows isPagerSwipeEnabled. Observable changes and setViewModel set bits in
 * mDirtyFlags. executeBindings snapshots and clears them, re-reads only what the set bits cover
 * and updates only the affected views. An included list separator binding, mboundView21, is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

import horse.equimo.R;

import mvvm.ViewModelBase;
import mvvm.views.BindableSearchView;
import mvvm.views.BindableViewPager;

public class MvvmTabbedHostBindingImpl extends MvvmTabbedHostBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, search view 1, the LinearLayout 2 that holds the include, tabhost
        // 3, the included separator binding 4, app bar 5, toolbar 6, bottom navigation 7.
        sIncludes = new IncludedLayouts(8);
        // The separator layout is included under slot 2, and its binding object is stored in slot
        // 4.
        sIncludes.setIncludes(2,
            new String[] {"layout_list_separator"},
            new int[] {4},
            new int[] {R.layout.layout_list_separator});
        // These views are found by resource id rather than by tag and take slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.bottom_navigation, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BindableSearchView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Inverse half of the two-way text binding: the search view's current value is written to
     * viewModel.searchText, or dropped if the view model or the field is null. That write marks
     * bit 0x1 through the field's observer, so the next pass pushes the value back into the view.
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
     * Binding of the included separator. This class passes it no variable; it only invalidates it,
     * forwards the lifecycle owner to it and executes it after this layout's own views.
     */
    @Nullable
    private final LayoutListSeparatorBinding mboundView21;

    /**
     * Pending-work mask guarded by synchronized(this): 0x1 searchText, 0x2 isSearchViewVisible,
     * 0x4 isPagerSwipeEnabled, 0x8 the view model, 0x10 a full rebind. The bit order differs from
     * the content host, where 0x2 is the included binding and 0x4 is visibility. It starts with
     * every bit set until invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public MvvmTabbedHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MvvmTabbedHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local field ids, 0 to 3: searchText, isSearchViewVisible,
        // isPagerSwipeEnabled and the view model.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[5]
            , (BottomNavigationView) bindings[7]
            , (BindableViewPager) bindings[3]
            , (Toolbar) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BindableSearchView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LayoutListSeparatorBinding) bindings[4];
        // Makes this binding the container of the separator binding, whose pending work
        // executeBindingsOn runs at the end of each pass.
        setContainedBinding(this.mboundView21);
        // The tabhost is found through its tag, so the tag is cleared like those of the other
        // tagged views.
        this.tabhost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests, so a full pass re-reads all
                // three view model fields and re-attaches the text listener.
                mDirtyFlags = 0x10L;
        }
        // The separator binding keeps its own flags, so it is invalidated separately.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while own bits remain or the separator binding still has work.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, matching the notifyPropertyChanged id in setViewModel;
        // any other id returns false.
        if (45 == variableId) {
            setViewModel((ViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ViewModelBase ViewModel) {
        // Observes the view model itself as local field 3; a later call replaces that
        // registration.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three read masks (0x19, 0x1a, 0x1c), so a new view model refreshes
            // the text, the visibility and the swipe state.
            mDirtyFlags |= 0x8L;
        }
                notifyPropertyChanged(45);
                super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings (0, 1, 2) and
        // setViewModel (3). A true result means a rebind is requested, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSearchViewVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsPagerSwipeEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((ViewModelBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // Only a notification with field id 0 sets the bit; other ids return false. The handlers
        // below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchViewVisible(ObservableBoolean ViewModelIsSearchViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPagerSwipeEnabled(ObservableBoolean ViewModelIsPagerSwipeEnabled, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during the view updates
            // set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        // viewModel.isSearchViewVisible.get()
        boolean viewModelIsSearchViewVisibleGet = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ViewModelBase viewModel = mViewModel;
        // viewModel.searchText.get()
        java.lang.String viewModelSearchTextGet = null;
        // viewModel.searchText
        ObservableField<java.lang.String> viewModelSearchText = null;
        // viewModel.isPagerSwipeEnabled.get()
        boolean viewModelIsPagerSwipeEnabledGet = false;
        // viewModel.isSearchViewVisible
        ObservableBoolean viewModelIsSearchViewVisible = null;
        // viewModelIsSearchViewVisible ? View.VISIBLE : View.GONE
        int viewModelIsSearchViewVisibleViewVISIBLEViewGONE = 0;
        // viewModel.searchText != null
        boolean viewModelSearchTextJavaLangObjectNull = false;
        // viewModel.isPagerSwipeEnabled != null
        boolean viewModelIsPagerSwipeEnabledJavaLangObjectNull = false;
        // viewModel.isSearchViewVisible != null
        boolean viewModelIsSearchViewVisibleJavaLangObjectNull = false;
        // viewModel.isPagerSwipeEnabled
        ObservableBoolean viewModelIsPagerSwipeEnabled = null;



        // 0x1f covers bits 0x1 through 0x10, so any own change at least re-reads the view model
        // reference.
        if ((dirtyFlags & 0x1fL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // Example: a searchText change gives mask 0x1. 0x1 & 0x19 is nonzero, so the text
                // is read, but 0x1 & 0x1a and 0x1 & 0x1c are zero, so visibility and swipe are
                // neither re-read nor written.
                if((dirtyFlags & 0x19L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.searchText
                            viewModelSearchText = viewModel.searchText;
                        }
                        // Moves the local field 0 registration to the current searchText object,
                        // or drops it when that is null.
                        updateRegistration(0, viewModelSearchText);


                        if((dirtyFlags & 0x19L) != 0) {
                            // read viewModel.searchText != null
                            viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                            if (viewModelSearchTextJavaLangObjectNull) {




                                // read viewModel.searchText.get()
                                viewModelSearchTextGet = viewModelSearchText.get();
                            }
                        }
                }
                // Visibility mask 0x1a: isSearchViewVisible (0x2), the view model or a full
                // rebind.
                if((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.isSearchViewVisible
                            viewModelIsSearchViewVisible = viewModel.isSearchViewVisible;
                        }
                        updateRegistration(1, viewModelIsSearchViewVisible);


                        if((dirtyFlags & 0x1aL) != 0) {
                            // read viewModel.isSearchViewVisible != null
                            viewModelIsSearchViewVisibleJavaLangObjectNull = (viewModelIsSearchViewVisible) != (null);
                            // A null view model or field leaves the flag false, so the search view
                            // becomes GONE.
                            if (viewModelIsSearchViewVisibleJavaLangObjectNull) {




                                // read viewModel.isSearchViewVisible.get()
                                viewModelIsSearchViewVisibleGet = viewModelIsSearchViewVisible.get();
                            }
                            if((dirtyFlags & 0x1aL) != 0) {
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
                // Swipe mask 0x1c: isPagerSwipeEnabled (0x4), the view model or a full rebind.
                // With a null view model or field, the flag stays false and swiping is turned off.
                if((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.isPagerSwipeEnabled
                            viewModelIsPagerSwipeEnabled = viewModel.isPagerSwipeEnabled;
                        }
                        updateRegistration(2, viewModelIsPagerSwipeEnabled);


                        if((dirtyFlags & 0x1cL) != 0) {
                            // read viewModel.isPagerSwipeEnabled != null
                            viewModelIsPagerSwipeEnabledJavaLangObjectNull = (viewModelIsPagerSwipeEnabled) != (null);
                            if (viewModelIsPagerSwipeEnabledJavaLangObjectNull) {




                                // read viewModel.isPagerSwipeEnabled.get()
                                viewModelIsPagerSwipeEnabledGet = viewModelIsPagerSwipeEnabled.get();
                            }
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(viewModelIsSearchViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindableSearchView.setRealValue(this.mboundView1, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full pass; the listener reads mViewModel when it fires, so
            // swapping view models needs no re-attachment.
            BindableSearchView.setListener(this.mboundView1, searchTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tabhost.setIsSwipeEnabled(viewModelIsPagerSwipeEnabledGet);
        }
        // Runs the separator's pending bindings after this layout's own views are updated.
        executeBindingsOn(mboundView21);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.isSearchViewVisible
        flag 2 (0x4L): viewModel.isPagerSwipeEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isSearchViewVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isSearchViewVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
