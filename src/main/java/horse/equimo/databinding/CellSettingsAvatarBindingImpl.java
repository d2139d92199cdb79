/*
 * Keeps a settings row in step with a model's two observable fields and a click listener: a bitmap
 * shown in an image view inside a card, and a spannable title shown in a text view that is hidden
 * when the title is null. Setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose bits are set. Card clicks go through a callback object to _internalCallbackOnClick, which
 * reads the current listener at click time.
 */
package horse.equimo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import horse.equimo.generated.callback.OnClickListener;
import horse.equimo.views.BindableImageView;
import horse.equimo.views.styleables.StyleableTextView;

public class CellSettingsAvatarBindingImpl extends CellSettingsAvatarBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so all four views come from the array
     * that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final BindableImageView mboundView2;
    @NonNull
    private final StyleableTextView mboundView3;

    /**
     * Built once in the constructor and attached to the card only on a full rebind (bit 0x10).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback45;
    // status bit map
    private long mDirtyFlags = -1L;

    public CellSettingsAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull android.view.View root) {
        // The 4 is the number of bound views, so bindingComponents holds indexes 0 to 3.
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    private CellSettingsAvatarBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, java.lang.Object[] bindingComponents) {
        // The 2 reserves two observed-field slots: 0 for the title field and 1 for the avatar
        // field, matching onFieldChange and the updateRegistration calls.
        super(bindings, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindingComponents[0];
        // Each bound view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindingComponents[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BindableImageView) bindingComponents[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (StyleableTextView) bindingComponents[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so later lookups from the view return it.
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        // Schedules the first full pass so the views show the model before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone enters every branch of executeBindings
            // and so covers any earlier bits.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Counts every bit, including 0x4 from a listener change that no view update depends
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 29 is the listener and 32 the model, the same ids passed to notifyPropertyChanged;
        // any other id returns false so the caller knows this layout has no such variable.
        if (29 == variableId) {
            setOnAvatarClickListener((horse.equimo.interfaces.IOnAvatarImageClicked) variable);
        } else if (32 == variableId) {
            setSettingsItemModel((horse.equimo.models.settings.SettingsAvatarItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnAvatarClickListener(@Nullable horse.equimo.interfaces.IOnAvatarImageClicked OnAvatarClickListener) {
        this.mOnAvatarClickListener = OnAvatarClickListener;
        synchronized (this) {
            // No branch in executeBindings tests 0x4, because the click callback reads
            // mOnAvatarClickListener when the card is clicked; a new listener therefore takes
            // effect without a view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setSettingsItemModel(@Nullable horse.equimo.models.settings.SettingsAvatarItemModel SettingsItemModel) {
        this.mSettingsItemModel = SettingsItemModel;
        synchronized (this) {
            // 0x8 falls in both the 0x19 and 0x1a masks, so a new model re-reads both fields and
            // moves both registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true makes the
        // binding request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSettingsItemModelSpannableTitle((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 1:
                return onChangeSettingsItemModelAvatar((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettingsItemModelSpannableTitle(androidx.databinding.ObservableField<android.text.Spannable> SettingsItemModelSpannableTitle, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set sends; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsItemModelAvatar(androidx.databinding.ObservableField<android.graphics.Bitmap> SettingsItemModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that lands during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onAvatarClickListener
        horse.equimo.interfaces.IOnAvatarImageClicked onAvatarClickListener = mOnAvatarClickListener;
        // settingsItemModel
        horse.equimo.models.settings.SettingsAvatarItemModel settingsItemModel = mSettingsItemModel;
        // settingsItemModel.spannableTitle
        androidx.databinding.ObservableField<android.text.Spannable> settingsItemModelSpannableTitle = null;
        // settingsItemModel.avatar
        androidx.databinding.ObservableField<android.graphics.Bitmap> settingsItemModelAvatar = null;
        // settingsItemModel.avatar.get()
        android.graphics.Bitmap settingsItemModelAvatarGet = null;
        // settingsItemModel.spannableTitle.get()
        android.text.Spannable settingsItemModelSpannableTitleGet = null;
        // settingsItemModel.spannableTitle.get() == null
        boolean settingsItemModelSpannableTitleGetJavaLangObjectNull = false;
        int settingsItemModelSpannableTitleGetJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // 0x1b covers the title, avatar, model and full-rebind bits; 0x4 is left out because the
        // listener needs no reading here. Example: only the avatar field changed, so dirtyFlags is
        // 0x2. Then 0x2 & 0x19 is 0 and the title is skipped, while 0x2 & 0x1a is 0x2 and only the
        // bitmap is re-read.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    // A null model leaves both the field and its value null, which later clears
                    // the text and hides the title view.
                    if (settingsItemModel != null) {
                        // read settingsItemModel.spannableTitle
                        settingsItemModelSpannableTitle = settingsItemModel.spannableTitle;
                    }
                    // Moves slot 0's change listener to the current title field, or drops it when
                    // the field is null, so later title changes reach onFieldChange case 0.
                    updateRegistration(0, settingsItemModelSpannableTitle);


                    // A null field and a field holding null both give a null title, which sets the
                    // text view to GONE so it takes no space.
                    if (settingsItemModelSpannableTitle != null) {
                        // read settingsItemModel.spannableTitle.get()
                        settingsItemModelSpannableTitleGet = settingsItemModelSpannableTitle.get();
                    }


                    // read settingsItemModel.spannableTitle.get() == null
                    settingsItemModelSpannableTitleGetJavaLangObjectNull = (settingsItemModelSpannableTitleGet) == (null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (settingsItemModelSpannableTitleGetJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read settingsItemModel.spannableTitle.get() == null ? android.view.View.GONE : android.view.View.VISIBLE
                    settingsItemModelSpannableTitleGetJavaLangObjectNullViewGONEViewVISIBLE = ((settingsItemModelSpannableTitleGetJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (settingsItemModel != null) {
                        // read settingsItemModel.avatar
                        settingsItemModelAvatar = settingsItemModel.avatar;
                    }
                    // Does the same as slot 0, for the avatar field in slot 1.
                    updateRegistration(1, settingsItemModelAvatar);


                    // A null model or field passes a null bitmap to setBitmap.
                    if (settingsItemModelAvatar != null) {
                        // read settingsItemModel.avatar.get()
                        settingsItemModelAvatarGet = settingsItemModelAvatar.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full rebind attaches the click callback; it stays attached through later
            // partial passes.
            this.mboundView1.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setBitmap(settingsItemModelAvatarGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility is set before the text, so a null title both hides the view and clears
            // its text.
            this.mboundView3.setVisibility(settingsItemModelSpannableTitleGetJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingsItemModelSpannableTitleGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onAvatarClickListener
        horse.equimo.interfaces.IOnAvatarImageClicked onAvatarClickListener = mOnAvatarClickListener;
        // onAvatarClickListener != null
        boolean onAvatarClickListenerJavaLangObjectNull = false;



        // With a null listener the click does nothing.
        onAvatarClickListenerJavaLangObjectNull = (onAvatarClickListener) != (null);
        if (onAvatarClickListenerJavaLangObjectNull) {


            // sourceId is not checked because the card is the only view given this callback.
            onAvatarClickListener.onAvatarImageClicked();
        }
    }
}
