/*
 * Keeps one notification row in step with its model: the title style follows notification.seen,
 * the image follows notification.photo, title and subtitle come from the model's getters, and a
 * tap on the row calls the list view model's itemSelected. Setters and observable-field callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and updates just the views whose masks match. Listener slot 0 holds the view model,
 * slot 1 notification.seen and slot 2 notification.photo, and slots 1 and 2 are re-registered on
 * each pass that reads them. An included list-separator binding is invalidated, bound and given
 * the lifecycle owner along with this one.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import horse.equimo.R;

public class CellNotificationBindingImpl extends CellNotificationBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. The root at index 0 contains the included separator, whose
        // binding goes to slot 4, after the image view and the two text views at slots 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[] {"layout_list_separator"}
                , new int[] {4}
                , new int[] {R.layout.layout_list_separator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final horse.equimo.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final horse.equimo.views.BindableImageView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback41;

    public CellNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row's view tree once and fills the five-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable listener slots (view model, seen, photo) used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout used so mapBindings could find this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (horse.equimo.databinding.LayoutListSeparatorBinding) bindings[4];
        // Links the separator binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (horse.equimo.views.BindableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so binding lookups on the row view return it.
        setRootTag(root);
        // listeners
        mCallback41 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10. executeBindings treats
        // 0x10 as "everything", so the first pass reads every model field and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x10 alone falls inside every mask
                // that executeBindings tests (0x1e, 0x18, 0x1a, 0x1c and 0x10).
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending when the included separator has work, even if this
        // binding's own flags are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the two setters. Any other id
        // changes nothing and returns false, which tells the caller the variable does not belong
        // to this layout.
        if (28 == variableId) {
            setNotificationListViewModel((horse.equimo.viewmodels.notifications.NotificationListViewModel) variable);
        }
        else if (27 == variableId) {
            setNotification((horse.equimo.models.NotificationItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationListViewModel(@Nullable horse.equimo.viewmodels.notifications.NotificationListViewModel NotificationListViewModel) {
        // Moves listener slot 0 to the new view model, or drops it for null, so later changes on
        // that object reach onFieldChange as local field 0.
        updateRegistration(0, NotificationListViewModel);
        this.mNotificationListViewModel = NotificationListViewModel;
        synchronized(this) {
            // Bit 0x1 is in none of executeBindings' view masks, so a new view model updates no
            // view; the click handler reads the field when the row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setNotification(@Nullable horse.equimo.models.NotificationItemModel Notification) {
        // The notification itself is not observed. Only its seen and photo fields are registered,
        // and that happens inside executeBindings.
        this.mNotification = Notification;
        synchronized(this) {
            // 0x8 falls in masks 0x18, 0x1a and 0x1c, so a new notification refreshes the text,
            // the style and the image together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationListViewModel((horse.equimo.viewmodels.notifications.NotificationListViewModel) object, fieldId);
            case 1 :
                return onChangeNotificationSeen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNotificationPhoto((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationListViewModel(horse.equimo.viewmodels.notifications.NotificationListViewModel NotificationListViewModel, int fieldId) {
        // Only fieldId 0 counts as a change; any other field id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationSeen(androidx.databinding.ObservableField<java.lang.Boolean> NotificationSeen, int fieldId) {
        // A change in seen marks only 0x2, which limits the next pass to the title style.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationPhoto(androidx.databinding.ObservableField<android.graphics.Bitmap> NotificationPhoto, int fieldId) {
        // A change in photo marks only 0x4, which limits the next pass to the image view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a change that arrives during this pass sets
            // fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works with the same model
        // references.
        horse.equimo.viewmodels.notifications.NotificationListViewModel notificationListViewModel = mNotificationListViewModel;
        horse.equimo.models.NotificationItemModel notification = mNotification;
        java.lang.String notificationSubtitle = null;
        java.lang.String notificationTitle = null;
        java.lang.String notificationSeenStyle = null;
        android.graphics.Bitmap notificationPhotoBitmap = null;

        // 0x1e covers every input except the view model (0x1), so a pass caused only by
        // setNotificationListViewModel skips all model reads.
        if ((dirtyFlags & 0x1eL) != 0) {
            // With a null notification, title and subtitle stay null and their text views are set
            // to null text.
            if ((dirtyFlags & 0x18L) != 0 && notification != null) {
                // read notification.subtitle
                notificationSubtitle = notification.getSubtitle();
                // read notification.title
                notificationTitle = notification.getTitle();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> notificationSeen = null;
                if (notification != null) {
                    // read notification.seen
                    notificationSeen = notification.seen;
                }
                // Re-registering slot 1 on each pass moves it to the current notification's seen
                // field, or unregisters it when there is none, so a replaced notification no
                // longer drives this row.
                updateRegistration(1, notificationSeen);
                // read safeUnbox(notification.seen.get())
                boolean notificationSeenValue = androidx.databinding.ViewDataBinding.safeUnbox(notificationSeen != null ? notificationSeen.get() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (notificationSeenValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // safeUnbox turns a missing field or a null value into false, which gives the
                // "header" style. Example: seen.set(true) fires slot 1 and sets bit 0x2. Since 0x2
                // & 0x1a is nonzero, the style becomes "headerNormal". Since 0x2 & 0x18 and 0x2 &
                // 0x1c are both 0, the text and the image are left alone.
                notificationSeenStyle = notificationSeenValue ? "headerNormal" : "header";
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<android.graphics.Bitmap> notificationPhoto = null;
                if (notification != null) {
                    // read notification.photo
                    notificationPhoto = notification.photo;
                }
                // Works like slot 1: the listener follows the current notification's photo field,
                // or is removed when there is no notification.
                updateRegistration(2, notificationPhoto);

                if (notificationPhoto != null) {
                    // read notification.photo.get()
                    notificationPhotoBitmap = notificationPhoto.get();
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The callback object never changes, so it is attached only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null bitmap is passed when there is no notification or its photo holds no value.
            this.mboundView1.setBitmap(notificationPhotoBitmap);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The style and the title text both target mboundView2, and the style is applied first
            // within a pass.
            this.mboundView2.setStyle(notificationSeenStyle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, notificationSubtitle);
        }
        // Runs the included separator's pending bindings after this row's own views are updated.
        executeBindingsOn(mboundView01);
    }

    /**
     * Handles source id 1, the row tap, and does not read sourceId. It reads the fields at tap
     * time, so it uses whichever notification is bound at that moment.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        horse.equimo.viewmodels.notifications.NotificationListViewModel notificationListViewModel = mNotificationListViewModel;
        horse.equimo.models.NotificationItemModel notification = mNotification;
        // notificationListViewModel != null
        boolean notificationListViewModelJavaLangObjectNull = false;

        notificationListViewModelJavaLangObjectNull = (notificationListViewModel) != (null);
        // A null view model turns the tap into a no-op; a null notification is passed to
        // itemSelected as it is.
        if (notificationListViewModelJavaLangObjectNull) {
            notificationListViewModel.itemSelected(notification);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationListViewModel
        flag 1 (0x2L): notification.seen
        flag 2 (0x4L): notification.photo
        flag 3 (0x8L): notification
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(notification.seen.get()) is false
        flag 6 (0x40L): safeUnbox(notification.seen.get()) is true
    flag mapping end*/
}
