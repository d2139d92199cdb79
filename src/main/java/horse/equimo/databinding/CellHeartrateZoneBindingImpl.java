/*
 * Binds one heart-rate zone row: a card whose background takes the zone's color, plus six text
 * views for the zone's number, formatted heart rate, bpm, upper-cased name, title and description.
 * A caller passes a HeartRateZoneModel through setHeartrateZoneItem or setVariable. That sets bit
 * 0x2 in mDirtyFlags and schedules a rebind. executeBindings later takes and clears the flags
 * under the lock and, when bit 0x2 or the start bit 0x4 is set, reads the model once and pushes
 * every value to the views. Every change to mDirtyFlags goes through synchronized(this), so a
 * setter on another thread and a running rebind do not lose bits.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellHeartrateZoneBindingImpl extends CellHeartrateZoneBinding  {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates every
     * view through its binding index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views taken by index from the mapBindings array: 0 is the row root, 1 is the card, and 2 to
     * 7 are the text views written in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView4;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView5;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView6;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView7;

    public CellHeartrateZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 8 entries, indices 0 to 7; the count must
        // be one more than the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellHeartrateZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which onFieldChange addresses as localFieldId 0.
        super(bindingComponent, root, 1
        );
        // Each array entry is cast to the view type expected at that index, so a layout whose
        // views are reordered makes these casts throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (horse.equimo.views.styleables.StyleableTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (horse.equimo.views.styleables.StyleableTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (horse.equimo.views.styleables.StyleableTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the first rebind writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones start value with just
                // 0x4, which the 0x6 mask in executeBindings accepts, so the views are filled even
                // before any item is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout has no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 15 is the id of the view model variable and 16 the id of the zone item. Any other id returns
     * false, so the caller learns this layout has no such variable. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setHeartRateZonesViewModel((horse.equimo.viewmodels.HeartRateZonesViewModel) variable);
        }
        else if (16 == variableId) {
            setHeartrateZoneItem((horse.equimo.models.HeartRateZoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeartRateZonesViewModel(@Nullable horse.equimo.viewmodels.HeartRateZonesViewModel HeartRateZonesViewModel) {
        this.mHeartRateZonesViewModel = HeartRateZonesViewModel;
    }
    public void setHeartrateZoneItem(@Nullable horse.equimo.models.HeartRateZoneModel HeartrateZoneItem) {
        this.mHeartrateZoneItem = HeartrateZoneItem;
            // Bit 0x2 marks the item dirty. notifyPropertyChanged(16) tells this binding's own
            // listeners that the variable changed. requestRebind schedules executeBindings instead
            // of running it now, so several setter calls before the next frame end in one rebind.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed; slots other than 0 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeartRateZonesViewModel((horse.equimo.viewmodels.HeartRateZonesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeartRateZonesViewModel(horse.equimo.viewmodels.HeartRateZonesViewModel HeartRateZonesViewModel, int fieldId) {
        // fieldId 0 is the all-properties change id. A change reported for a single property
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int heartrateZoneItemColor = 0;
        String heartrateZoneItemBpmFormatted = null;
        String heartrateZoneItemNameUpperCase = null;
        horse.equimo.models.HeartRateZoneModel heartrateZoneItem = mHeartrateZoneItem;
        java.lang.String heartrateZoneItemHrFormatted = null;
        java.lang.String heartrateZoneItemNumber = null;
        java.lang.String heartrateZoneItemTitleText = null;
        java.lang.String heartrateZoneItemDescriptionText = null;
        java.lang.String heartrateZoneItemName = null;

        synchronized(this) {
            // Take and clear under the lock, so a setter that runs while the views are being
            // written sets its bit in the fresh zero and requests another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x6 covers 0x2 (item set) and 0x4 (invalidateAll). Example: a new binding has flags 0x4,
        // and 0x4 & 0x6 = 0x4, so the views are written; with a null item every string stays null
        // and the color stays 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (heartrateZoneItem != null) {
                    // read heartrateZoneItem.descriptionText
                    heartrateZoneItemDescriptionText = heartrateZoneItem.getDescriptionText();
                    // read heartrateZoneItem.name
                    heartrateZoneItemName = heartrateZoneItem.getName();
                    // read heartrateZoneItem.number
                    heartrateZoneItemNumber = heartrateZoneItem.getNumber();
                    // read heartrateZoneItem.bpmFormatted
                    heartrateZoneItemBpmFormatted = heartrateZoneItem.getBpmFormatted();
                    // read heartrateZoneItem.color
                    heartrateZoneItemColor = heartrateZoneItem.getColor();
                    // read heartrateZoneItem.hrFormatted
                    heartrateZoneItemHrFormatted = heartrateZoneItem.getHrFormatted();
                    // read heartrateZoneItem.titleText
                    heartrateZoneItemTitleText = heartrateZoneItem.getTitleText();
                }


                // toUpperCase uses the default locale. A null name leaves the upper-cased text
                // null instead of throwing.
                if (heartrateZoneItemName != null) {
                    // read heartrateZoneItem.name.toUpperCase()
                    heartrateZoneItemNameUpperCase = heartrateZoneItemName.toUpperCase();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item the color is 0, a fully transparent int, so the card background and
            // the three tinted text views become transparent. The number, title and description
            // views keep their own text color.
            this.mboundView1.setCardBackgroundColor(heartrateZoneItemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, heartrateZoneItemNumber);
            this.mboundView3.setTextColor(heartrateZoneItemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, heartrateZoneItemHrFormatted);
            this.mboundView4.setTextColor(heartrateZoneItemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, heartrateZoneItemBpmFormatted);
            this.mboundView5.setTextColor(heartrateZoneItemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, heartrateZoneItemNameUpperCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, heartrateZoneItemTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, heartrateZoneItemDescriptionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heartRateZonesViewModel
        flag 1 (0x2L): heartrateZoneItem
        flag 2 (0x4L): null
    flag mapping end*/
}
