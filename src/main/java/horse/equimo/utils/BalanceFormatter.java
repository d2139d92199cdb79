package horse.equimo.utils;

import java.util.Locale;

public class BalanceFormatter {
    /**
     * Create formatted string marked with the direction of the deviation
     * @param value The deviation value
     * @return the rounded deviation with an arrow pointing left for negative and right for positive values
     */
    public static String format(double value){
        // Sign and arrow follow the rounded value, e.g. -2.6 rounds to -3 and shows the left
        // marker with "+3".
        int roundedValue = (int)Math.round(value);
        if(roundedValue < 0){
            return String.format(Locale.getDefault(), "\u25c0\ufe0e\u2009+%d\u2009%%", Math.abs(roundedValue));
        }else if (roundedValue > 0){
            return String.format(Locale.getDefault(), "+%d\u2009%% \u25b6", Math.abs(roundedValue));
        }else {
            // Neutral output when neither branch above applies, e.g. -0.4.
            return "\u25c0\ufe0e\u20090%\u2009\u25b6\ufe0e";
        }
    }
}
