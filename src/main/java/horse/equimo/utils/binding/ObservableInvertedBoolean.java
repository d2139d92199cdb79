/*
 * A boolean that always holds the opposite of another: it starts inverted and is set to the
 * inverse again whenever the source changes.
 */
package horse.equimo.utils.binding;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

public class ObservableInvertedBoolean extends ObservableBoolean {

	public ObservableInvertedBoolean(ObservableBoolean b) {
		super(b);
		set(!b.get());
		b.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
				set(!b.get());
			}
		});
	}
}
