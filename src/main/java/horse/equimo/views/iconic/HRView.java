/*
 * Shows a heart-rate icon that turns red once the connected BLE monitor reports a heart rate and
 * stays gray otherwise. monitorCallback watches BLEManager's connectedMonitor and calls
 * setupMonitor on each change. setupMonitor moves heartRateCallback from the old monitor to the
 * new one and repaints. Registration starts in every constructor and is repeated on each attach.
 * Detaching removes both listeners.
 */
package horse.equimo.views.iconic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.Observable;

import horse.equimo.R;
import horse.equimo.ble.BLEManager;
import horse.equimo.ble.MonitorBase;
import horse.equimo.views.TintImageView;

public class HRView extends TintImageView {
    /**
     * Re-targets the heart-rate listener whenever the connected monitor changes.
     */
    private final Observable.OnPropertyChangedCallback monitorCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            HRView.this.setupMonitor();
        }
    };

    /**
     * One shared instance, so the same reference can be removed from whichever monitor was
     * observed.
     */
    private final Observable.OnPropertyChangedCallback heartRateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateState();
        }
    };

    /**
     * Monitor whose heartRate currently holds heartRateCallback, or null when none does.
     */
    private MonitorBase observedMonitor;

    public HRView(Context context) {
        super(context);

        this.setup();
    }

    public HRView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setup();
    }

    public HRView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setup();
    }

    /**
     * Removing before adding means repeated calls, from a constructor and then from each attach,
     * leave one registration of monitorCallback.
     */
    private void setup() {
        BLEManager.getInstance().connectedMonitor.removeOnPropertyChangedCallback(monitorCallback);
        BLEManager.getInstance().connectedMonitor.addOnPropertyChangedCallback(monitorCallback);

        this.setupMonitor();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.setup();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BLEManager.getInstance().connectedMonitor.removeOnPropertyChangedCallback(monitorCallback);
        if (observedMonitor != null) {
            observedMonitor.heartRate.removeOnPropertyChangedCallback(heartRateCallback);
            observedMonitor = null;
        }
    }

    /**
     * Unhooks heartRateCallback from the previously observed monitor, records the current one, and
     * hooks it there if it is non-null. Both branches repaint, so a lost connection resets the
     * icon to gray.
     */
    private void setupMonitor() {
        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();

        if (observedMonitor != null) {
            observedMonitor.heartRate.removeOnPropertyChangedCallback(heartRateCallback);
        }
        observedMonitor = monitor;

        if (monitor != null) {
            monitor.heartRate.addOnPropertyChangedCallback(heartRateCallback);

            updateState();
        } else {
            updateState();
        }
    }

    /**
     * Gray is the default. The tint turns red only when a monitor is connected and its heartRate
     * is non-null. The reading's value itself does not affect the icon.
     */
    private void updateState() {
        this.setImageResource(R.drawable.ic_heartrate);
        this.setTintColor(getContext().getColor(R.color.grayColor));

        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();

        if (monitor != null) {
            Short heartRate = monitor.heartRate.get();
            if (heartRate != null) {
                this.setTintColor(getContext().getColor(R.color.redColor));
            }
        }
    }
}
