/*
 * Binds one blog card. It copies a blog model's title, perex, creation text and photo into the
 * card's views, and sends a tap on the LinearLayout view to the dashboard view model. Setting the
 * blog or the view model, or a change reported by the blog's observable photo field or by the view
 * model, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs changed. The bits are 0x1 for a photo field
 * change, 0x2 for the view model set or changed, 0x4 for the blog set and 0x8 for a full
 * invalidation.
 */
package horse.equimo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import horse.equimo.models.BlogModel;
import horse.equimo.viewmodels.DashboardViewModel;

public class CellBlogDashboardBindingImpl extends CellBlogDashboardBinding implements horse.equimo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts and needs no extra views by id;
     * mapBindings receives both values.
     */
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final horse.equimo.views.BindableImageView mboundView2;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView3;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView4;
    @NonNull
    private final horse.equimo.views.styleables.StyleableTextView mboundView5;
    /**
     * The single click callback, with source id 1; it routes clicks to _internalCallbackOnClick on
     * this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
     * before any binding runs; every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public CellBlogDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's six tagged views into an array indexed 0 to 5, which
        // the private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellBlogDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can listen to: slot 0 is the blog's
        // photo field and slot 1 is the dashboard view model.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (horse.equimo.views.BindableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (horse.equimo.views.styleables.StyleableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (horse.equimo.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (horse.equimo.views.styleables.StyleableTextView) bindings[5];
        this.mboundView5.setTag(null);

        // binding
        setRootTag(root);
        // listeners
        mCallback28 = new horse.equimo.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone is enough: every update mask in
            // executeBindings (0xd, 0xc, 0x8) contains it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // A remaining bit means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 8 or 2 returns false, telling the caller this layout has no such
        // variable.
        if (8 == variableId) {
            setDashboardViewModel((DashboardViewModel) variable);
        }
        else if (2 == variableId) {
            setBlog((BlogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardViewModel(@Nullable DashboardViewModel DashboardViewModel) {
        // Puts the view model in listener slot 1, so a change it reports later reaches
        // onChangeDashboardViewModel.
        updateRegistration(1, DashboardViewModel);
        this.mDashboardViewModel = DashboardViewModel;
        synchronized(this) {
            // No view in executeBindings depends on bit 0x2; the view model is read only when the
            // card is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setBlog(@Nullable BlogModel Blog) {
        // The blog itself gets no listener slot; only its photo field is registered, during
        // executeBindings. Edits to its text values appear only after setBlog is called again.
        this.mBlog = Blog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for the blog's photo field and 1 for
        // the view model. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBlogPhoto((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeDashboardViewModel((DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlogPhoto(androidx.databinding.ObservableField<android.graphics.Bitmap> BlogPhoto, int fieldId) {
        // Only field id 0 marks the photo dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardViewModel(DashboardViewModel DashboardViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // bind sets fresh bits for another pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blogCreated = null;
        java.lang.String blogItemTitle = null;
        android.graphics.Bitmap blogPhotoGet = null;
        horse.equimo.models.BlogModel blog = mBlog;
        java.lang.String blogItemPerex = null;
        horse.equimo.viewmodels.DashboardViewModel dashboardViewModel = mDashboardViewModel;
        androidx.databinding.ObservableField<android.graphics.Bitmap> blogPhoto = null;

        // Mask 0xd covers a full invalidation, a new blog or a photo field change. Example: a
        // photo change gives 0x1; 0x1 & 0xd is nonzero, so the image updates, but 0x1 & 0xc is
        // zero, so the three texts stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                // With a null blog, the title, perex and created text stay null and the text views
                // are set to null.
                if (blog != null) {
                    // read blog.created
                    blogCreated = blog.getCreated();
                    // read blog.item
                    io.swagger.client.model.Blog blogItem = blog.getItem();


                    if (blogItem != null) {
                        // read blog.item.title
                        blogItemTitle = blogItem.getTitle();
                        // read blog.item.perex
                        blogItemPerex = blogItem.getPerex();
                    }
                }
            }


                if (blog != null) {
                    // read blog.photo
                    blogPhoto = blog.photo;
                }
            // Points slot 0 at the current blog's photo field, so the binding keeps listening to
            // the right field after the blog is replaced.
            updateRegistration(0, blogPhoto);


            if (blogPhoto != null) {
                // read blog.photo.get()
                blogPhotoGet = blogPhoto.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation, because the listener object never changes.
            this.mboundView1.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null bitmap is passed when there is no blog or no photo field.
            this.mboundView2.setBitmap(blogPhotoGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, blogItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, blogItemPerex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, blogCreated);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dashboardViewModel != null
        boolean dashboardViewModelJavaLangObjectNull = false;
        // dashboardViewModel
        horse.equimo.viewmodels.DashboardViewModel dashboardViewModel = mDashboardViewModel;
        // blog
        horse.equimo.models.BlogModel blog = mBlog;


        // The blog is passed even when it is null; the tap does nothing only when no view model is
        // set.
        dashboardViewModelJavaLangObjectNull = (dashboardViewModel) != (null);
        if (dashboardViewModelJavaLangObjectNull) {



            dashboardViewModel.blogItemSelected(blog);
        }
    }
}
