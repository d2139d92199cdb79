/*
 * Keeps two observables equal in both directions: a change to either one is copied into the other.
 * Values are not copied at bind time, so the fields can differ until one changes. The echo from
 * the second set stops because set does not notify again when the value is unchanged;
 * ObservableField compares by reference.
 */
package horse.equimo.utils.binding;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class BidirectionalBinder {

	public static <T> void bind(ObservableField<T> field1, ObservableField<T> field2) {
		field1.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
				field2.set(field1.get());
			}
		});
		field2.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
				field1.set(field2.get());
			}
		});
	}

	/**
	 * The boolean overload works the same way. The echo stops because setting an equal boolean
	 * does not notify again.
	 */
	public static void bind(ObservableBoolean field1, ObservableBoolean field2) {
		field1.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
				field2.set(field1.get());
			}
		});
		field2.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
				field1.set(field2.get());
			}
		});
	}

}
