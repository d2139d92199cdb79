// Stand-in for the androidx.databinding runtime (not served): ObservableFloat, an observable
// float value.
package androidx.databinding;

public class ObservableFloat extends BaseObservableField {
    private float mValue;

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
