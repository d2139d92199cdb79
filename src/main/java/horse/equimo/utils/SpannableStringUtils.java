/*
 * Appends " *" to a label and colours just that marker with the app's red colour, for marking
 * required fields.
 */
package horse.equimo.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import horse.equimo.EquimoApplication;
import horse.equimo.R;

public class SpannableStringUtils {

	public static Spannable addMandatorySignToText(String string) {
		Spannable spannable = new SpannableString(String.format("%s *", string));
		// The span runs from the first " *" to the end. If the input already contains " *", for
		// example "a *b", colouring starts at that earlier point.
		spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(EquimoApplication.getContext(),R.color.redColor))
				, spannable.toString().indexOf(" *"), spannable.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannable;
	}
}
