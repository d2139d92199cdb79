/*
 * A ViewPager with a switch that turns off touch paging. When isSwipeEnabled is false, both touch
 * hooks return false without calling the pager's own handling.
 */
package mvvm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off; pages can still be changed from code.
 */
public class BindableViewPager extends ViewPager {
    private boolean isSwipeEnabled = true;

    public BindableViewPager(Context context) {
        super(context);
    }

    public BindableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsSwipeEnabled(boolean isSwipeEnabled) {
        this.isSwipeEnabled = isSwipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits: when disabled the pager never claims the gesture, so touches pass on to
        // its children.
        return isSwipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, the event is reported as unhandled and the pager does not scroll.
        return isSwipeEnabled && super.onTouchEvent(ev);
    }
}
