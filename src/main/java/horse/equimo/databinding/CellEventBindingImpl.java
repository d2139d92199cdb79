/*
 * Keeps one event row's views in step with an EventModel and an EventListViewModel. Setters and
 * observer callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, updates only the views those bits cover, and then
 * runs the two included bindings. The event's photo is an ObservableField watched in slot 1, so a
 * new bitmap redraws just the photo; the other event values are read again only when the event is
 * set again or everything is invalidated. The view model is watched in slot 0 but is read only
 * when the row is clicked.
 */
package horse.equimo.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import horse.equimo.R;
import horse.equimo.extensions.api.CalendarActivityTypeExtension;
import horse.equimo.generated.callback.OnClickListener;
import horse.equimo.models.EventModel;
import horse.equimo.viewmodels.events.EventListViewModel;
import horse.equimo.views.BindableImageView;
import horse.equimo.views.styleables.StyleableTextView;

import io.swagger.client.model.Event;

/**
 * Binds one calendar event row: the horse photo with its tag colour, title, activity, date, time
 * span, the event icon and the training icon, plus an included separator. Row clicks reach the
 * list view model through _internalCallbackOnClick.
 */
public class CellEventBindingImpl extends CellEventBinding implements OnClickListener.Listener {

    /**
     * Filled in the static block; tells mapBindings which include sits in which parent view and
     * which binding slot its binding takes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: views 0 to 8, the tag colour include at slot 9 (inside view 1) and the
        // separator include at slot 10 (inside the root).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {10},
            new int[] {R.layout.layout_list_separator});
        sIncludes.setIncludes(1, 
            new String[] {"layout_avatar_tag_color"},
            new int[] {9},
            new int[] {R.layout.layout_avatar_tag_color});
        // Null: no views beyond the tagged slots are mapped by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding of the included separator layout, from slot 10. As a child binding it receives
     * invalidation, lifecycle and execution from this row.
     */
    @NonNull
    private final LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Binding of the included tag colour layout, from slot 9; its setTagColor gets the event's tag
     * colour on each event bind.
     */
    @NonNull
    private final LayoutAvatarTagColorBinding mboundView11;
    /**
     * Shows the event photo. Views 7 and 8 show the event icon and the training icon, each set to
     * GONE when it has nothing to show.
     */
    @NonNull
    private final BindableImageView mboundView2;
    /**
     * Views 3 to 6 show the title, the activity caption, the date and the time span, in that
     * order.
     */
    @NonNull
    private final StyleableTextView mboundView3;
    @NonNull
    private final StyleableTextView mboundView4;
    @NonNull
    private final StyleableTextView mboundView5;
    @NonNull
    private final StyleableTextView mboundView6;
    @NonNull
    private final BindableImageView mboundView7;
    @NonNull
    private final BindableImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root and returns the 11 objects, both views and include
     * bindings, indexed by slot.
     */
    public CellEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CellEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the list view model, slot 1 the event's photo.
        super(bindingComponent, root, 2
            );
        // Each setTag(null) clears the tag that marked the view for mapping, so the view's tag is
        // free again.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutListSeparatorBinding) bindings[10];
        // Registers the included binding as a child of this one, so this row drives it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutAvatarTagColorBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (BindableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (StyleableTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (StyleableTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (BindableImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (BindableImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        // Starts the first bind with only the full-invalidate bit, which also installs the click
        // listener. Every view field must be assigned before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, which drops pending bits. Nothing is
                // lost, because 0x8 falls in every mask executeBindings checks: 0x8 & 0xe, 0x8 &
                // 0xc and 0x8 & 0x8 are all non-zero.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so a full refresh also redraws the tag colour
        // and the separator.
        mboundView11.invalidateAll();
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
        // Work also counts as pending when either included binding still has unbound changes.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by its numeric id: 10 is the event and 11 the list view model. Any other id
     * is ignored and returns false, so the caller knows nothing was applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setEvent((EventModel) variable);
        }
        else if (11 == variableId) {
            setEventListViewModel((EventListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable EventModel Event) {
        // The event itself is not registered as an observable. Later changes inside the same
        // EventModel, apart from its photo, show only after the event is set again or the row is
        // invalidated.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding's own bindable event property that it changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setEventListViewModel(@Nullable EventListViewModel EventListViewModel) {
        // Registering slot 0 replaces any earlier view model's listener; a null argument only
        // unregisters it.
        updateRegistration(0, EventListViewModel);
        this.mEventListViewModel = EventListViewModel;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings (0x1 & 0xe = 0), so a new view
            // model rebinds no views. Clicks pick it up by reading the field at the moment they
            // happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so they observe under the same lifecycle as
        // this row.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when a registered observable reports a change. Returning true
     * makes it schedule a rebind; returning false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEventListViewModel((EventListViewModel) object, fieldId);
            case 1 :
                return onChangeEventPhoto((ObservableField<Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventListViewModel(EventListViewModel EventListViewModel, int fieldId) {
        // Only a change reported with field id 0 marks the view model dirty; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventPhoto(ObservableField<Bitmap> EventPhoto, int fieldId) {
        // Sets 0x2, which executeBindings treats as a photo-only update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means changes that arrive while the views
        // are being updated set fresh bits and get their own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The event is read once into a local, so the whole pass works on one object even if
        // setEvent runs meanwhile.
        EventModel event = mEvent;
        ObservableField<Bitmap> eventPhoto = null;
        Bitmap eventPhotoGet = null;
        Event eventItem = null;
        java.lang.String eventItemTitle = null;
        java.lang.String eventItemActivityCaption = null;
        java.lang.String eventDate = null;
        java.lang.String eventTimeSpan = null;
        Bitmap eventIcon = null;
        int eventIconViewVISIBLEViewGONE = 0;
        boolean eventHasTraining = false;
        int eventHasTrainingViewVISIBLEViewGONE = 0;
        Bitmap eventTrainingIcon = null;
        int eventTagColor = 0;

        // Worked case: dirtyFlags 0x2 (a new photo only) gives 0x2 & 0xe = 0x2, so the photo is
        // read. It also gives 0x2 & 0xc = 0, so the texts and icons stay as they are.
        if ((dirtyFlags & 0xeL) != 0) {



                if (event != null) {
                    // read event.photo
                    eventPhoto = event.photo;
                }
                // Runs even when the event or its photo is null. Registering null drops the
                // listener on the previous event's photo, so an old event can no longer mark this
                // row dirty.
                updateRegistration(1, eventPhoto);


                // With no photo field the bitmap stays null and the image view is cleared.
                if (eventPhoto != null) {
                    // read event.photo.get()
                    eventPhotoGet = eventPhoto.get();
                }
            // 0xc is the event bit (0x4) or a full invalidate (0x8); a new photo alone only
            // replaces the bitmap.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null event every value keeps its default: null texts and bitmaps,
                    // no tag colour, both icons GONE.
                    if (event != null) {
                        // read event.item
                        eventItem = event.getItem();
                        // read event.date
                        eventDate = event.getDate();
                        // read event.timeSpan
                        eventTimeSpan = event.getTimeSpan();
                        // read event.icon
                        eventIcon = event.getIcon();
                        // read event.hasTraining()
                        eventHasTraining = event.hasTraining();
                        // read event.trainingIcon
                        eventTrainingIcon = event.getTrainingIcon();
                        // read event.tagColor
                        eventTagColor = event.getTagColor();
                    }


                    // When the event has no item, the title and the caption stay null and both
                    // texts are cleared.
                    if (eventItem != null) {
                        // read event.item.title
                        eventItemTitle = eventItem.getTitle();
                        // read CalendarActivityTypeExtension.getCaption(context, event.item.activity)
                        eventItemActivityCaption = CalendarActivityTypeExtension.getCaption(getRoot().getContext(), eventItem.getActivity());
                    }
                    // read event.icon != null ? View.VISIBLE : View.GONE
                    eventIconViewVISIBLEViewGONE = ((eventIcon != null) ? (View.VISIBLE) : (View.GONE));
                    // read event.hasTraining() ? View.VISIBLE : View.GONE
                    eventHasTrainingViewVISIBLEViewGONE = ((eventHasTraining) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on every pass that touched the photo or the event, so switching events also
            // swaps the bitmap.
            this.mboundView2.setBitmap(eventPhotoGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setTagColor(eventTagColor);
            TextViewBindingAdapter.setText(this.mboundView3, eventItemTitle);
            TextViewBindingAdapter.setText(this.mboundView4, eventItemActivityCaption);
            TextViewBindingAdapter.setText(this.mboundView5, eventDate);
            TextViewBindingAdapter.setText(this.mboundView6, eventTimeSpan);
            // A null icon leaves the view GONE with a null bitmap.
            this.mboundView7.setVisibility(eventIconViewVISIBLEViewGONE);
            this.mboundView7.setBitmap(eventIcon);
            this.mboundView8.setVisibility(eventHasTrainingViewVISIBLEViewGONE);
            this.mboundView8.setBitmap(eventTrainingIcon);
        }
        // Installed only on a full invalidation. The listener holds neither the event nor the view
        // model and reads both fields at click time, so it never needs replacing.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The included bindings run on every pass, even when none of this row's bits were set.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        EventModel event = mEvent;
        // eventListViewModel
        EventListViewModel eventListViewModel = mEventListViewModel;
        // eventListViewModel != null
        boolean eventListViewModelJavaLangObjectNull = false;



        // A click with no view model set is dropped.
        eventListViewModelJavaLangObjectNull = (eventListViewModel) != (null);
        if (eventListViewModelJavaLangObjectNull) {



            // The selected event is whatever mEvent holds at click time, which is null if no event
            // has been set.
            eventListViewModel.itemSelected(event);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventListViewModel
        flag 1 (0x2L): event.photo
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
