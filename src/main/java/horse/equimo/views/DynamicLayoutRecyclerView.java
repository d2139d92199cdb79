/*
 * Recycler view laid out as a grid whose column count is set at run time, with a helper that
 * derives that count from screen width.
 */
package horse.equimo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DynamicLayoutRecyclerView extends RecyclerView {
    public void setColumns(int columns) {
        // Each call installs a new grid layout manager; counts below 1 become 1.
        setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, columns)));
    }

    public DynamicLayoutRecyclerView(Context context) {
        super(context);
    }

    public DynamicLayoutRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicLayoutRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     *
     * @param context
     * @param itemWidthDP width of an item in dp
     * @return number of columns for the current display with the given item width
     */
    public static int getColumnsForCurrentDisplay(@NonNull Context context, float itemWidthDP) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Screen width in dp divided by item width, truncated. A 1080 px screen at density 3 is
        // 360 dp, so 100 dp items give 3.6 and then 3. A screen narrower than one item gives 0,
        // which setColumns raises to 1.
        return (int) (( displayMetrics.widthPixels / displayMetrics.density) / itemWidthDP);
    }
}
