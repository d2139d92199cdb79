/*
 * Fills a 17-view cell from a single TrainingSummaryItem. It shows a caption, value and unit, an
 * optional subtitle and disclosure text, walk, trot and gallop values, and a second caption, value
 * and unit row, with the item's icon shown twice. executeBindings reads every getter in one pass,
 * turns null checks and boolean flags into VISIBLE or GONE, and writes the results to the views.
 * Fixed tint and text colours from resources are applied only on a full invalidate. Nothing inside
 * the item is observed, so changes within it appear only after setTrainingSummaryItem or
 * invalidateAll is called again.
 */
package horse.equimo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;

/**
 * Bound views are named by their tag index, 0 to 16, as cast in the private constructor.
 */
public class CellSpeedItemBindingImpl extends CellSpeedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView13 both receive the item's icon and a grey tint.
     */
    @NonNull
    private final horse.equimo.views.styleables.TintedImageView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView10;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView11;
    /**
     * Visible only when hasDoubleData() is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final horse.equimo.views.styleables.TintedImageView mboundView13;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView14;
    @NonNull
    private final horse.equimo.views.styleables.AutoFitStyleableTextView mboundView15;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView16;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    /**
     * Visible only when the value is non-null and hideValueData is not true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.AutoFitStyleableTextView mboundView4;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView5;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView6;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView7;
    /**
     * Visible only when hasRichData() is true and hideDetailData is not true. The walk, trot and
     * gallop texts go to views 9, 10 and 11.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView9;

    public CellSpeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of tagged views collected into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CellSpeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.views.styleables.TintedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (horse.equimo.views.styleables.StyleableTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (horse.equimo.views.styleables.StyleableTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (horse.equimo.views.styleables.TintedImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (horse.equimo.views.styleables.StyleableTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (horse.equimo.views.styleables.AutoFitStyleableTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (horse.equimo.views.styleables.StyleableTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.AutoFitStyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (horse.equimo.views.styleables.StyleableTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (horse.equimo.views.styleables.StyleableTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (horse.equimo.views.styleables.StyleableTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (horse.equimo.views.styleables.StyleableTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag. It lies inside the 0x3 mask, so item data is
                // applied too, and it is the only flag that sets the resource colours.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the variable id for trainingSummaryItem. Any other id returns false.
        if (40 == variableId) {
            setTrainingSummaryItem((horse.equimo.models.summaryitems.TrainingSummaryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrainingSummaryItem(@Nullable horse.equimo.models.summaryitems.TrainingSummaryItem TrainingSummaryItem) {
        this.mTrainingSummaryItem = TrainingSummaryItem;
        synchronized(this) {
            // Sets only 0x1: item-derived views refresh, while the resource colours applied on the
            // first pass are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter racing with this pass
            // sets fresh bits and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gallopValueTrainingSummaryItemGallopValue = null;
        android.graphics.drawable.Drawable iconTrainingSummaryItemIcon = null;
        int subtitleColorTrainingSummaryItemSubtitleColor = 0;
        boolean trainingSummaryItemHasRichData = false;
        java.lang.String trainingSummaryItemUnit = null;
        java.lang.String trainingSummaryItemCaption = null;
        java.lang.String trainingSummaryItemSecondValue = null;
        java.lang.String trainingSummaryItemSubtitle = null;
        java.lang.String trainingSummaryItemTrotValue = null;
        java.lang.String trainingSummaryItemWalkValue = null;
        java.lang.String trainingSummaryItemSecondUnit = null;
        java.lang.String trainingSummaryItemDisclosureText = null;
        boolean trainingSummaryItemHasDoubleData = false;
        int trainingSummaryItemHasDoubleDataViewVISIBLEViewGONE = 0;
        // The item is read once into a local, so every getter below is called on the same object.
        horse.equimo.models.summaryitems.TrainingSummaryItem trainingSummaryItem = mTrainingSummaryItem;
        int trainingSummaryItemHasDisclosureViewVISIBLEViewGONE = 0;
        int trainingSummaryItemHasSubtitleViewVISIBLEViewGONE = 0;
        java.lang.String trainingSummaryItemValue = null;
        java.lang.String trainingSummaryItemSecondCaption = null;
        boolean trainingSummaryItemSubtitleNotNull = false;
        boolean trainingSummaryItemDisclosureTextNotNull = false;
        boolean trainingSummaryItemValueNotNull = false;
        java.lang.Boolean trainingSummaryItemHideDetailData = null;
        java.lang.Boolean trainingSummaryItemHideValueData = null;
        boolean trainingSummaryItemShowDetailData = false;
        boolean trainingSummaryItemShowValueData = false;
        int trainingSummaryItemShowDetailDataViewVISIBLEViewGONE = 0;
        int trainingSummaryItemShowValueDataViewVISIBLEViewGONE = 0;

        // With a null item all locals keep their defaults: null texts, false flags and colour 0.
        // Every optional row therefore becomes GONE and the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (trainingSummaryItem != null) {
                    // read trainingSummaryItem.gallopValue
                    gallopValueTrainingSummaryItemGallopValue = trainingSummaryItem.getGallopValue();
                    // read trainingSummaryItem.icon
                    iconTrainingSummaryItemIcon = trainingSummaryItem.getIcon();
                    // read trainingSummaryItem.subtitleColor
                    subtitleColorTrainingSummaryItemSubtitleColor = trainingSummaryItem.getSubtitleColor();
                    // read trainingSummaryItem.hasRichData()
                    trainingSummaryItemHasRichData = trainingSummaryItem.hasRichData();
                    // read trainingSummaryItem.unit
                    trainingSummaryItemUnit = trainingSummaryItem.getUnit();
                    // read trainingSummaryItem.caption
                    trainingSummaryItemCaption = trainingSummaryItem.getCaption();
                    // read trainingSummaryItem.secondValue
                    trainingSummaryItemSecondValue = trainingSummaryItem.getSecondValue();
                    // read trainingSummaryItem.subtitle
                    trainingSummaryItemSubtitle = trainingSummaryItem.getSubtitle();
                    // read trainingSummaryItem.trotValue
                    trainingSummaryItemTrotValue = trainingSummaryItem.getTrotValue();
                    // read trainingSummaryItem.walkValue
                    trainingSummaryItemWalkValue = trainingSummaryItem.getWalkValue();
                    // read trainingSummaryItem.secondUnit
                    trainingSummaryItemSecondUnit = trainingSummaryItem.getSecondUnit();
                    // read trainingSummaryItem.disclosureText
                    trainingSummaryItemDisclosureText = trainingSummaryItem.getDisclosureText();
                    // read trainingSummaryItem.hasDoubleData()
                    trainingSummaryItemHasDoubleData = trainingSummaryItem.hasDoubleData();
                    // read trainingSummaryItem.value
                    trainingSummaryItemValue = trainingSummaryItem.getValue();
                    // read trainingSummaryItem.secondCaption
                    trainingSummaryItemSecondCaption = trainingSummaryItem.getSecondCaption();
                }
                // The branch bits are ORed into the local copy only, never into mDirtyFlags. 0x200
                // is what later allows hideDetailData to be read.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (trainingSummaryItemHasRichData) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (trainingSummaryItemHasDoubleData) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read trainingSummaryItem.subtitle != null
                trainingSummaryItemSubtitleNotNull = ((trainingSummaryItemSubtitle) != (null));
                // read trainingSummaryItem.disclosureText != null
                trainingSummaryItemDisclosureTextNotNull = ((trainingSummaryItemDisclosureText) != (null));
                // read trainingSummaryItem.hasDoubleData() ? View.VISIBLE : View.GONE
                trainingSummaryItemHasDoubleDataViewVISIBLEViewGONE = ((trainingSummaryItemHasDoubleData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read trainingSummaryItem.value != null
                trainingSummaryItemValueNotNull = ((trainingSummaryItemValue) != (null));


                if ((dirtyFlags & 0x3L) != 0) {
                    if (trainingSummaryItemSubtitleNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (trainingSummaryItemDisclosureTextNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x800 is set only for a non-null value, and it gates the read of hideValueData
                // below.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (trainingSummaryItemValueNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read trainingSummaryItem.subtitle != null ? View.VISIBLE : View.GONE
                trainingSummaryItemHasSubtitleViewVISIBLEViewGONE = ((trainingSummaryItemSubtitleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read trainingSummaryItem.disclosureText != null ? View.VISIBLE : View.GONE
                trainingSummaryItemHasDisclosureViewVISIBLEViewGONE = ((trainingSummaryItemDisclosureTextNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // only evaluated when hasRichData() is true
        if ((dirtyFlags & 0x200L) != 0) {

                // hideDetailData is a Boolean that may be null. safeUnbox maps null to false, so
                // an unset flag leaves the detail row showing.
                if (trainingSummaryItem != null) {
                    // read trainingSummaryItem.hideDetailData
                    trainingSummaryItemHideDetailData = trainingSummaryItem.getHideDetailData();
                }


                // read !safeUnbox(trainingSummaryItem.hideDetailData)
                trainingSummaryItemShowDetailData = !androidx.databinding.ViewDataBinding.safeUnbox(trainingSummaryItemHideDetailData);
        }
        // only evaluated when value != null
        if ((dirtyFlags & 0x800L) != 0) {

                // As with hideDetailData, a null hideValueData unboxes to false and leaves the
                // value row visible.
                if (trainingSummaryItem != null) {
                    // read trainingSummaryItem.hideValueData
                    trainingSummaryItemHideValueData = trainingSummaryItem.getHideValueData();
                }


                // read !safeUnbox(trainingSummaryItem.hideValueData)
                trainingSummaryItemShowValueData = !androidx.databinding.ViewDataBinding.safeUnbox(trainingSummaryItemHideValueData);
        }

        // When the rich-data or value gate is false, the flags read above are overridden to false,
        // so a hide flag only matters once its gate is open.
        if ((dirtyFlags & 0x3L) != 0) {

                // read trainingSummaryItem.hasRichData() ? !trainingSummaryItem.hideDetailData : false
                trainingSummaryItemShowDetailData = ((trainingSummaryItemHasRichData) ? (trainingSummaryItemShowDetailData) : (false));
                // read trainingSummaryItem.value != null ? !trainingSummaryItem.hideValueData : false
                trainingSummaryItemShowValueData = ((trainingSummaryItemValueNotNull) ? (trainingSummaryItemShowValueData) : (false));
                if ((dirtyFlags & 0x3L) != 0) {
                    if (trainingSummaryItemShowDetailData) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (trainingSummaryItemShowValueData) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // Example: hasRichData() true with hideDetailData null gives show true and
                // VISIBLE. hasRichData() false gives GONE whatever hideDetailData holds.
                trainingSummaryItemShowDetailDataViewVISIBLEViewGONE = ((trainingSummaryItemShowDetailData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Example: value "12" with hideValueData TRUE gives GONE. Value "12" with
                // hideValueData null gives VISIBLE. A null value gives GONE.
                trainingSummaryItemShowValueDataViewVISIBLEViewGONE = ((trainingSummaryItemShowValueData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // These colours do not depend on the item, so they run only for 0x2 (constructor or
        // invalidateAll). A plain setTrainingSummaryItem sets 0x1 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {

                // Both icons are tinted grey. Views 9, 10 and 11 take the walk, trot and gallop
                // tempo colours.
                mboundView1.setTintColor(getColorFromResource(mboundView1, R.color.grayColor));
                mboundView10.setTextColor(getColorFromResource(mboundView10, R.color.tempoTrotColor));
                mboundView11.setTextColor(getColorFromResource(mboundView11, R.color.tempoGallopColor));
                mboundView13.setTintColor(getColorFromResource(mboundView13, R.color.grayColor));
                mboundView9.setTextColor(getColorFromResource(mboundView9, R.color.tempoWalkColor));
        }
        // Every item-derived view is rewritten together whenever the item changes or the binding
        // is fully invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, iconTrainingSummaryItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, trainingSummaryItemTrotValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, gallopValueTrainingSummaryItemGallopValue);
            // The second-value row follows hasDoubleData() directly, with no separate hide flag.
            this.mboundView12.setVisibility(trainingSummaryItemHasDoubleDataViewVISIBLEViewGONE);
            // The same icon drawable is set on the second row as on mboundView1.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, iconTrainingSummaryItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, trainingSummaryItemSecondCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, trainingSummaryItemSecondValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, trainingSummaryItemSecondUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, trainingSummaryItemCaption);
            // The main value row's visibility comes from showValueData, while its text and unit
            // are set regardless.
            this.mboundView3.setVisibility(trainingSummaryItemShowValueDataViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, trainingSummaryItemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, trainingSummaryItemUnit);
            // The subtitle's visibility, colour and text are all set from the item. The colour
            // falls back to 0 when the item is null.
            this.mboundView6.setVisibility(trainingSummaryItemHasSubtitleViewVISIBLEViewGONE);
            this.mboundView6.setTextColor(subtitleColorTrainingSummaryItemSubtitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, trainingSummaryItemSubtitle);
            // The disclosure text is hidden when it is null.
            this.mboundView7.setVisibility(trainingSummaryItemHasDisclosureViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, trainingSummaryItemDisclosureText);
            // The detail row's visibility follows showDetailData, while the walk value text is
            // still written.
            this.mboundView8.setVisibility(trainingSummaryItemShowDetailDataViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, trainingSummaryItemWalkValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trainingSummaryItem
        flag 1 (0x2L): null
        flag 2 (0x4L): showValueData false
        flag 3 (0x8L): showValueData true
        flag 4 (0x10L): trainingSummaryItem.hasDoubleData() false
        flag 5 (0x20L): trainingSummaryItem.hasDoubleData() true
        flag 6 (0x40L): trainingSummaryItem.disclosureText == null
        flag 7 (0x80L): trainingSummaryItem.disclosureText != null
        flag 8 (0x100L): trainingSummaryItem.hasRichData() false
        flag 9 (0x200L): trainingSummaryItem.hasRichData() true
        flag 10 (0x400L): trainingSummaryItem.value == null
        flag 11 (0x800L): trainingSummaryItem.value != null
        flag 12 (0x1000L): showDetailData false
        flag 13 (0x2000L): showDetailData true
        flag 14 (0x4000L): trainingSummaryItem.subtitle == null
        flag 15 (0x8000L): trainingSummaryItem.subtitle != null
    flag mapping end*/
}
