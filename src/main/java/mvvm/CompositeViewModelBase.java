/*
 * Holds a list of child view models and one selected child, and copies the selected child's menu
 * actions and title onto itself whenever the selection changes. Selection is driven through the
 * observable selectedViewModel. A reload picks the first child if none is selected, then reloads
 * every child. Subclasses turn off the copying by overriding the two take hooks, and the host
 * layout is the tabbed one.
 */
package mvvm;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import horse.equimo.MainActivity;
import horse.equimo.R;
import horse.equimo.utils.binding.BindingUtils;

import java.util.ArrayList;

/**
 * Baseclass for all ViewModels managing child viewmodels
 */
public abstract class CompositeViewModelBase extends ViewModelBase
{
    public ArrayList<ViewModelBase> childViewModels = new ArrayList<>();
    public ObservableField<ViewModelBase> selectedViewModel;

    public CompositeViewModelBase(ViewModelBase parentViewModel)
    {
        super(parentViewModel);

        selectedViewModel = new ObservableField<>();
        selectedViewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (takeMenuActionsFromSelectedChild())
                {
                    // The list is cleared before copying so that actions of the previously
                    // selected child do not remain alongside the new ones.
                    menuMenuActions.clear();
                    menuMenuActions.addAll(selectedViewModel.get().menuMenuActions);
                }

                if (takeTitleFromSelectedChild())
                    BindingUtils.setAndBind(selectedViewModel.get().title, title);

                // Only children that return true from notifyAppearingInComposite receive
                // onAppearing, which in the base class also calls their reloadData.
                if (selectedViewModel.get().notifyAppearingInComposite())
                    selectedViewModel.get().onAppearing();
            }
        });
    }

    @Override
    public void onAppearing()
    {
        super.onAppearing();
    }

    @Override
    public void onDisappearing()
    {
        super.onDisappearing();
    }

    @Override
    public void reloadData()
    {
        super.reloadData();

        // Needs at least one child on the first reload, because get(0) supplies the default
        // selection. Setting it fires the callback above before the children are reloaded.
        if (selectedViewModel.get() == null)
            selectedViewModel.set(childViewModels.get(0));

        for(ViewModelBase vm : childViewModels)
            vm.reloadData();
    }

    protected void hideKeyboard()
    {
        InputMethodManager imm = (InputMethodManager)MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(MainActivity.getInstance().getWindow().getDecorView().getRootView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public boolean hasTabbar()
    {
        return true;
    }

    protected boolean takeTitleFromSelectedChild() { return true; }
    protected boolean takeMenuActionsFromSelectedChild() { return true; }

    @Override
    public int getViewId()
    {
        return R.layout.mvvm_tabbed_host;
    }
}
