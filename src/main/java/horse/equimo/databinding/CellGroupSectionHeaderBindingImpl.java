/*
 * Fills a plain list section header from a HeaderListItemModel: its item string becomes the text
 * of the one text view. setHeader and invalidateAll only set bits and request a rebind.
 * executeBindings takes the bits under the lock and, if any are set, reads the header once and
 * sets the text. The header is not observed, so an edit inside the same header object shows only
 * when setHeader runs again or the row is invalidated.
 */
package horse.equimo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import horse.equimo.viewmodels.baselistview.HeaderListItemModel;
import horse.equimo.views.styleables.StyleableTextView;

/**
 * Shows the section title of a HeaderListItemModel in view 1.
 */
public class CellGroupSectionHeaderBindingImpl extends CellGroupSectionHeaderBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final StyleableTextView mboundView1;

    public CellGroupSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellGroupSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the header is a plain model.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is assigned, but it lies within the 0x3 mask, so the next pass
                // refreshes the text.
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
        // Only variable id 14, the header, is accepted; any other id returns false.
        if (14 == variableId) {
            setHeader((HeaderListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable HeaderListItemModel Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so the empty switch always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderListItemModel header = mHeader;
        java.lang.String headerItem = null;

        // Worked case: dirtyFlags 0x1 after setHeader gives 0x1 & 0x3 = 1, so the text is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (header != null) {
                    // read header.item
                    headerItem = header.getItem();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null header or a null item leaves headerItem null and clears the text.
            TextViewBindingAdapter.setText(this.mboundView1, headerItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
