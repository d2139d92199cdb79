// Stand-in for StyleableToast (not served): shows a real Toast with the given text and colours.
// Only the members the app calls.
package com.muddzdev.styleabletoast;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Builds a short toast whose custom view is a text box on a rounded background in the builder's
 * colours; show() reads the fields as set, so call the setters before it.
 */
public class StyleableToast {

    public static class Builder {

        private final Context context;
        private String text;
        private int textColor;
        private int backgroundColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * A rounded box in the background colour holding the text.
         */
        public void show() {
            float density = context.getResources().getDisplayMetrics().density;
            GradientDrawable background = new GradientDrawable();
            background.setColor(backgroundColor);
            background.setCornerRadius(25 * density);

            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setTextColor(textColor);
            textView.setBackground(background);
            int padding = (int) (16 * density);
            textView.setPadding(padding, padding / 2, padding, padding / 2);

            Toast toast = new Toast(context);
            toast.setView(textView);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
