/*
 * Binds a page that holds a calendar view to a calendar view model. setViewModel stores the model
 * and observes it, and executeBindings copies the model's event list and two listeners into the
 * calendar view. Pending work is kept as bits in mDirtyFlags: 0x1 means the events field changed,
 * 0x2 means the model was replaced or reported a change, and 0x4 means everything must be rebound.
 * Change callbacks and setters only set bits and request a rebind. executeBindings later reads and
 * clears the bits and picks which view setters to call, so a model set before the first pass is
 * still applied.
 */
package horse.equimo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import horse.equimo.views.CustomCalendarView;

public class PageCalendarBindingImpl extends PageCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id-mapped views, mapBindings has only the two
        // tagged views to find.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final CustomCalendarView mboundView1;

    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x4, so a
     * rebind is pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public PageCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two tagged views into an array: index 0 is the root
        // LinearLayout and index 1 is the calendar view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PageCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 given to super is the number of observable slots: slot 0 watches the model's
        // events field and slot 1 watches the model itself.
        super(bindingComponent, root, 2);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding markers are removed from the views once they have been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomCalendarView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both slot bits and belongs to both masks in executeBindings, so
                // it forces the events branch (0x7) and the listener branch (0x6) on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x4, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted and passed to setViewModel; any other id leaves the
        // binding untouched and returns false, so the caller can tell the variable was not used.
        if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable horse.equimo.viewmodels.CalendarViewModel ViewModel) {
        // Registering the model in slot 1 moves the listener off any previous model, so a
        // discarded model no longer triggers rebinds; a null model just clears the slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot number to the matching handler; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEvents((androidx.databinding.ObservableField<java.util.List<com.applandeo.materialcalendarview.EventDay>>) object, fieldId);
            case 1 :
                return onChangeViewModel((horse.equimo.viewmodels.CalendarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEvents(androidx.databinding.ObservableField<java.util.List<com.applandeo.materialcalendarview.EventDay>> ViewModelEvents, int fieldId) {
        // Only field id 0, a change of the whole object, sets the events bit; other property ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(horse.equimo.viewmodels.CalendarViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.applandeo.materialcalendarview.EventDay> viewModelEventsGet = null;
        horse.equimo.viewmodels.CalendarViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.applandeo.materialcalendarview.EventDay>> viewModelEvents = null;
        CustomCalendarView.OnCurrentMonthChangeListener viewModelOnCurrentMonthChangeListenerAndroidSupportDatabindingObservableFieldBooleanBooleanIntegerCalendarViewMarginsComputationOnCalendarPageChangeListener = null;
        com.applandeo.materialcalendarview.listeners.OnDayClickListener viewModelOnDayClickListenerAndroidSupportDatabindingObservableFieldOnDayClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.events != null
                    boolean viewModelEventsJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelEvents = viewModel.events;
                    }
                    // The events field is registered again on every pass, which moves the slot 0
                    // listener to the field of the current model, or drops it when the model is
                    // null.
                    updateRegistration(0, viewModelEvents);

                    viewModelEventsJavaLangObjectNull = (viewModelEvents) != (null);
                    if (viewModelEventsJavaLangObjectNull) {

                        viewModelEventsGet = viewModelEvents.get();
                    }
        }
        // Listeners are read again only when the model changed or on a full rebind. For example,
        // an events-only change leaves flags at 0x1, which passes the 0x7 test but fails 0x6, so
        // only setEvents runs.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onCurrentMonthChangeListener()
                    viewModelOnCurrentMonthChangeListenerAndroidSupportDatabindingObservableFieldBooleanBooleanIntegerCalendarViewMarginsComputationOnCalendarPageChangeListener = viewModel.onCurrentMonthChangeListener();
                    // read viewModel.onDayClickListener()
                    viewModelOnDayClickListenerAndroidSupportDatabindingObservableFieldOnDayClickListener = viewModel.onDayClickListener();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model or its events field is null, setEvents receives null.
            this.mboundView1.setEvents(viewModelEventsGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnDayClickListener(viewModelOnDayClickListenerAndroidSupportDatabindingObservableFieldOnDayClickListener);
            this.mboundView1.setOnCurrentMonthChangeListener(viewModelOnCurrentMonthChangeListenerAndroidSupportDatabindingObservableFieldBooleanBooleanIntegerCalendarViewMarginsComputationOnCalendarPageChangeListener);
        }
    }
}
