// Stand-in for the androidx.databinding runtime (not served): ObservableField, an observable
// object value.
package androidx.databinding;

public class ObservableField<T> extends BaseObservableField {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    /**
     * A field whose value is computed in an overridden get() from the given dependencies; it
     * notifies whenever one of them changes.
     */
    public ObservableField(Observable... dependencies) {
        super(dependencies);
    }

    public T get() {
        return mValue;
    }

    /**
     * Notifies only when the new value is a different object.
     */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
