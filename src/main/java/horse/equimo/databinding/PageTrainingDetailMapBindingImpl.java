/*
 * Keeps the training map page in step with a TrainingDetailMapViewModel: the map view gets points,
 * camera and map type from it, and two buttons forward clicks to it. Changes arrive through
 * observables registered under local ids 0 to 3, and each change only sets a bit in mDirtyFlags.
 * executeBindings later takes every set bit at once, rereads only the view-model fields those bits
 * cover and pushes them into the map view. Gestures and click listeners are applied only after a
 * full invalidation, and the listeners look up the current view model at click time.
 */
package horse.equimo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import horse.equimo.BR;
import horse.equimo.generated.callback.OnClickListener;

public class PageTrainingDetailMapBindingImpl extends PageTrainingDetailMapBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The map view; every data-driven setter in executeBindings targets it.
     */
    @NonNull
    private final horse.equimo.views.trainingdetail.TrainingMapView mboundView1;
    /**
     * Button wired to mCallback51, which ends in onMapTypeClick.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView2;
    /**
     * Button wired to mCallback52, which ends in onMyLocationClick.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    // listeners
    private final View.OnClickListener mCallback52;
    /**
     * Each listener carries the source id given in the constructor, and _internalCallbackOnClick
     * switches on that id.
     */
    private final View.OnClickListener mCallback51;

    public PageTrainingDetailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are taken from the root, and their array positions match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageTrainingDetailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching local ids 0 to 3 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (horse.equimo.views.trainingdetail.TrainingMapView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only 0x10; since 0x10 is part of every mask
                // in executeBindings, the next pass rereads all view-model fields and also
                // reapplies gestures and listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the field
            // starts with every bit set and invalidateAll leaves 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id leaves the binding untouched and returns
        // false so the caller can tell it was not handled.
        if (45 == variableId) {
            setViewModel((horse.equimo.viewmodels.trainings.TrainingDetailMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable horse.equimo.viewmodels.trainings.TrainingDetailMapViewModel ViewModel) {
        // The new model is registered under local id 2 before it is stored, so its own property
        // notifications reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0x15, 0x16 and 0x1c, so the next pass refreshes points, camera
            // and map type from the new model; listeners need no refresh because they read
            // mViewModel when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 points list, 1 camera field, 2 view
        // model, 3 map type field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrainingMapPoints((horse.equimo.utils.ExtendedObservableArrayList<horse.equimo.models.ColoredLatLng>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentCamera((androidx.databinding.ObservableField<com.google.android.gms.maps.CameraUpdate>) object, fieldId);
            case 2 :
                return onChangeViewModel((horse.equimo.viewmodels.trainings.TrainingDetailMapViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelMapType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrainingMapPoints(horse.equimo.utils.ExtendedObservableArrayList<horse.equimo.models.ColoredLatLng> ViewModelTrainingMapPoints, int fieldId) {
        // Only a BR._all notification marks the list dirty; other field ids return false and
        // change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCamera(androidx.databinding.ObservableField<com.google.android.gms.maps.CameraUpdate> ViewModelCurrentCamera, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(horse.equimo.viewmodels.trainings.TrainingDetailMapViewModel ViewModel, int fieldId) {
        // A whole-object notification from the view model sets 0x4, which causes all three derived
        // values to be reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMapType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // The snapshot and reset happen under the lock, so a change that lands while views are
            // updating sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so one pass works against a single view model even if it is
        // replaced meanwhile.
        horse.equimo.viewmodels.trainings.TrainingDetailMapViewModel viewModel = mViewModel;
        com.google.android.gms.maps.CameraUpdate viewModelCurrentCameraGet = null;
        int viewModelMapTypeGet = 0;
        java.lang.Integer viewModelMapTypeGetJavaLangInteger0 = null;
        horse.equimo.utils.ExtendedObservableArrayList<horse.equimo.models.ColoredLatLng> viewModelTrainingMapPoints = null;
        androidx.databinding.ObservableField<com.google.android.gms.maps.CameraUpdate> viewModelCurrentCamera = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMapType = null;

        // 0x1f covers all five bits; with none set, the reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change to the points list sets 0x1, which matches only 0x15, so only the
            // list is refetched and only setPoints runs below.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainingMapPoints
                        viewModelTrainingMapPoints = viewModel.trainingMapPoints;
                    }
                    // Registering on every pass that reads the list moves the observer onto
                    // whatever list the current view model holds.
                    updateRegistration(0, viewModelTrainingMapPoints);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentCamera
                        viewModelCurrentCamera = viewModel.currentCamera;
                    }
                    updateRegistration(1, viewModelCurrentCamera);


                    // If the view model or its field is missing, the camera value stays null and
                    // null is still passed to setCurrentCamera.
                    if (viewModelCurrentCamera != null) {
                        // read viewModel.currentCamera.get()
                        viewModelCurrentCameraGet = viewModelCurrentCamera.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapType
                        viewModelMapType = viewModel.mapType;
                    }
                    updateRegistration(3, viewModelMapType);


                    // safeUnbox below turns a missing Integer into 0, so setMapType receives 0
                    // when the view model, the field or its value is null.
                    if (viewModelMapType != null) {
                        // read viewModel.mapType.get()
                        viewModelMapTypeGetJavaLangInteger0 = viewModelMapType.get();
                    }


                    // read safeUnbox(viewModel.mapType.get())
                    viewModelMapTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMapTypeGetJavaLangInteger0);
            }
        }
        // Only invalidateAll sets 0x10, so these run on the first pass and after later full
        // invalidations, not on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setGesturesEnabled(true);
            this.mboundView2.setOnClickListener(mCallback51);
            this.mboundView3.setOnClickListener(mCallback52);
        }
        // Each setter uses the same mask as its read above, so it runs only when its value was
        // refreshed in this pass.
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView1.setCurrentCamera(viewModelCurrentCameraGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setMapType(viewModelMapTypeGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setPoints(viewModelTrainingMapPoints);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        horse.equimo.viewmodels.trainings.TrainingDetailMapViewModel viewModel = mViewModel;



        // A click while no view model is set does nothing, since each case checks for null first.
        switch(sourceId) {
            // Source 1 comes from mCallback51, attached to mboundView2.
            case 1: {
                // viewModel.onMapTypeClick()
                if (viewModel != null) {


                    viewModel.onMapTypeClick();
                }
                break;
            }
            // Source 2 comes from mCallback52, attached to mboundView3.
            case 2: {
                // viewModel.onMyLocationClick()
                if (viewModel != null) {


                    viewModel.onMyLocationClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trainingMapPoints
        flag 1 (0x2L): viewModel.currentCamera
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.mapType
        flag 4 (0x10L): null
    flag mapping end*/
}
