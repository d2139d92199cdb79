/*
 * Rotates chart detail pages to landscape while they are shown, but only when the portrait_only
 * resource flag is set. The orientation requested beforehand is saved on appearing and restored on
 * disappearing, so subclasses overriding these hooks must call super.
 */
package horse.equimo.viewmodels.charts;

import android.content.pm.ActivityInfo;

import horse.equimo.MainActivity;
import horse.equimo.R;
import horse.equimo.viewmodels.base.EquimoViewModelBase;

import mvvm.ViewModelBase;

public abstract class ChartDetailViewModelBase extends EquimoViewModelBase {

    /**
     * Recorded on every appearance, even when the flag is false, but read back only when the flag
     * is true.
     */
    private int previousOrientation;

    public ChartDetailViewModelBase(ViewModelBase parent) {
        super(parent);
    }

    @Override
    public void onAppearing() {
        super.onAppearing();
        previousOrientation = MainActivity.getInstance().getRequestedOrientation();
        if (context.getResources().getBoolean(R.bool.portrait_only))
            MainActivity.getInstance().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onDisappearing() {
        super.onDisappearing();
        if (context.getResources().getBoolean(R.bool.portrait_only))
            MainActivity.getInstance().setRequestedOrientation(previousOrientation);
    }
}
