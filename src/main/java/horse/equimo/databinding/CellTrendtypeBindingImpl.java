/*
 * Binds one trend type cell: it copies the item's icon, caption, unit and formatted value into the
 * views, colours the cell by the item's selected state, and forwards clicks on the inner layout to
 * the view model. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. Bit 0x1 marks the view model, 0x2 the item, 0x4 its formatted value
 * field, 0x8 its selected flag and 0x10 a full invalidation.
 */
package horse.equimo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;
import horse.equimo.generated.callback.OnClickListener;
import horse.equimo.viewmodels.trends.TrendTypeCollectionItem;
import horse.equimo.viewmodels.trends.TrendsViewModel;

public class CellTrendtypeBindingImpl extends CellTrendtypeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views reached only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.TintedImageView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.AutoFitStyleableTextView mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView4;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public CellTrendtypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array whose indexes 0 to 5 match the bound views assigned
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellTrendtypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observation slots: 0 view model, 1 item, 2 item.valueFormatted, 3 item.isSelected,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.TintedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.AutoFitStyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (horse.equimo.views.styleables.StyleableTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Marks a full invalidation so the first pass attaches the click listener and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone suffices because every branch mask in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the view model bit, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        if (42 == variableId) {
            setTrendsViewModel((TrendsViewModel) variable);
        }
        else if (41 == variableId) {
            setTrendTypeItem((TrendTypeCollectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrendsViewModel(@Nullable TrendsViewModel TrendsViewModel) {
        // Slot 0 moves its watch to the new view model; null leaves the slot watching nothing.
        updateRegistration(0, TrendsViewModel);
        this.mTrendsViewModel = TrendsViewModel;
        synchronized(this) {
            // Bit 0x1 is outside every mask in executeBindings, so a new view model changes no
            // view; it is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setTrendTypeItem(@Nullable TrendTypeCollectionItem TrendTypeItem) {
        updateRegistration(1, TrendTypeItem);
        this.mTrendTypeItem = TrendTypeItem;
        synchronized(this) {
            // Example: replacing the item sets 0x2, which matches masks 0x12, 0x16 and 0x1a, so
            // icon, caption, unit, value text and colours all refresh, but the click listener is
            // not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTrendsViewModel((TrendsViewModel) object, fieldId);
            case 1 :
                return onChangeTrendTypeItem((TrendTypeCollectionItem) object, fieldId);
            case 2 :
                return onChangeTrendTypeItemValueFormatted((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTrendTypeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrendsViewModel(TrendsViewModel TrendsViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the cell dirty; notifications for a
        // single property are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendTypeItem(TrendTypeCollectionItem TrendTypeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendTypeItemValueFormatted(androidx.databinding.ObservableField<java.lang.String> TrendTypeItemValueFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x4, which only the value text branch (mask 0x16) tests, so a new
                    // formatted value updates just that text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendTypeItemIsSelected(androidx.databinding.ObservableBoolean TrendTypeItemIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x8, which only the colour branch (mask 0x1a) tests.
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
            // Copying and clearing inside the lock means a change arriving while views update sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int trendTypeItemIsSelectedMboundView2ColorInt = 0;
        int trendTypeItemIsSelectedMboundView1ColorBackCommonDeepDarkBackgroundAndroidColorColorAccentAndroidColorColor = 0;
        androidx.databinding.ObservableBoolean trendTypeItemIsSelected = null;
        boolean trendTypeItemIsSelectedBoolean = false;
        java.lang.String trendTypeItemUnit = null;
        int trendTypeItemIsSelectedMboundView5ColorInt = 0;
        androidx.databinding.ObservableField<java.lang.String> trendTypeItemValueFormatted = null;
        TrendsViewModel trendsViewModel = mTrendsViewModel;
        int trendTypeItemIsSelectedMboundView4ColorInt = 0;
        int trendTypeItemIsSelectedMboundView3ColorInt = 0;
        java.lang.String trendTypeItemValueFormattedGet = null;
        android.graphics.drawable.Drawable trendTypeItemIcon = null;
        TrendTypeCollectionItem trendTypeItem = mTrendTypeItem;
        java.lang.String trendTypeItemCaption = null;

        // 0x1e combines 0x2, 0x4, 0x8 and 0x10, every bit that feeds a view; the view model bit
        // alone skips all reads.
        if ((dirtyFlags & 0x1eL) != 0) {



                // read trendTypeItem != null
                boolean trendTypeItemJavaLangObjectNull = (trendTypeItem) != (null);


                if((dirtyFlags & 0x12L) != 0) {
                    // With a null item, icon, caption and unit stay null, so the views below are
                    // cleared.
                    if(trendTypeItemJavaLangObjectNull) {
                            // read trendTypeItem.icon
                            trendTypeItemIcon = trendTypeItem.getIcon();
                            // read trendTypeItem.caption
                            trendTypeItemCaption = trendTypeItem.getCaption();
                            // read trendTypeItem.unit
                            trendTypeItemUnit = trendTypeItem.getUnit();
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                        // read trendTypeItem.valueFormatted
                        trendTypeItemValueFormatted = (trendTypeItem != null) ? trendTypeItem.valueFormatted : null;
                        // Re-registering moves slot 2 onto the current item's field, so after the
                        // item is replaced the old item's field no longer triggers rebinds.
                        updateRegistration(2, trendTypeItemValueFormatted);

                        // read trendTypeItem.valueFormatted.get()
                        trendTypeItemValueFormattedGet = (trendTypeItemValueFormatted != null) ? trendTypeItemValueFormatted.get() : null;
                }
                if((dirtyFlags & 0x1aL) != 0) {
                        // read trendTypeItem.isSelected
                        trendTypeItemIsSelected = (trendTypeItem != null) ? trendTypeItem.isSelected : null;
                        // Slot 3 likewise follows the current item's selected flag.
                        updateRegistration(3, trendTypeItemIsSelected);

                    // A null item or null flag leaves the boolean false, which gives the
                    // unselected colours.
                    if(trendTypeItemIsSelected != null) {
                        // read trendTypeItem.isSelected.get()
                        trendTypeItemIsSelectedBoolean = trendTypeItemIsSelected.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(trendTypeItemIsSelectedBoolean) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(trendTypeItemIsSelectedBoolean) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                    }

                        // Selected: background colorAccent, icon tint white, caption, value and
                        // unit deepDarkBackgroundColor; unselected: background
                        // deepDarkBackgroundColor, icon and unit grayColor, caption colorAccent,
                        // value whiteColor.
                        trendTypeItemIsSelectedMboundView2ColorInt = trendTypeItemIsSelectedBoolean ? getColorFromResource(this.mboundView2, R.color.whiteColor) : getColorFromResource(this.mboundView2, R.color.grayColor);
                        trendTypeItemIsSelectedMboundView1ColorBackCommonDeepDarkBackgroundAndroidColorColorAccentAndroidColorColor = trendTypeItemIsSelectedBoolean ? getColorFromResource(this.mboundView1, R.color.colorAccent) : getColorFromResource(this.mboundView1, R.color.deepDarkBackgroundColor);
                        trendTypeItemIsSelectedMboundView5ColorInt = trendTypeItemIsSelectedBoolean ? getColorFromResource(this.mboundView5, R.color.deepDarkBackgroundColor) : getColorFromResource(this.mboundView5, R.color.grayColor);
                        trendTypeItemIsSelectedMboundView3ColorInt = trendTypeItemIsSelectedBoolean ? getColorFromResource(this.mboundView3, R.color.deepDarkBackgroundColor) : getColorFromResource(this.mboundView3, R.color.colorAccent);
                        trendTypeItemIsSelectedMboundView4ColorInt = trendTypeItemIsSelectedBoolean ? getColorFromResource(this.mboundView4, R.color.deepDarkBackgroundColor) : getColorFromResource(this.mboundView4, R.color.whiteColor);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The background is set as a drawable converted from the resolved colour int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(trendTypeItemIsSelectedMboundView1ColorBackCommonDeepDarkBackgroundAndroidColorColorAccentAndroidColorColor));
            this.mboundView2.setTintColor(trendTypeItemIsSelectedMboundView2ColorInt);
            this.mboundView3.setTextColor(trendTypeItemIsSelectedMboundView3ColorInt);
            this.mboundView4.setTextColor(trendTypeItemIsSelectedMboundView4ColorInt);
            this.mboundView5.setTextColor(trendTypeItemIsSelectedMboundView5ColorInt);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full invalidation attaches the listener, because the listener reads the bound
            // fields at click time and so serves every later item.
            this.mboundView1.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, trendTypeItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, trendTypeItemCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, trendTypeItemUnit);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, trendTypeItemValueFormattedGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // trendTypeItem
        TrendTypeCollectionItem trendTypeItem = mTrendTypeItem;
        // trendsViewModel
        TrendsViewModel trendsViewModel = mTrendsViewModel;
        // trendsViewModel != null
        boolean trendsViewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding has one callback; without a view model the
        // click is dropped, while a null item is passed on as it is.
        trendsViewModelJavaLangObjectNull = (trendsViewModel) != (null);
        if (trendsViewModelJavaLangObjectNull) {




            trendsViewModel.trendTypeSelected(trendTypeItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
