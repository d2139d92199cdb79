/*
 * Applies one int tag colour to a card and the view inside it. A colour of 0 hides the card but
 * keeps its space; any other value shows the card and paints the inner view with that colour.
 * setTagColor stores the value, sets dirty bit 0x1 and requests a rebind, and executeBindings
 * takes the bits under the lock and updates both views when the colour bit or the invalidate-all
 * bit 0x2 is set. The constructor maps the two views, clears their tags and invalidates everything
 * for the first pass.
 */
package horse.equimo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutAvatarTagColorBindingImpl extends LayoutAvatarTagColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    // 0x1: tagColor, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public LayoutAvatarTagColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutAvatarTagColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 matches the 0x3 mask, so the next pass rewrites both views.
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
        if (33 == variableId) {
            // The cast unboxes the value: a null variable throws NullPointerException, and a
            // non-Integer throws ClassCastException.
            setTagColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagColor(int TagColor) {
        this.mTagColor = TagColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setTagColor call that overlaps this
            // pass keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        int tagColor = mTagColor;
        int tagColorJavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        boolean tagColorJavaLangObjectNull = false;
        android.graphics.drawable.Drawable tagColorConvertColorToDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read tagColor != 0
                    tagColorJavaLangObjectNull = (tagColor) != (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(tagColorJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read tagColor != 0 ? View.VISIBLE : View.INVISIBLE
                    tagColorJavaLangObjectNullViewINVISIBLEViewVISIBLE = (tagColorJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);


                // read Converters.convertColorToDrawable(tagColor)
                tagColorConvertColorToDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(tagColor);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE rather than GONE keeps the card's layout space, so neighbouring views do
            // not shift when the colour is cleared. For example, tagColor 0 gives INVISIBLE, while
            // 0xFF00FF00 gives VISIBLE with a green inner view.
            this.mboundView0.setVisibility(tagColorJavaLangObjectNullViewINVISIBLEViewVISIBLE);
            // The background is set even when the colour is 0; in that case it becomes a drawable
            // of colour 0 while the card itself is hidden.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, tagColorConvertColorToDrawable);
        }
    }
}
