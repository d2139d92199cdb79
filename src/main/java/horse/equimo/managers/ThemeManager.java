/*
 * Resolves color resources through a stored context and builds two-state color lists for controls.
 * Both list builders map enabled to a highlight color (accent or red), disabled to the dark
 * background, and the empty fallback state set back to the highlight color.
 */
package horse.equimo.managers;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import horse.equimo.EquimoApplication;
import horse.equimo.R;

public class ThemeManager {

    private static ThemeManager instance;

    /**
     * getInstance passes the application context, so the singleton does not hold an activity.
     */
    private Context context;

    public static ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager(EquimoApplication.getContext());
        }

        return instance;
    }

    public ThemeManager(Context context) {
        this.context = context;
    }

    public int getColor(int colorId) {
        // A null theme resolves the color without applying theme attributes.
        return ResourcesCompat.getColor(context.getResources(), colorId, null);
    }

    public ColorStateList getBasicColorStateList() {
        // ColorStateList picks the first state set that matches, so the empty set must stay last.
        // For example, an enabled view matches the first row and gets colorAccent, a disabled one
        // matches the second and gets darkBackgroundColor.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{}  // default
        };

        int[] colors = new int[]{
                ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null),
                ResourcesCompat.getColor(context.getResources(), R.color.darkBackgroundColor, null),
                ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null) //default
        };

        return new ColorStateList(states, colors);
    }

    public ColorStateList getDestructiveColorStateList() {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{}  // default
        };

        // Same state order as getBasicColorStateList, with redColor as the highlight.
        int[] colors = new int[]{
                ResourcesCompat.getColor(context.getResources(), R.color.redColor, null),
                ResourcesCompat.getColor(context.getResources(), R.color.darkBackgroundColor, null),
                ResourcesCompat.getColor(context.getResources(), R.color.redColor, null) //default
        };

        return new ColorStateList(states, colors);
    }
}
