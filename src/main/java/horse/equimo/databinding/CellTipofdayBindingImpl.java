/*
 * Binds a tip-of-the-day card: an image, a coloured title, a subtitle, a close image button and a
 * primary-action button. Each of these is driven by an observable field on the TipOfDay model.
 * Replacing the tip, or changing any of its eight observed slots, sets one bit in mDirtyFlags.
 * executeBindings takes and clears those bits, then re-registers and reads only the fields whose
 * masks match them. Each button is hidden while its Runnable is null, and a tap runs the Runnable
 * held at that moment.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellTipofdayBindingImpl extends CellTipofdayBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView4;
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView5;
    /**
     * Each callback carries its own source id, so one handler can tell the primary button (2) from
     * the close button (1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CellTipofdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 bound views map to array indexes 0 to 5, which match the mboundView fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellTipofdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 observed slots are numbered 0 to 7, matching the cases in onFieldChange.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (horse.equimo.views.styleables.StyleableButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new horse.equimo.generated.callback.OnClickListener(this, 2);
        mCallback1 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // This runs last so that the first pass can attach mCallback1 and mCallback2 to their
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is the initial-binding flag. Every mask used below (0x3df, the
                // per-field masks 0x301 to 0x380, and 0x200) contains it, so the first pass reads
                // every field and sets every view.
                mDirtyFlags = 0x200L;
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
        if (35 == variableId) {
            setTipofday((horse.equimo.managers.TipOfDay) variable);
        }
        else if (8 == variableId) {
            setDashboardViewModel((horse.equimo.viewmodels.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTipofday(@Nullable horse.equimo.managers.TipOfDay Tipofday) {
        this.mTipofday = Tipofday;
        synchronized(this) {
            // Bit 0x100 is part of every per-field mask from 0x301 to 0x380. A new tip therefore
            // re-registers and rereads all seven of its fields. It does not reattach the
            // listeners, because that mask is 0x200.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setDashboardViewModel(@Nullable horse.equimo.viewmodels.DashboardViewModel DashboardViewModel) {
        // This setter only stores the reference. It sets no dirty bit, registers no observer and
        // requests no rebind.
        this.mDashboardViewModel = DashboardViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets the dirty bit of the same index, 1 shifted left by the slot number. For
        // example, slot 4 (the title) sets 0x10 and slot 7 (the title color) sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeTipofdayPrimaryActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTipofdayImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeTipofdayCloseAction((androidx.databinding.ObservableField<java.lang.Runnable>) object, fieldId);
            case 3 :
                return onChangeTipofdayPrimaryAction((androidx.databinding.ObservableField<java.lang.Runnable>) object, fieldId);
            case 4 :
                return onChangeTipofdayTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDashboardViewModel((horse.equimo.viewmodels.DashboardViewModel) object, fieldId);
            case 6 :
                return onChangeTipofdaySubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTipofdayTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipofdayPrimaryActionText(androidx.databinding.ObservableField<java.lang.String> TipofdayPrimaryActionText, int fieldId) {
        // Like the other handlers below, this one marks its bit only for fieldId 0, which
        // ObservableField.set reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipofdayImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> TipofdayImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipofdayCloseAction(androidx.databinding.ObservableField<java.lang.Runnable> TipofdayCloseAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipofdayPrimaryAction(androidx.databinding.ObservableField<java.lang.Runnable> TipofdayPrimaryAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipofdayTitle(androidx.databinding.ObservableField<java.lang.String> TipofdayTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardViewModel(horse.equimo.viewmodels.DashboardViewModel DashboardViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipofdaySubtitle(androidx.databinding.ObservableField<java.lang.String> TipofdaySubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipofdayTitleColor(androidx.databinding.ObservableField<java.lang.Integer> TipofdayTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing them under the lock means that field changes made during
        // this pass trigger a later pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> tipofdayPrimaryActionText = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> tipofdayImage = null;
        android.graphics.drawable.Drawable tipofdayImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> tipofdayTitle = null;
        java.lang.String tipofdayTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> tipofdaySubtitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> tipofdayTitleColor = null;
        androidx.databinding.ObservableField<java.lang.Runnable> tipofdayCloseAction = null;
        java.lang.Integer tipofdayTitleColorGet = null;
        androidx.databinding.ObservableField<java.lang.Runnable> tipofdayPrimaryAction = null;
        boolean tipofdayCloseActionGetJavaLangObjectNull = false;
        java.lang.String tipofdayPrimaryActionTextGet = null;
        int tipofdayTitleColorGetInt = 0;
        int tipofdayCloseActionGetJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.Runnable tipofdayCloseActionGet = null;
        java.lang.Runnable tipofdayPrimaryActionGet = null;
        boolean tipofdayPrimaryActionGetJavaLangObjectNull = false;
        java.lang.String tipofdaySubtitleGet = null;
        horse.equimo.managers.TipOfDay tipofday = mTipofday;
        int tipofdayPrimaryActionGetJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // 0x3df covers bits 0 to 9 except 0x20. A change reported by the dashboard view model
        // therefore skips every read below.
        if ((dirtyFlags & 0x3dfL) != 0) {

            // Each block tests its own field bit together with 0x300 (tip replaced or initial
            // binding). For example, setting primaryActionText gives 0x1, which matches only
            // 0x301, so only that field is reread.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (tipofday != null) {
                        // read tipofday.primaryActionText
                        tipofdayPrimaryActionText = tipofday.primaryActionText;
                    }
                // Registering on every such pass moves the observer to the current tip's field, or
                // removes it when the tip or the field is null.
                updateRegistration(0, tipofdayPrimaryActionText);

                if (tipofdayPrimaryActionText != null) {
                    // read tipofday.primaryActionText.get()
                    tipofdayPrimaryActionTextGet = tipofdayPrimaryActionText.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (tipofday != null) {
                        // read tipofday.image
                        tipofdayImage = tipofday.image;
                    }
                updateRegistration(1, tipofdayImage);

                if (tipofdayImage != null) {
                    // read tipofday.image.get()
                    tipofdayImageGet = tipofdayImage.get();
                }
            }
            // Worked case: if closeAction holds null the flag is true and the visibility becomes 8
            // (View.GONE). If it holds a Runnable the visibility becomes 0 (View.VISIBLE).
            if ((dirtyFlags & 0x304L) != 0) {

                    if (tipofday != null) {
                        // read tipofday.closeAction
                        tipofdayCloseAction = tipofday.closeAction;
                    }
                updateRegistration(2, tipofdayCloseAction);

                if (tipofdayCloseAction != null) {
                    // read tipofday.closeAction.get()
                    tipofdayCloseActionGet = tipofdayCloseAction.get();
                }

                // read tipofday.closeAction.get() == null
                tipofdayCloseActionGetJavaLangObjectNull = (tipofdayCloseActionGet) == (null);
                if(tipofdayCloseActionGetJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                    // read tipofday.closeAction.get() == null ? View.GONE : View.VISIBLE
                    tipofdayCloseActionGetJavaLangObjectNullViewGONEViewVISIBLE = ((tipofdayCloseActionGetJavaLangObjectNull) ? (8) : (0));
            }
            // The primary button follows the same rule as the close button: it gets 8 when no
            // Runnable is set and 0 when one is set.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (tipofday != null) {
                        // read tipofday.primaryAction
                        tipofdayPrimaryAction = tipofday.primaryAction;
                    }
                updateRegistration(3, tipofdayPrimaryAction);

                if (tipofdayPrimaryAction != null) {
                    // read tipofday.primaryAction.get()
                    tipofdayPrimaryActionGet = tipofdayPrimaryAction.get();
                }

                // read tipofday.primaryAction.get() == null
                tipofdayPrimaryActionGetJavaLangObjectNull = (tipofdayPrimaryActionGet) == (null);
                if(tipofdayPrimaryActionGetJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                    // read tipofday.primaryAction.get() == null ? View.GONE : View.VISIBLE
                    tipofdayPrimaryActionGetJavaLangObjectNullViewGONEViewVISIBLE = ((tipofdayPrimaryActionGetJavaLangObjectNull) ? (8) : (0));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (tipofday != null) {
                        // read tipofday.title
                        tipofdayTitle = tipofday.title;
                    }
                updateRegistration(4, tipofdayTitle);

                if (tipofdayTitle != null) {
                    // read tipofday.title.get()
                    tipofdayTitleGet = tipofdayTitle.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (tipofday != null) {
                        // read tipofday.subtitle
                        tipofdaySubtitle = tipofday.subtitle;
                    }
                updateRegistration(6, tipofdaySubtitle);

                if (tipofdaySubtitle != null) {
                    // read tipofday.subtitle.get()
                    tipofdaySubtitleGet = tipofdaySubtitle.get();
                }
            }
            // safeUnbox turns a missing color into 0, so a null titleColor gives the title a color
            // value of 0.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (tipofday != null) {
                        // read tipofday.titleColor
                        tipofdayTitleColor = tipofday.titleColor;
                    }
                updateRegistration(7, tipofdayTitleColor);

                if (tipofdayTitleColor != null) {
                    // read tipofday.titleColor.get()
                    tipofdayTitleColorGet = tipofdayTitleColor.get();
                }

                    // read ViewDataBinding.safeUnbox(tipofday.titleColor.get())
                    tipofdayTitleColorGetInt = androidx.databinding.ViewDataBinding.safeUnbox(tipofdayTitleColorGet);
            }
        }
        // Each view update below uses the same mask as the read that produced its value, so a view
        // changes only when its own source did.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, tipofdayImageGet);
        }
        // The color and the text of the title are set under separate masks. A titleColor change
        // (0x80) leaves the text as it is, and a title change (0x10) leaves the color as it is.
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView2.setTextColor(tipofdayTitleColorGetInt);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tipofdayTitleGet);
        }
        // The listeners are attached only once. Both callbacks look up the current tip when
        // tapped, so a new tip needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        // Worked case: setting closeAction to null reports slot 2 and sets 0x4. That matches
        // 0x304, which hides the close button.
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView3.setVisibility(tipofdayCloseActionGetJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tipofdaySubtitleGet);
        }
        // The button text comes from primaryActionText (0x1). Its visibility comes separately from
        // primaryAction (0x8), so a button with text but no action stays hidden.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tipofdayPrimaryActionTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView5.setVisibility(tipofdayPrimaryActionGetJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each callback was created: 2 for the primary button
        // mboundView5 and 1 for the close button mboundView3.
        switch(sourceId) {
            case 2: {
                // tipofday
                horse.equimo.managers.TipOfDay tipofday = mTipofday;

                // Each level is checked for null, so a tap with no tip, no field or no Runnable
                // does nothing.
                if (tipofday != null) {
                    // tipofday.primaryAction
                    androidx.databinding.ObservableField<java.lang.Runnable> tipofdayPrimaryAction = tipofday.primaryAction;
                    if (tipofdayPrimaryAction != null) {
                        // tipofday.primaryAction.get()
                        java.lang.Runnable tipofdayPrimaryActionGet = tipofdayPrimaryAction.get();
                        if (tipofdayPrimaryActionGet != null) {
                            // The Runnable is read at tap time and runs on the thread that
                            // delivers the click.
                            tipofdayPrimaryActionGet.run();
                        }
                    }
                }
                break;
            }
            case 1: {
                // tipofday
                horse.equimo.managers.TipOfDay tipofday = mTipofday;

                // The close path mirrors the primary path and runs whatever closeAction holds when
                // the button is tapped.
                if (tipofday != null) {
                    // tipofday.closeAction
                    androidx.databinding.ObservableField<java.lang.Runnable> tipofdayCloseAction = tipofday.closeAction;
                    if (tipofdayCloseAction != null) {
                        // tipofday.closeAction.get()
                        java.lang.Runnable tipofdayCloseActionGet = tipofdayCloseAction.get();
                        if (tipofdayCloseActionGet != null) {
                            tipofdayCloseActionGet.run();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipofday.primaryActionText
        flag 1 (0x2L): tipofday.image
        flag 2 (0x4L): tipofday.closeAction
        flag 3 (0x8L): tipofday.primaryAction
        flag 4 (0x10L): tipofday.title
        flag 5 (0x20L): dashboardViewModel
        flag 6 (0x40L): tipofday.subtitle
        flag 7 (0x80L): tipofday.titleColor
        flag 8 (0x100L): tipofday
        flag 9 (0x200L): initial binding
        flag 10 (0x400L): tipofday.primaryAction.get() != null
        flag 11 (0x800L): tipofday.primaryAction.get() == null
        flag 12 (0x1000L): tipofday.closeAction.get() != null
        flag 13 (0x2000L): tipofday.closeAction.get() == null
    flag mapping end*/
}
