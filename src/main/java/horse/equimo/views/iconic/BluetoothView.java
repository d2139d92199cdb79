/*
 * Shows a Bluetooth icon that is gray with no connected BLE monitor and blue with one. While
 * attached, monitorCallback listens to BLEManager's connectedMonitor and repaints on every change.
 * The icon is also repainted directly at construction and on attach.
 */
package horse.equimo.views.iconic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.Observable;

import horse.equimo.R;
import horse.equimo.ble.BLEManager;
import horse.equimo.ble.MonitorBase;
import horse.equimo.views.TintImageView;

public class BluetoothView extends TintImageView {
    public BluetoothView(Context context) {
        super(context);

        this.setup();
    }

    public BluetoothView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setup();
    }

    public BluetoothView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setup();
    }

    /**
     * Repaints on any change of connectedMonitor. It is registered only between attach and detach.
     */
    private Observable.OnPropertyChangedCallback monitorCallback;

    private void setup() {
        this.monitorCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateState();
            }
        };

        this.updateState();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The explicit repaint catches a connection that changed while the view was detached and
        // not listening.
        BLEManager.getInstance().connectedMonitor.addOnPropertyChangedCallback(this.monitorCallback);
        this.updateState();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering stops the manager from holding and notifying this detached view.
        BLEManager.getInstance().connectedMonitor.removeOnPropertyChangedCallback(this.monitorCallback);
        super.onDetachedFromWindow();
    }

    /**
     * Resets to the gray icon first, so a null monitor always ends gray. Only a non-null monitor
     * switches the tint to blue.
     */
    private void updateState() {
        this.setImageResource(R.drawable.ic_bluetooth);
        this.setTintColor(getContext().getColor(R.color.grayColor));

        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();

        if (monitor != null) {
            this.setTintColor(getContext().getColor(R.color.bluetoothBlueColor));
        }
    }
}
