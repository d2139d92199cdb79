/*
 * Keeps a blog list cell in step with its BlogModel: an image view shows the blog photo, three
 * text views show title, perex and the created text, and a click on the row passes the blog to the
 * view model's itemSelected. Setters and field callbacks set bits in mDirtyFlags and request a
 * rebind, and executeBindings applies only what those bits require. Slot 0 observes the blog's
 * photo field and slot 1 the view model.
 */
package horse.equimo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import horse.equimo.BR;
import horse.equimo.views.BindableImageView;
import horse.equimo.views.styleables.StyleableTextView;

public class CellBlogBindingImpl extends CellBlogBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the five bound views are all collected by mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BindableImageView mboundView1;
    @NonNull
    private final StyleableTextView mboundView2;
    @NonNull
    private final StyleableTextView mboundView3;
    @NonNull
    private final StyleableTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    // dirty bits: 0x1 photo, 0x2 view model, 0x4 blog, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellBlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CellBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.views.BindableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // Makes the first pass refresh every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, as it lies in every mask executeBindings tests (0xd, 0xc, 0x8).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setBlog((horse.equimo.models.BlogModel) variable);
        } else if (3 == variableId) {
            setBlogViewModel((horse.equimo.viewmodels.news.BlogViewModel) variable);
        } else {
            // False tells the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setBlog(@Nullable horse.equimo.models.BlogModel Blog) {
        // The blog itself is not observed; only its photo field is, once executeBindings registers
        // it.
        this.mBlog = Blog;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setBlogViewModel(@Nullable horse.equimo.viewmodels.news.BlogViewModel BlogViewModel) {
        // Observing the view model in slot 1 lets its whole-object notifications set bit 0x2.
        updateRegistration(1, BlogViewModel);
        this.mBlogViewModel = BlogViewModel;
        synchronized (this) {
            // No mask in executeBindings includes 0x2, so this rebind changes no view; the click
            // handler reads the field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlogPhoto((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeBlogViewModel((horse.equimo.viewmodels.news.BlogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlogPhoto(androidx.databinding.ObservableField<android.graphics.Bitmap> BlogPhoto, int fieldId) {
        // Only a BR._all notification marks the photo dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlogViewModel(horse.equimo.viewmodels.news.BlogViewModel BlogViewModel, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps any change made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String blogCreatedRelative = null;
        horse.equimo.models.BlogModel blog = mBlog;
        java.lang.String itemTitle = null;
        java.lang.String itemPerex = null;
        android.graphics.Bitmap blogPhotoGet = null;
        horse.equimo.viewmodels.news.BlogViewModel blogViewModel = mBlogViewModel;
        androidx.databinding.ObservableField<android.graphics.Bitmap> blogPhoto = null;
        io.swagger.client.model.Blog blogItem = null;

        // 0xd is photo (0x1), blog (0x4) and invalidate-all (0x8); a photo change alone enters
        // this block but skips the text reads below.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xc leaves out the photo bit, so title, perex and created text are re-read only
            // after setBlog or a full invalidate; a null blog or item leaves them null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (blog != null) {
                    // read Blog.created
                    blogCreatedRelative = blog.getCreated();
                    // read Blog.item
                    blogItem = blog.getItem();
                }


                if (blogItem != null) {
                    // read Blog.item.title
                    itemTitle = blogItem.getTitle();
                    // read Blog.item.perex
                    itemPerex = blogItem.getPerex();
                }
            }
            // The photo field is read for every 0xd case so a new blog's field replaces the old
            // one in slot 0.
            if (blog != null) {
                // read Blog.photo
                blogPhoto = blog.photo;
            }
            // With no blog or a null photo field, null is registered, blogPhotoGet stays null and
            // the image view is given a null bitmap.
            updateRegistration(0, blogPhoto);


            if (blogPhoto != null) {
                // read Blog.photo.get()
                blogPhotoGet = blogPhoto.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidate, which the constructor causes once.
            this.mboundView0.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a photo field change sets only 0x1, which passes 0xd here but fails 0xc
            // below, so only the bitmap is updated.
            this.mboundView1.setBitmap(blogPhotoGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPerex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, blogCreatedRelative);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        horse.equimo.viewmodels.news.BlogViewModel blogViewModel = mBlogViewModel;
        horse.equimo.models.BlogModel blog = mBlog;
        boolean blogViewModelJavaLangObjectNull = false;



        blogViewModelJavaLangObjectNull = (blogViewModel) != (null);
        // With no view model the click does nothing; a null blog is still passed to itemSelected.
        if (blogViewModelJavaLangObjectNull) {

            blogViewModel.itemSelected(blog);
        }
    }
}
