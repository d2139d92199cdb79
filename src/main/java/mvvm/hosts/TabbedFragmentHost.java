/*
 * Shows a composite view model as swipeable pages with a bottom navigation bar, one page and one
 * tab per child view model, each page hosted by a ViewFragmentHost. Selection is kept in sync
 * three ways: tapping a tab moves the ViewPager, a page change checks the tab and writes
 * selectedViewModel, and a change of selectedViewModel moves the pager and swaps the tab icons.
 * The selectedViewModel callback is registered in onCreateView and removed in onDestroyView. The
 * view model must be a CompositeViewModelBase, since getCompositeViewModelBase casts it.
 */
package mvvm.hosts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import horse.equimo.BR;
import horse.equimo.R;

import java.util.ArrayList;

import mvvm.CompositeViewModelBase;
import mvvm.ViewModelBase;

public class TabbedFragmentHost extends BaseFragmentHost {

    private ViewPager viewPager;
    private Observable.OnPropertyChangedCallback selectedViewModelCallback;

    public TabbedFragmentHost() {
        super();
    }

    public CompositeViewModelBase getCompositeViewModelBase() {
        return (CompositeViewModelBase) viewModelBase;
    }


    //region Override Methods

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from the composite view model and must contain bottom_navigation, a
        // ViewPager with id android.R.id.tabhost, and toolbar.
        final ViewDataBinding hostView = DataBindingUtil.inflate(inflater, getCompositeViewModelBase().getViewId(), container, false);
        hostView.setVariable(BR.viewModel, viewModelBase);

        final BottomNavigationView bottomTabs = hostView.getRoot().findViewById(R.id.bottom_navigation);
        bottomTabs.setVisibility(getCompositeViewModelBase().hasTabbar() ? View.VISIBLE : View.GONE);

        for (int i = 0; i < getCompositeViewModelBase().childViewModels.size(); i++) {
            ViewModelBase viewModelBase = getCompositeViewModelBase().childViewModels.get(i);

            // Item id and order both equal the child index i; the tab listener uses the order as
            // the page index.
            MenuItem menuItem = bottomTabs.getMenu().add(Menu.NONE, i, i, viewModelBase.title.get());
            // A null iconId becomes 0, meaning no icon resource.
            menuItem.setIcon(viewModelBase.iconId.get() != null ? viewModelBase.iconId.get() : 0);
            // Only the initially selected child gets its selected icon here; later changes go
            // through setBottomTabIcons.
            if (getCompositeViewModelBase().selectedViewModel.get() == viewModelBase && viewModelBase.selectedIconId.get() != null)
                bottomTabs.getMenu().getItem(i).setIcon(viewModelBase.selectedIconId.get());
        }

        bottomTabs.setOnNavigationItemSelectedListener(
                (item) -> {
                    // The item's order equals its child index, so the third tab opens page 2.
                    viewPager.setCurrentItem(item.getOrder());

                    // Don't check the menu item.
                    // It is checked when 'selectedViewModel' property of composite view model is set in the OnPageChangeListener().
                    // The following return statement prevents checked state from being changed.
                    return false;
                }
        );

        viewPager = hostView.getRoot().findViewById(android.R.id.tabhost);
        // ViewPager raises values under 1 to its default of 1, so neighbouring pages are still
        // kept alive.
        viewPager.setOffscreenPageLimit(0);
        // The child fragment manager nests the page fragments inside this fragment.
        viewPager.setAdapter(new CustomPageAdapter(getChildFragmentManager(), getCompositeViewModelBase()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                showSoftwareKeyboard(false);

                // Tabs are checked only here, since the tab listener returns false.
                bottomTabs.getMenu().getItem(i).setChecked(true);
                // Setting the property fires selectedViewModelCallback, which moves the pager to
                // the page already shown and refreshes the tab icons.
                getCompositeViewModelBase().selectedViewModel.set(getCompositeViewModelBase().childViewModels.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        selectedViewModelCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Maps the selected child to its page, e.g. the third child gives index 2.
                viewPager.setCurrentItem(getCompositeViewModelBase().childViewModels.indexOf(getCompositeViewModelBase().selectedViewModel.get()));
                setBottomTabIcons(bottomTabs);
            }
        };
        getCompositeViewModelBase().selectedViewModel.addOnPropertyChangedCallback(selectedViewModelCallback);

        // Opens on the page of the child already selected.
        viewPager.setCurrentItem(getCompositeViewModelBase().childViewModels.indexOf(getCompositeViewModelBase().selectedViewModel.get()));

        Toolbar toolbar = hostView.getRoot().findViewById(R.id.toolbar);
        setupToolbar(toolbar);

        return hostView.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The null check covers onDestroyView without a prior onCreateView; removal comes before
        // the base release of the toolbar callbacks.
        if (selectedViewModelCallback != null) {
            getCompositeViewModelBase().selectedViewModel.removeOnPropertyChangedCallback(selectedViewModelCallback);
            selectedViewModelCallback = null;
        }
        super.onDestroyView();
    }

    //endregion


    //region Bottom Tab Methods

    private void setBottomTabIcons(BottomNavigationView bottomTabs) {
        // The selected child gets its selectedIconId when it has one; every other child, and a
        // selected child without one, gets iconId or 0.
        for (int i = 0; i < getCompositeViewModelBase().childViewModels.size(); i++) {
            ViewModelBase viewModelBase = getCompositeViewModelBase().childViewModels.get(i);

            if (getCompositeViewModelBase().selectedViewModel.get() == viewModelBase && viewModelBase.selectedIconId.get() != null)
                bottomTabs.getMenu().getItem(i).setIcon(viewModelBase.selectedIconId.get());
            else
                bottomTabs.getMenu().getItem(i).setIcon(viewModelBase.iconId.get() != null ? viewModelBase.iconId.get() : 0);
        }
    }

    //endregion


    //region Page Adapter Class

    class CustomPageAdapter extends FragmentStatePagerAdapter {
        /**
         * One ViewFragmentHost per child is built in the constructor in child order, so page i
         * always shows child i.
         */
        public ArrayList<Fragment> fragments = new ArrayList<>();
        private CompositeViewModelBase compositeViewModelBase;

        public CustomPageAdapter(FragmentManager fm, CompositeViewModelBase compositeViewModelBase) {
            super(fm);

            this.compositeViewModelBase = compositeViewModelBase;
            for (ViewModelBase child : compositeViewModelBase.childViewModels) {
                ViewFragmentHost fragment = new ViewFragmentHost();
                fragment.setViewModelBase(child);
                fragments.add(fragment);
            }
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instance built earlier instead of creating a new one on each call.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // The page title is read from the child's title at call time.
            return compositeViewModelBase.childViewModels.get(i).title.get();
        }
    }

    //endregion

}
