/*
 * Shows a battery icon whose drawable and tint follow the battery percentage of the currently
 * connected BLE monitor. While attached, connectedCallback watches BLEManager's connectedMonitor.
 * On each change it moves levelCallback from the previously observed monitor's batteryPercent to
 * the new monitor's, then repaints. Both callbacks post updateState through
 * Dispatcher.runOnUIthread. Detaching unregisters both listeners, and the next attach registers
 * them again.
 */
package horse.equimo.views.iconic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.Observable;

import horse.equimo.R;
import horse.equimo.ble.BLEManager;
import horse.equimo.ble.MonitorBase;
import horse.equimo.views.TintImageView;

import mvvm.Dispatcher;

public class BatteryView extends TintImageView {
    /**
     * Listens on BLEManager's connectedMonitor and re-points the battery listener at whichever
     * monitor is now connected.
     */
    private Observable.OnPropertyChangedCallback connectedCallback;
    /**
     * Listener currently registered on observedMonitor.batteryPercent. A new instance is built for
     * every connected monitor, so the old reference must be used to remove it before it is
     * overwritten.
     */
    private Observable.OnPropertyChangedCallback levelCallback;
    /**
     * Monitor whose batteryPercent currently holds levelCallback, or null when no listener is
     * registered.
     */
    private MonitorBase observedMonitor;

    public BatteryView(Context context) {
        super(context);

        this.setup();
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setup();
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setup();
    }

    /**
     * Builds the callback but registers nothing, because registration waits for
     * onAttachedToWindow. The closing updateState paints the gray default so the view has an image
     * before it is attached.
     */
    private void setup() {
        connectedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
                // Unhooks from the previous monitor while levelCallback still refers to that
                // monitor's listener. Without this, the old monitor would keep repainting this
                // view.
                if (observedMonitor != null) {
                    observedMonitor.batteryPercent.removeOnPropertyChangedCallback(levelCallback);
                }
                observedMonitor = monitor;
                if (monitor != null) {
                    levelCallback = new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            // Repaints are posted through Dispatcher.runOnUIthread rather than run
                            // on the thread that fired the property change.
                            Dispatcher.runOnUIthread(() -> {
                                updateState();
                            });
                        }
                    };
                    monitor.batteryPercent.addOnPropertyChangedCallback(levelCallback);
                }
                // Runs even when monitor is null, so losing the connection drops the icon back to
                // gray.
                Dispatcher.runOnUIthread(() -> {
                    updateState();
                });
            }
        };

        this.updateState();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers the listener and then invokes it once by hand, so a monitor that was already
        // connected before attach gets its level listener. The callback ignores propertyId, so 0
        // is passed.
        BLEManager.getInstance().connectedMonitor.addOnPropertyChangedCallback(connectedCallback);
        connectedCallback.onPropertyChanged(BLEManager.getInstance().connectedMonitor, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes both listeners. Clearing observedMonitor means the manual callback on the next
        // attach does not try to unhook from a stale monitor.
        BLEManager.getInstance().connectedMonitor.removeOnPropertyChangedCallback(connectedCallback);
        if (observedMonitor != null) {
            observedMonitor.batteryPercent.removeOnPropertyChangedCallback(levelCallback);
            observedMonitor = null;
        }
    }

    /**
     * Starts from a gray full icon, which stays when there is no monitor or no reading. Otherwise
     * the thresholds are checked from the top: 90 and above is full and green, 70–89 is
     * three-quarters and green, 40–69 is half and orange, 20–39 is a quarter and orange, and below
     * 20 is empty and red. For example, 55 fails the 90 and 70 tests and passes 40, giving the
     * orange half icon.
     */
    private void updateState() {
        this.setImageResource(R.drawable.ic_battery_full);
        this.setTintColor(getContext().getColor(R.color.grayColor));

        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();

        if (monitor != null) {
            Integer batteryPercent = monitor.batteryPercent.get();
            if (batteryPercent != null) {
                if (batteryPercent >= 90) {
                    this.setImageResource(R.drawable.ic_battery_full);
                    this.setTintColor(getContext().getColor(R.color.greenColor));
                } else if (batteryPercent >= 70) {
                    this.setImageResource(R.drawable.icon_battery_three_quarters);
                    this.setTintColor(getContext().getColor(R.color.greenColor));
                } else if (batteryPercent >= 40) {
                    this.setImageResource(R.drawable.ic_battery_half);
                    this.setTintColor(getContext().getColor(R.color.orangeColor));
                } else if (batteryPercent >= 20) {
                    this.setImageResource(R.drawable.ic_battery_quarter);
                    this.setTintColor(getContext().getColor(R.color.orangeColor));
                } else {
                    this.setImageResource(R.drawable.ic_battery_empty);
                    this.setTintColor(getContext().getColor(R.color.redColor));
                }
            }
        }
    }
}
