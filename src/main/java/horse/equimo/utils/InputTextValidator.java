package horse.equimo.utils;

import androidx.databinding.ObservableField;

import java.util.regex.Pattern;

/**
 * Checks an input against a regular expression. errorText holds the message while the last checked
 * input fails and null once it passes; the input layouts show it as their error.
 */
public class InputTextValidator {
    public final ObservableField<String> errorText = new ObservableField<>();

    private final Pattern pattern;
    private final String errorMessage;

    public InputTextValidator(String regex, String errorMessage) {
        this.pattern = Pattern.compile(regex);
        this.errorMessage = errorMessage;
    }

    /**
     * Matches any text with at least one character that is not whitespace.
     */
    public static String notEmptyRegex() {
        return "(?s).*\\S.*";
    }

    /**
     * The whole text must match. Null is checked as an empty text.
     */
    public boolean validate(String text) {
        boolean isValid = pattern.matcher(text != null ? text : "").matches();
        errorText.set(isValid ? null : errorMessage);
        return isValid;
    }
}
