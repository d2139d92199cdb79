/*
 * Hosts one view model in a DialogFragment: it forwards the fragment's lifecycle events to the
 * view model and mirrors the view model's title and menu actions onto a Toolbar. setupToolbar
 * registers callbacks on the title and on the menu action list. Any list change rebuilds the menu
 * through recreateActionItems, which adds one MenuItem per action and registers callbacks on that
 * action's caption, icon, drawable, visibility and enabled state. Each registered callback is
 * recorded with its owner, so releaseToolbarCallbacks, called before re-registering and in
 * onDestroyView, can detach them all. setViewModelBase must be called before the lifecycle methods
 * that dereference the view model.
 */
package mvvm.hosts;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.fragment.app.DialogFragment;

import horse.equimo.R;

import java.util.ArrayList;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class BaseFragmentHost extends DialogFragment {

    /**
     * Set through setViewModelBase before the fragment runs, because onResume, onPause,
     * onConfigurationChanged and setupToolbar use it without a null check.
     */
    protected ViewModelBase viewModelBase;

    /**
     * Owner and callback pairs from setupToolbar, kept so the same callback instances can later be
     * removed from the same observables; an owner field is null while nothing is registered.
     */
    private Observable titleOwner;
    private Observable.OnPropertyChangedCallback titleCallback;
    private ObservableList<MenuAction> menuActionsOwner;
    private ObservableList.OnListChangedCallback<ObservableList<MenuAction>> menuActionsCallback;
    /**
     * Parallel to itemCallbacks: index i here is the observable that callback i was added to, and
     * addItemCallback appends to both lists together so the indices stay aligned.
     */
    private final ArrayList<Observable> itemCallbackOwners = new ArrayList<>();
    private final ArrayList<Observable.OnPropertyChangedCallback> itemCallbacks = new ArrayList<>();

    public BaseFragmentHost() {

    }

    public ViewModelBase getViewModelBase() {
        return viewModelBase;
    }

    public void setViewModelBase(ViewModelBase _viewModelBase) {
        this.viewModelBase = _viewModelBase;
    }

    @Override
    public void onResume() {
        super.onResume();

        viewModelBase.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        viewModelBase.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // onAttach can run before a view model has been set, hence the null guard here and in
        // onDetach.
        if (viewModelBase != null) viewModelBase.onAppearing();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (viewModelBase != null) viewModelBase.onDisappearing();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        viewModelBase.onConfigurationChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Once the view is gone, view model changes must no longer reach the toolbar and menu
        // items of that destroyed view.
        releaseToolbarCallbacks();
    }

    protected void setupToolbar(Toolbar toolbar) {
        // A null toolbar means nothing is wired at all, neither title nor menu callbacks.
        if (toolbar == null) return;

        // The toolbar is only hidden, not skipped; the title and menu wiring below still runs for
        // it.
        if (!viewModelBase.hasToolbar())
            toolbar.setVisibility(View.GONE);

        // The back arrow depends on the back stack: with 0 entries no navigation icon or listener
        // is set, and with 1 or more both are.
        boolean showBackButton = getFragmentManager().getBackStackEntryCount() > 0;
        if (showBackButton) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The view model gets the first chance to handle back; the top back-stack
                    // entry is popped only when onBackPressed returns false.
                    if (!viewModelBase.onBackPressed())
                        getFragmentManager().popBackStack();
                }
            });
        }

        // Sets the current title now, because the callback below fires only on later changes.
        toolbar.setTitle(viewModelBase.title.get());

        // Clears callbacks from an earlier call first, so calling setupToolbar again does not
        // leave duplicate listeners updating an old toolbar.
        releaseToolbarCallbacks();
        titleOwner = viewModelBase.title;
        menuActionsOwner = viewModelBase.menuMenuActions;
        viewModelBase.title.addOnPropertyChangedCallback(titleCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                toolbar.setTitle(viewModelBase.title.get());
            }
        });

        // Inserts, removes, moves and replacements are all handled alike by rebuilding the whole
        // menu instead of patching single items.
        viewModelBase.menuMenuActions.addOnListChangedCallback(menuActionsCallback = new ObservableList.OnListChangedCallback<ObservableList<MenuAction>>() {
            @Override
            public void onChanged(ObservableList<MenuAction> menuActionObservableList) {
                recreateActionItems(toolbar);
            }

            @Override
            public void onItemRangeChanged(ObservableList<MenuAction> menuActionObservableList, int i, int i1) {
                recreateActionItems(toolbar);
            }

            @Override
            public void onItemRangeInserted(ObservableList<MenuAction> menuActionObservableList, int i, int i1) {
                recreateActionItems(toolbar);
            }

            @Override
            public void onItemRangeMoved(ObservableList<MenuAction> menuActionObservableList, int i, int i1, int i2) {
                recreateActionItems(toolbar);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<MenuAction> menuActionObservableList, int i, int i1) {
                recreateActionItems(toolbar);
            }

        });

        // Builds the initial menu; the list callback covers only later changes.
        recreateActionItems(toolbar);
    }

    /**
     * Old items and their callbacks are dropped first, because those callbacks capture MenuItems
     * that the clear removes from the menu.
     */
    void recreateActionItems(Toolbar toolbar) {
        toolbar.getMenu().clear();
        releaseMenuItemCallbacks();

        for (final MenuAction menuAction : viewModelBase.menuMenuActions) {
            // Each callback below captures this mi and menuAction, so later property changes
            // update exactly this item.
            final MenuItem mi = toolbar.getMenu().add(menuAction.caption.get());

            addItemCallback(menuAction.caption, new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    mi.setTitle(menuAction.caption.get());
                }
            });

            addItemCallback(menuAction.imageId, new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    setIconForMenuItem(mi, menuAction.imageId.get(), menuAction.isTinted);
                }
            });

            // Each property follows the same order: register a callback, then apply the current
            // value once.
            setIconForMenuItem(mi, menuAction.imageId.get(), menuAction.isTinted);

            addItemCallback(menuAction.imageDrawable, new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // A null drawable leaves the current icon, such as the one set from imageId,
                    // in place.
                    if (menuAction.imageDrawable.get() != null)
                        mi.setIcon(menuAction.imageDrawable.get());
                }
            });
            // Applied after the imageId icon, so a non-null drawable replaces the resource icon.
            if (menuAction.imageDrawable.get() != null)
                mi.setIcon(menuAction.imageDrawable.get());

            addItemCallback(menuAction.isVisible, new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    mi.setVisible(menuAction.isVisible.get());
                }
            });
            mi.setVisible(menuAction.isVisible.get());

            addItemCallback(menuAction.isEnabled, new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    mi.setEnabled(menuAction.isEnabled.get());
                }
            });
            mi.setEnabled(menuAction.isEnabled.get());

            // The list size decides for every item alike: with 1 or 2 actions all are shown as
            // toolbar buttons, with 3 or more all go into the overflow menu.
            mi.setShowAsAction(viewModelBase.menuMenuActions.size() > 2 ? MenuItem.SHOW_AS_ACTION_NEVER : MenuItem.SHOW_AS_ACTION_ALWAYS);

            mi.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    // The handler receives the action itself; returning true marks the click as
                    // consumed.
                    menuAction.handler.get().invoke(menuAction);
                    return true;
                }
            });
        }

        // mutate gives this drawable its own state, so the accent tint does not spread to other
        // users of the same resource.
        Drawable drawable = toolbar.getOverflowIcon();
        if (drawable != null) {
            drawable.mutate();
            drawable.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
            toolbar.setOverflowIcon(drawable);
        }
    }

    private void addItemCallback(Observable owner, Observable.OnPropertyChangedCallback callback) {
        owner.addOnPropertyChangedCallback(callback);
        itemCallbackOwners.add(owner);
        itemCallbacks.add(callback);
    }

    private void releaseMenuItemCallbacks() {
        // Removes each callback from the owner it was added to, relying on the aligned indices,
        // then empties both lists so a second call does nothing.
        for (int i = 0; i < itemCallbackOwners.size(); i++)
            itemCallbackOwners.get(i).removeOnPropertyChangedCallback(itemCallbacks.get(i));
        itemCallbackOwners.clear();
        itemCallbacks.clear();
    }

    private void releaseToolbarCallbacks() {
        // When nothing is registered, both owners are null and only the item lists are cleared.
        if (titleOwner != null) titleOwner.removeOnPropertyChangedCallback(titleCallback);
        if (menuActionsOwner != null) menuActionsOwner.removeOnListChangedCallback(menuActionsCallback);
        titleOwner = null;
        menuActionsOwner = null;
        releaseMenuItemCallbacks();
    }

    /**
     * SRC_ATOP recolours only the icon's opaque pixels with the accent colour; tinting happens
     * only when isTinted is set and the icon resolved to a drawable.
     */
    private void setIconForMenuItem(final MenuItem mi, int resId, boolean isTinted) {
        mi.setIcon(resId);
        if (isTinted) {
            Drawable drawable = mi.getIcon();

            if (drawable != null) {
                drawable.mutate();
                drawable.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater2) {
        // Only defers to the superclass; the toolbar menu is filled by recreateActionItems
        // instead.
        super.onCreateOptionsMenu(menu, inflater2);
    }

    /**
     * Hides the soft keyboard for the window of the currently focused view; with no focused view
     * nothing happens.
     */
    protected void showSoftwareKeyboard(boolean show) {
        Activity activity = getActivity();

        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null)
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
