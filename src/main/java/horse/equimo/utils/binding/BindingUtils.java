/*
 * One-way bindings: the target gets the source's current value at once, then again after every
 * change to the source. Changes to the target never flow back.
 */
package horse.equimo.utils.binding;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.util.function.Function;

public class BindingUtils {

	public static <T> void setAndBind(ObservableField<T> field1, ObservableField<T> field2) {
		field2.set(field1.get());
		field1.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(androidx.databinding.Observable observable, int i) {
				field2.set(field1.get());
			}
		});
	}

	/**
	 * The target holds compute's result instead of the value itself. compute also runs on null
	 * when the source is empty, so it must accept null.
	 */
	public static <T, U> void setAndBind(ObservableField<T> field1, ObservableField<U> field2, Function<T, U> compute) {
		field2.set(compute.apply(field1.get()));
		field1.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(androidx.databinding.Observable observable, int i) {
				field2.set(compute.apply(field1.get()));
			}
		});
	}

}
