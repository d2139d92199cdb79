/*
 * The shared base for settings list rows. It holds an observable title, a mandatory flag and an
 * optional icon, and keeps a derived spannable title in step with the first two. Every constructor
 * assigns title and isMandatory before it calls setupTitleObserving, which needs both fields set:
 * it registers change callbacks on them and builds the spannable once. Subclasses pick their cell
 * layout through getCellResourceId.
 */
package horse.equimo.models.settings;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.EquimoApplication;
import horse.equimo.utils.SpannableStringUtils;

public abstract class SettingsItemModelBase
{
    public final ObservableField<String> title;
    public final ObservableField<Spannable> spannableTitle = new ObservableField<>();
    public final ObservableField<Drawable> icon = new ObservableField<>();
	public final ObservableBoolean isMandatory;

	public SettingsItemModelBase(String titleInitial)
	{
		title = new ObservableField<>(titleInitial);
		isMandatory = new ObservableBoolean(false);
		setupTitleObserving();
	}

	public SettingsItemModelBase(ObservableField<String> titleInitial)
	{
		title = titleInitial;
		isMandatory = new ObservableBoolean(false);
		setupTitleObserving();
	}

	public SettingsItemModelBase(String titleInitial, int imageResourceId)
    {
	    title = new ObservableField<>(titleInitial);
		isMandatory = new ObservableBoolean(false);
		// A resource id of 0 or below skips the drawable lookup, so the icon stays null.
		if(imageResourceId > 0)
        {
        	icon.set(ContextCompat.getDrawable(EquimoApplication.getContext(), imageResourceId));
        }
		setupTitleObserving();
    }

	public SettingsItemModelBase(String titleInitial, int imageResourceId, ObservableBoolean isMandatory) {
		this.title = new ObservableField<>(titleInitial);
		// The caller's flag is shared, so later changes to it re-mark the title through the
		// callback registered in setupTitleObserving.
		this.isMandatory = isMandatory;
		if(imageResourceId > 0)
		{
			icon.set(ContextCompat.getDrawable(EquimoApplication.getContext(), imageResourceId));
		}
		setupTitleObserving();
	}

	/**
     * Returns the layout resource identifier for the cell of the table view.
     * @return Layout resource identifier for the cell view.
     */
    public abstract int getCellResourceId();

	/**
	 * Listeners are added only to non-null fields, so a title passed as a null observable gets no
	 * callback and never produces a spannable.
	 */
	private void setupTitleObserving() {
		if(title != null) {
			title.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
				@Override
				public void onPropertyChanged(Observable sender, int propertyId) {
					setupSpannableTitle();
				}
			});
		}
		if(isMandatory != null) {
			isMandatory.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
				@Override
				public void onPropertyChanged(Observable sender, int i) {
					setupSpannableTitle();
				}
			});
		}
		// The callbacks fire only on later changes, so the first spannable value has to be
		// computed here.
		setupSpannableTitle();
	}

	private void setupSpannableTitle() {
		// When the title value is null, spannableTitle keeps its previous value, which is null for
		// the title-less rows. For example, title "Name" with isMandatory true is passed through
		// addMandatorySignToText, and with isMandatory false it is wrapped as plain text.
		if(title != null && title.get() != null && isMandatory != null) {
			if(isMandatory.get()) {
				spannableTitle.set(SpannableStringUtils.addMandatorySignToText(title.get()));
			} else {
				spannableTitle.set(new SpannableString(title.get()));
			}
		}

	}
}
