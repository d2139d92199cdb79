/*
 * Binds one comment row: the author's full name, the timestamp text, the formatted comment, the
 * comment photo and an included list separator. Replies are indented and their reply button is
 * hidden. setCommentItem and changes to the model's observable photo field set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, updates only the affected
 * views, then runs the separator binding's pending work. The bits are 0x1 for a photo field
 * change, 0x2 for the comment set and 0x4 for a full invalidation. Invalidation, pending checks
 * and the lifecycle owner are all passed on to the separator binding.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import horse.equimo.R;
import horse.equimo.models.CommentItemModel;

public class CellCommentBindingImpl extends CellCommentBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The root at slot 0 includes layout_list_separator, whose binding
        // goes in slot 6, after the five tagged views in slots 1 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_separator"},
            new int[] {6},
            new int[] { R.layout.layout_list_separator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included separator, taken from slot 6 of the mapBindings array.
     */
    @NonNull
    private final horse.equimo.databinding.LayoutListSeparatorBinding mboundView01;
    @NonNull
    private final horse.equimo.views.BindableImageView mboundView1;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView5;
    /**
     * The single click callback, with source id 1; it is routed to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    /**
     * Replaced with 0x4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public CellCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot: slot 0, for the comment's photo field.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (horse.equimo.databinding.LayoutListSeparatorBinding) bindings[6];
        // Makes the separator a contained binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (horse.equimo.views.BindableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (horse.equimo.views.styleables.StyleableTextView) bindings[5];
        this.mboundView5.setTag(null);

        // binding
        setRootTag(root);
        // listeners
        mCallback50 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough, because every mask in executeBindings (0x7, 0x6, 0x4) contains
            // it.
            mDirtyFlags = 0x4L;
        }
        // The separator is invalidated together with this binding, so both redo every view.
        mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the separator also counts, because executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setCommentItem((CommentItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentItem(@Nullable CommentItemModel CommentItem) {
        // The comment model gets no listener slot; only its photo field is observed. Other changes
        // to the model appear only after setCommentItem is called again.
        this.mCommentItem = CommentItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the separator binding, so both follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentItemPhoto((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentItemPhoto(androidx.databinding.ObservableField<android.graphics.Bitmap> CommentItemPhoto, int fieldId) {
        // Only field id 0 marks the photo dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking and clearing the bits under one lock keeps changes that arrive mid-bind for
            // the next pass.
            mDirtyFlags = 0;
        }
        int commentItemReplyInt8Int0 = 0;
        horse.equimo.models.CommentItemModel commentItem = mCommentItem;
        java.lang.String commentItemTimestampText = null;
        boolean commentItemReply = false;
        android.text.SpannableString commentItemFormattedComment = null;
        io.swagger.client.model.Comment commentItemItem = null;
        io.swagger.client.model.User commentItemItemOwner = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> commentItemPhoto = null;
        java.lang.String userExtensionFullNameCommentItemItemOwner = null;
        float dimensionDoublePadding = 0;
        android.graphics.Bitmap commentItemPhotoGet = null;

        // Mask 0x7 rereads the photo on any change. A photo change alone (0x1) skips the 0x6 block
        // below, so texts, padding and visibility stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (commentItem != null) {
                    // read commentItem.photo
                    commentItemPhoto = commentItem.photo;
                }
            // Moves listener slot 0 to the current comment's photo field, so the binding follows
            // the new comment's photo after a replacement.
            updateRegistration(0, commentItemPhoto);


            if (commentItemPhoto != null) {
                // read commentItem.photo.get()
                commentItemPhotoGet = commentItemPhoto.get();
            }
        }
        // Mask 0x6 covers a comment set or a full invalidation. With a null comment every value
        // keeps its default: no text, reply false and padding 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (commentItem != null) {
                    // read commentItem.formattedComment
                    commentItemFormattedComment = commentItem.getFormattedComment();
                    // read commentItem.reply
                    commentItemReply = commentItem.isReply();
                    // read commentItem.timestampText
                    commentItemTimestampText = commentItem.getTimestampText();
                    // read commentItem.item
                    commentItemItem = commentItem.getItem();
                }


                if((dirtyFlags & 0x6L) != 0) {

                        if(commentItemReply) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }
                if((dirtyFlags & 0x6L) != 0) {

                        if(commentItemReply) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }

                    // read commentItem.reply ? 8 : 0
                    commentItemReplyInt8Int0 = ((commentItemReply) ? (8) : (0));
                    // read commentItem.reply ? @dimen/doublePadding : 0
                    dimensionDoublePadding = ((commentItemReply) ? (mboundView0.getResources().getDimension(R.dimen.doublePadding)) : (0));
                    // With no item, the owner stays null and null is passed to
                    // UserExtension.getFullName.
                    if (commentItemItem != null) {
                        // read commentItem.item.owner
                        commentItemItemOwner = commentItemItem.getOwner();
                    }
                    // read UserExtension.getFullName(commentItem.item.owner)
                    userExtensionFullNameCommentItemItemOwner = horse.equimo.extensions.api.UserExtension.getFullName(commentItemItemOwner);
        }
        // Example: a reply gets visibility 8, which is View.GONE, and the doublePadding dimension
        // as padding start. A top-level comment gets visibility 0, View.VISIBLE, and padding 0, so
        // replies are indented and hide their reply button.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, dimensionDoublePadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userExtensionFullNameCommentItemItemOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentItemTimestampText);
            this.mboundView4.setVisibility(commentItemReplyInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commentItemFormattedComment);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null bitmap is passed when there is no comment or no photo field.
            this.mboundView1.setBitmap(commentItemPhotoGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidation, because the callback object never changes.
            this.mboundView4.setOnClickListener(mCallback50);
        }
        // Runs the separator's pending bindings last, after this row's own views.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // commentItem != null
        boolean commentItemJavaLangObjectNull = false;
        // commentItem
        horse.equimo.models.CommentItemModel commentItem = mCommentItem;


        // A tap before a comment is set does nothing; otherwise onReplyClicked runs on the current
        // model.
        commentItemJavaLangObjectNull = (commentItem) != (null);
        if (commentItemJavaLangObjectNull) {



            commentItem.onReplyClicked();
        }
    }
}
