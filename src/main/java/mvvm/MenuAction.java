/*
 * Describes one menu entry as observable properties (icon id or drawable, caption, visibility,
 * enabled state, handler) that a bound view can read and react to.
 */
package mvvm;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class MenuAction
{
    final public ObservableInt imageId = new ObservableInt();
    final public ObservableField<Drawable> imageDrawable = new ObservableField<>();
    final public ObservableField<String> caption = new ObservableField<>();
    final public ObservableBoolean isVisible = new ObservableBoolean(true);

    /**
     * Not final because the second constructor swaps in the caller's ObservableBoolean, so the
     * caller can toggle enablement later by setting its own instance.
     */
    public ObservableBoolean isEnabled = new ObservableBoolean(true);
    final public ObservableField<ActionHandler> handler = new ObservableField<>();

    /**
     * A plain field rather than an observable, so changing it after binding sends no change
     * notification.
     */
    public boolean isTinted = true;

    /**
     * Create a new menu action
     * @param imageId id of the image drawable
     * @param caption of the menu action
     * @param handler to be invoked on user input
     */
    public MenuAction(int imageId, String caption, ActionHandler handler)
    {
        this.imageId.set(imageId);
        this.imageDrawable.set(null);
        this.caption.set(caption);
        this.handler.set(handler);
    }

    public MenuAction(int imageId, String caption, ActionHandler handler, ObservableBoolean isEnabled)
    {
        this.imageId.set(imageId);
        this.imageDrawable.set(null);
        this.caption.set(caption);
        this.handler.set(handler);
        this.isEnabled = isEnabled;
    }

    public MenuAction(int imageId, String caption, ActionHandler handler, boolean isVisible, boolean isEnabled)
    {
        this.imageId.set(imageId);
        this.imageDrawable.set(null);
        this.caption.set(caption);
        this.handler.set(handler);
        this.isEnabled.set(isEnabled);
        this.isVisible.set(isVisible);
    }

    /**
     * Receives the MenuAction that was triggered, so one handler can serve several actions.
     */
    public interface ActionHandler {
        void invoke(MenuAction action);
    }
}
