/*
 * Keeps a BLE monitor list cell in step with its data: two text views show the monitor item's
 * peripheral and personified names, and a click on the row hands the monitor to the list view
 * model. Setters and field callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and refreshes just the views whose inputs
 * changed. Slot 0 observes the peripheral name field, slot 1 the list view model, slot 2 the
 * personified name field. The included separator binding is carried through invalidation, pending
 * checks, lifecycle changes and each binding pass.
 */
package horse.equimo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import horse.equimo.BR;
import horse.equimo.R;
import horse.equimo.views.styleables.StyleableTextView;

public class CellBleMonitorBindingImpl extends CellBleMonitorBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four view slots; the root at index 0 includes layout_list_separator, whose binding is
        // stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_list_separator"}, new int[]{3}, new int[]{R.layout.layout_list_separator});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final StyleableTextView mboundView1;
    @NonNull
    private final StyleableTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // dirty bits: 0x1 peripheralName, 0x2 list view model, 0x4 personifiedName, 0x8 monitor, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellBleMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CellBleMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (horse.equimo.databinding.LayoutListSeparatorBinding) bindings[3];
        // Makes the separator a child binding so this binding can drive it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (horse.equimo.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // The first pass therefore sees 0x10, which matches every mask in executeBindings, filling
        // both texts and attaching the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x10 alone lies in every mask tested in executeBindings
            // (0x1d, 0x19, 0x1c, 0x10), so other bits add nothing.
            mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the separator also counts, even when this binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setMonitorListViewModel((horse.equimo.viewmodels.ble.BLEMonitorSelectListViewModel) variable);
        } else if (25 == variableId) {
            setMonitor((horse.equimo.models.BLEMonitorModel) variable);
        } else {
            // Any other variable id is not part of this layout; false tells the caller nothing was
            // set.
            variableSet = false;
        }
        return variableSet;
    }

    public void setMonitorListViewModel(@Nullable horse.equimo.viewmodels.ble.BLEMonitorSelectListViewModel MonitorListViewModel) {
        // Observes the list view model in slot 1, so a whole-object notification from it marks bit
        // 0x2 through onChangeMonitorListViewModel.
        updateRegistration(1, MonitorListViewModel);
        this.mMonitorListViewModel = MonitorListViewModel;
        synchronized (this) {
            // Bit 0x2 is in none of the masks in executeBindings, so this rebind updates no view;
            // the click handler reads the field when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setMonitor(@Nullable horse.equimo.models.BLEMonitorModel Monitor) {
        // The monitor itself is not observed; only its item's two name fields are, once
        // executeBindings registers them.
        this.mMonitor = Monitor;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the object was registered in; an unknown slot returns false and
        // leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeMonitorGetItemPeripheralName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMonitorListViewModel((horse.equimo.viewmodels.ble.BLEMonitorSelectListViewModel) object, fieldId);
            case 2 :
                return onChangeMonitorGetItemPersonifiedName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMonitorGetItemPeripheralName(androidx.databinding.ObservableField<java.lang.String> MonitorGetItemPeripheralName, int fieldId) {
        // Only a whole-object notification (BR._all) marks the text dirty; any other field id
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonitorListViewModel(horse.equimo.viewmodels.ble.BLEMonitorSelectListViewModel MonitorListViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonitorGetItemPersonifiedName(androidx.databinding.ObservableField<java.lang.String> MonitorGetItemPersonifiedName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPeripheralName = null;
        java.lang.String itemPersonifiedName = null;
        horse.equimo.viewmodels.ble.BLEMonitorSelectListViewModel monitorListViewModel = mMonitorListViewModel;
        horse.equimo.models.BLEMonitorModel monitor = mMonitor;
        androidx.databinding.ObservableField<java.lang.String> monitorGetItemPeripheralName = null;
        androidx.databinding.ObservableField<java.lang.String> monitorGetItemPersonifiedName = null;
        horse.equimo.ble.MonitorBase monitorItem = null;

        // 0x1d covers peripheral name (0x1), personified name (0x4), monitor (0x8) and
        // invalidate-all (0x10); the item is read only when one of them is set.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (monitor != null) {
                    // read Monitor.item
                    monitorItem = monitor.getItem();
                }

            // 0x19 leaves out the personified-name bit: a personified-name change (0x4) skips this
            // block, while setMonitor (0x8) runs both blocks.
            if ((dirtyFlags & 0x19L) != 0) {

                if (monitorItem != null) {
                    // read Monitor.item.peripheralName
                    monitorGetItemPeripheralName = monitorItem.peripheralName;
                }
                // Re-points slot 0 at the current item's field on each pass, so a new monitor's
                // field is observed in place of the old one; with no monitor or item it passes
                // null and the text becomes null.
                updateRegistration(0, monitorGetItemPeripheralName);

                if (monitorGetItemPeripheralName != null) {
                    // read Monitor.item.peripheralName.get()
                    itemPeripheralName = monitorGetItemPeripheralName.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (monitorItem != null) {
                    // read Monitor.item.personifiedName
                    monitorGetItemPersonifiedName = monitorItem.personifiedName;
                }
                // Same re-registration for slot 2; 0x1c leaves out the peripheral-name bit, so
                // changing one name never re-reads the other.
                updateRegistration(2, monitorGetItemPersonifiedName);

                if (monitorGetItemPersonifiedName != null) {
                    // read Monitor.item.personifiedName.get()
                    itemPersonifiedName = monitorGetItemPersonifiedName.get();
                }
            }
        }
        // The click listener is attached only on a full invalidate, which the constructor causes
        // once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Each text view is written under the same mask that computed its string, so an
            // untouched view keeps its current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPeripheralName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPersonifiedName);
        }
        // Runs any pending bindings of the included separator after this cell's own views.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        horse.equimo.viewmodels.ble.BLEMonitorSelectListViewModel monitorListViewModel = mMonitorListViewModel;
        horse.equimo.models.BLEMonitorModel monitor = mMonitor;
        boolean monitorListViewModelJavaLangObjectNull = false;



        // Without a list view model the click is ignored; a null monitor is still passed to
        // itemSelected.
        monitorListViewModelJavaLangObjectNull = (monitorListViewModel) != (null);
        if (monitorListViewModelJavaLangObjectNull) {

            monitorListViewModel.itemSelected(monitor);
        }
    }
}
