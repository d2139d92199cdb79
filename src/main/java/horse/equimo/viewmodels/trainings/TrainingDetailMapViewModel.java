/*
 * Backs a map page for a training track: it holds the colored points, the map type and a
 * CameraUpdate that the view observes. The location action sets a camera that frames all points,
 * and the map-type action opens a single-choice dialog that writes the chosen type back.
 */
package horse.equimo.viewmodels.trainings;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;

import horse.equimo.MainActivity;
import horse.equimo.R;
import horse.equimo.models.ColoredLatLng;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ExtendedObservableArrayList;
import horse.equimo.viewmodels.base.EquimoViewModelBase;
import horse.equimo.views.trainingdetail.TrainingMapView;

import java.util.ArrayList;

import mvvm.ViewModelBase;

public class TrainingDetailMapViewModel extends EquimoViewModelBase
{
    public final ExtendedObservableArrayList<ColoredLatLng> trainingMapPoints = new ExtendedObservableArrayList<>();
    public final ObservableField<Integer> mapType = new ObservableField<>(GoogleMap.MAP_TYPE_NORMAL);
    public final ObservableField<CameraUpdate> currentCamera = new ObservableField<>();


    public TrainingDetailMapViewModel(ViewModelBase parent, ArrayList<ColoredLatLng> trainingPoints)
    {
        super(parent);
        this.title.set(localize(R.string.map_detail_title));
        this.trainingMapPoints.addAll(trainingPoints);
    }

    public void onMyLocationClick()
    {
        // An empty point list leaves the camera unchanged, so getCameraForPoints is never called
        // without points.
        if(!this.trainingMapPoints.isEmpty())
        {
            this.currentCamera.set(TrainingMapView.getCameraForPoints(this.getContext(), this.trainingMapPoints));
        }
    }

    public void onMapTypeClick()
    {
        final String[] types = {
                localize(R.string.mapy_type_standard),
                localize(R.string.mapy_type_satellite),
                localize(R.string.map_type_terrain),
                localize(R.string.mapy_type_hybrid)
        };

        AlertDialog.Builder builder = AlertUtils.getDialogBuilder(MainActivity.getInstance());
        builder.setTitle(localize(R.string.map_detail_type_select));
        // The GoogleMap constants run from NORMAL = 1 to HYBRID = 4, so subtracting one gives the
        // checked row in types. SATELLITE (2) checks row 1.
        int currentSelectedMapType = this.mapType.get() - 1;

        final int[] mapTypes = {
                GoogleMap.MAP_TYPE_NORMAL,
                GoogleMap.MAP_TYPE_SATELLITE,
                GoogleMap.MAP_TYPE_TERRAIN,
                GoogleMap.MAP_TYPE_HYBRID
        };

        // The chosen row maps through mapTypes, so types and mapTypes must stay in the same order.
        builder.setSingleChoiceItems(types, currentSelectedMapType, (dialog, item) -> {
                    dialog.dismiss();
                    this.mapType.set(mapTypes[item]);
                }
        );
        builder.show();
    }

    @Override
    public int getViewId()
    {
        return R.layout.page_training_detail_map;
    }
}
