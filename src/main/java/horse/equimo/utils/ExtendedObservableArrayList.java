package horse.equimo.utils;

import androidx.databinding.ObservableArrayList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * ObservableArrayList that can swap its whole content with a single change notification.
 */
public class ExtendedObservableArrayList<T> extends ObservableArrayList<T> {
    /**
     * The registered callbacks, kept here too so replaceAll can detach them while it works.
     */
    private final List<OnListChangedCallback> callbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback listener) {
        super.addOnListChangedCallback(listener);
        if (!callbacks.contains(listener)) {
            callbacks.add(listener);
        }
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback listener) {
        super.removeOnListChangedCallback(listener);
        callbacks.remove(listener);
    }

    /**
     * Replaces the content with items. Callbacks get one onChanged instead of a removal followed by
     * an insertion, so a bound list redraws once.
     */
    public void replaceAll(Collection<? extends T> items) {
        List<OnListChangedCallback> detached = new ArrayList<>(callbacks);
        detached.forEach(super::removeOnListChangedCallback);
        try {
            clear();
            addAll(items);
        } finally {
            detached.forEach(super::addOnListChangedCallback);
        }
        detached.forEach(callback -> callback.onChanged(this));
    }
}
