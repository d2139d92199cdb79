/*
 * Binds an EmptyStateViewModel to the empty-state layout, which has a title, a message, a Lottie
 * animation and an action button. setEmptyState and the observable-field handlers set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and re-reads only the view model fields whose bits are set. It re-registers the observed
 * fields so their later changes arrive through onFieldChange, then writes the results to the
 * views. Button clicks return through _internalCallbackOnClick, which forwards to the view model
 * when one is set.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutEmptyStateBindingImpl extends LayoutEmptyStateBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableButton mboundView4;
    @NonNull
    private final android.view.View.OnClickListener mCallback23;

    public LayoutEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, read by the next constructor as 0 root, 1 animation, 2
        // title text, 3 message text and 4 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, ids 0 to 3, one for each ObservableField that executeBindings
        // registers: message, animationFileName, buttonText and title.
        super(bindingComponent, root, 4
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.StyleableButton) bindings[4];
        this.mboundView4.setTag(null);
        this.splashAnimation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // Sets bit 5, so the first executeBindings attaches the click listener and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 5 appears in every mask in
                // executeBindings and already covers every pending bit.
                mDirtyFlags = 0x20L;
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
        // 9 is the variable id of emptyState
        if (9 == variableId) {
            setEmptyState((horse.equimo.viewmodels.baselistview.EmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyState(@Nullable horse.equimo.viewmodels.baselistview.EmptyStateViewModel EmptyState) {
        this.mEmptyState = EmptyState;
        synchronized(this) {
            // Bit 4 is in every update mask except 0x20, so a new view model refreshes all texts,
            // visibilities and the animation, but does not reattach the click listener, which
            // reads mEmptyState when clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration for that
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEmptyStateAnimationFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEmptyStateButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEmptyStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeEmptyStateMessage(androidx.databinding.ObservableField<java.lang.String> EmptyStateMessage, int fieldId) {
        // Any other fieldId returns false and leaves the flags alone; returning true makes
        // ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateAnimationFileName(androidx.databinding.ObservableField<java.lang.String> EmptyStateAnimationFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 feeds the 0x32 animation block.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateButtonText(androidx.databinding.ObservableField<java.lang.String> EmptyStateButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 feeds the 0x34 button text block.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateTitle(androidx.databinding.ObservableField<java.lang.String> EmptyStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 feeds the 0x38 title block.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        horse.equimo.viewmodels.baselistview.EmptyStateViewModel emptyState = mEmptyState;
        java.lang.String emptyStateMessage = null;
        int emptyStateMessageVisibility = 0;
        java.lang.String emptyStateAnimationFileName = null;
        int emptyStateAnimationFileNameVisibility = 0;
        boolean emptyStateHasActionButton = false;
        int emptyStateButtonVisibility = 0;
        java.lang.String emptyStateButtonText = null;
        java.lang.String emptyStateTitle = null;
        int emptyStateTitleVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> emptyStateMessage1 = null;
        androidx.databinding.ObservableField<java.lang.String> emptyStateAnimationFileName1 = null;
        androidx.databinding.ObservableField<java.lang.String> emptyStateButtonText1 = null;
        androidx.databinding.ObservableField<java.lang.String> emptyStateTitle1 = null;

        // 0x3f covers all six bits; the view writes below reuse each block's mask so they only run
        // after their values have been computed.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is message bit 0, view model bit 4 and full-rebind bit 5; for example, a
            // message change alone gives 0x01, and 0x01 & 0x31 is nonzero.
            if ((dirtyFlags & 0x31L) != 0) {
                if (emptyState != null) {
                    // read emptyState.message
                    emptyStateMessage1 = emptyState.message;
                }
                // Registering null when there is no view model drops the old listener; a replaced
                // ObservableField moves the listener to the new instance.
                updateRegistration(0, emptyStateMessage1);

                // Without a view model or value the message stays null, so the text view is set to
                // GONE.
                if (emptyStateMessage1 != null) {
                    // read emptyState.message.get()
                    emptyStateMessage = emptyStateMessage1.get();
                }
                // read (emptyState.message.get() != null) ? View.VISIBLE : View.GONE
                emptyStateMessageVisibility = ((emptyStateMessage != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x32 is animationFileName bit 1 plus bits 4 and 5.
            if ((dirtyFlags & 0x32L) != 0) {
                if (emptyState != null) {
                    // read emptyState.animationFileName
                    emptyStateAnimationFileName1 = emptyState.animationFileName;
                }
                updateRegistration(1, emptyStateAnimationFileName1);

                if (emptyStateAnimationFileName1 != null) {
                    // read emptyState.animationFileName.get()
                    emptyStateAnimationFileName = emptyStateAnimationFileName1.get();
                }
                // read (emptyState.animationFileName.get() != null) ? View.VISIBLE : View.GONE
                emptyStateAnimationFileNameVisibility = ((emptyStateAnimationFileName != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // falls back to the default animation without a view model or file name
                if ((emptyState == null) || (emptyStateAnimationFileName == null)) {
                    // Visibility was already computed from the raw name, so a null name leaves the
                    // view GONE even though it is loaded with this fallback.
                    emptyStateAnimationFileName = "empty.json";
                }
            }

            // hasActionButton() is not observed, so button visibility is only recomputed when the
            // view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {
                if (emptyState != null) {
                    // read emptyState.hasActionButton()
                    emptyStateHasActionButton = emptyState.hasActionButton();
                }
                // read emptyState.hasActionButton() ? View.VISIBLE : View.GONE
                emptyStateButtonVisibility = ((emptyStateHasActionButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Only the button's text comes from buttonText; its visibility comes from
            // hasActionButton().
            if ((dirtyFlags & 0x34L) != 0) {
                if (emptyState != null) {
                    // read emptyState.buttonText
                    emptyStateButtonText1 = emptyState.buttonText;
                }
                updateRegistration(2, emptyStateButtonText1);

                if (emptyStateButtonText1 != null) {
                    // read emptyState.buttonText.get()
                    emptyStateButtonText = emptyStateButtonText1.get();
                }
            }

            // 0x38 is title bit 3 plus bits 4 and 5.
            if ((dirtyFlags & 0x38L) != 0) {
                if (emptyState != null) {
                    // read emptyState.title
                    emptyStateTitle1 = emptyState.title;
                }
                updateRegistration(3, emptyStateTitle1);

                if (emptyStateTitle1 != null) {
                    // read emptyState.title.get()
                    emptyStateTitle = emptyStateTitle1.get();
                }
                // read (emptyState.title.get() != null) ? View.VISIBLE : View.GONE
                emptyStateTitleVisibility = ((emptyStateTitle != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Each write uses the same mask as the block that computed its values, so views never
        // receive the unset defaults.
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView2.setVisibility(emptyStateTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, emptyStateTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setVisibility(emptyStateMessageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, emptyStateMessage);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView4.setVisibility(emptyStateButtonVisibility);
        }
        // Set only on a full rebind; the listener resolves the view model when clicked, so it
        // never needs replacing.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView4.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, emptyStateButtonText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The name is loaded even when the view is about to become GONE.
            this.splashAnimation.setAnimation(emptyStateAnimationFileName);
            this.splashAnimation.setVisibility(emptyStateAnimationFileNameVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so clicks go to whichever view model was set last; with
        // none set, the click does nothing.
        horse.equimo.viewmodels.baselistview.EmptyStateViewModel emptyState = mEmptyState;
        // emptyState != null
        boolean emptyStateJavaLangObjectNull = false;



        emptyStateJavaLangObjectNull = (emptyState) != (null);
        if (emptyStateJavaLangObjectNull) {


            emptyState.onActionButtonClicked();
        }
    }
    // dirty flag: bits 0-3 observed message, animationFileName, buttonText, title; bit 4 emptyState; bit 5 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
