/*
 * Keeps five views of an activity-info layout in step with two inputs: a nullable Boolean
 * ratioEnabled and a HorseActivityItemModel. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose inputs changed. The model sets the card colour
 * and the three texts, while ratioEnabled alone decides whether the last text view is shown.
 * invalidateAll, called once from the constructor, makes the first pass update every view.
 */
package horse.equimo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutActivityModelInfoBindingImpl extends LayoutActivityModelInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView4;

    // 0x1: ratioEnabled, 0x2: activityModel, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public LayoutActivityModelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and gathers the five views into the array that the private
        // constructor reads by index 0 to 4; no included layouts or id-only views are mapped,
        // since both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutActivityModelInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so no observable fields are tracked and onFieldChange
        // never has anything to react to.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared after mapping, and setRootTag then ties the root view
        // to this binding instance.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first executeBindings pass fills every view,
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone matches both the 0x5 and 0x6 masks in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 that exists before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout; a value of the wrong type for id 31 or 1 throws ClassCastException at the cast.
        if (31 == variableId) {
            setRatioEnabled((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setActivityModel((horse.equimo.models.HorseActivityItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatioEnabled(@Nullable java.lang.Boolean RatioEnabled) {
        this.mRatioEnabled = RatioEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts for this value, so listeners and
        // setVariable refer to the same property.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setActivityModel(@Nullable horse.equimo.models.HorseActivityItemModel ActivityModel) {
        this.mActivityModel = ActivityModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter that runs after this block leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ratioEnabled = mRatioEnabled;
        horse.equimo.models.HorseActivityItemModel activityModel = mActivityModel;
        java.lang.String activityModelTotalTimeFormatted = null;
        java.lang.String activityModelRatioFormatted = null;
        java.lang.String activityModelCaption = null;
        int activityModelRatioFormattedJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int activityModelColor = 0;

        // Mask 0x5 means ratioEnabled changed or everything was invalidated. For example, after
        // only setRatioEnabled(true) the flags are 0x1, so this block runs, while both 0x6 blocks
        // skip the card and the texts.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read ratioEnabled
                    boolean ratioEnabled_1 = false;
                    // read ratioEnabled_1 ? View.VISIBLE : View.GONE
                    int ratioEnabled_1ViewVISIBLEViewGONE = 0;


                    // read ratioEnabled
                    ratioEnabled_1 = androidx.databinding.ViewDataBinding.safeUnbox(ratioEnabled);
                if((dirtyFlags & 0x5L) != 0) {
                    if(ratioEnabled_1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ratioEnabled_1 ? View.VISIBLE : View.GONE
                    ratioEnabled_1ViewVISIBLEViewGONE = (ratioEnabled_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            // safeUnbox turns a null ratioEnabled into false, so the ratio text view is GONE, and
            // takes no layout space, unless the flag is explicitly true.
            activityModelRatioFormattedJavaLangObjectNullViewGONEViewVISIBLE = ratioEnabled_1ViewVISIBLEViewGONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the defaults remain: colour 0 and null texts are still applied
                // below, so clearing the model blanks the views instead of leaving the old values.
                if (activityModel != null) {
                    // read activityModel.totalTimeFormatted
                    activityModelTotalTimeFormatted = activityModel.getTotalTimeFormatted();
                    // read activityModel.color
                    activityModelColor = activityModel.getColor();
                    // read activityModel.caption
                    activityModelCaption = activityModel.getCaption();
                    // read activityModel.ratioFormatted
                    activityModelRatioFormatted = activityModel.getRatioFormatted();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setCardBackgroundColor(activityModelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityModelCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityModelTotalTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activityModelRatioFormatted);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility comes only from ratioEnabled, not from whether the model supplies a ratio
            // string.
            this.mboundView4.setVisibility(activityModelRatioFormattedJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
}
