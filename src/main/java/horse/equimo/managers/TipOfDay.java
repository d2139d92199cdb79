/*
 * Holds the bindable content of one tip card. The key is fixed at construction; every other field
 * is observable, so views bound to it refresh when a value changes.
 */
package horse.equimo.managers;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class TipOfDay {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Integer> titleColor = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<Drawable> image = new ObservableField<>();
    public final ObservableField<String> primaryActionText = new ObservableField<>();
    public final ObservableField<Runnable> primaryAction = new ObservableField<>();
    public final ObservableField<Runnable> closeAction = new ObservableField<>();
    /**
     * Starts false until set.
     */
    public final ObservableBoolean active = new ObservableBoolean();

    /**
     * Set once in the constructor and never changed.
     */
    private String key;

    public TipOfDay(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
