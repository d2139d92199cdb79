/*
 * Base for screen view models. It holds the observable state that layouts bind to (title, icons,
 * menu actions, search, paging, error state) and tracks whether the screen is shown and whether it
 * is active. Hosts drive the lifecycle hooks: onAppearing marks the model shown and reloads its
 * data, while onResume and onPause only flip the active flag. Context, localization and navigation
 * all go through the root Presenter.
 */
package mvvm;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ViewModelBase extends BaseObservable
{
    /**
     * A random value per instance, so each view model gets a distinct tag.
     */
    private String tag = UUID.randomUUID().toString();

    public String getTag() { return tag; }

    public abstract int getViewId();

    public boolean hasToolbar() { return true; }

    /**
     * This is read when the object is constructed, so a Presenter must already exist before any
     * view model is created.
     */
    protected Context context = Presenter.getRootPresenter().getContext();

    ViewModelBase parentViewModel;
    public ViewModelBase getParentViewModel() { return parentViewModel; }
    public ObservableArrayList<MenuAction> menuMenuActions = new ObservableArrayList<>();

    private boolean isShown = false;
    public boolean isShown() { return isShown; }

    private boolean isActive = false;
    public boolean isActive() { return isActive; }

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Integer> iconId = new ObservableField<>();
    public final ObservableField<Integer> selectedIconId = new ObservableField<>();

    public final ObservableBoolean isSearchViewVisible = new ObservableBoolean(false);
    public final ObservableField<String> searchText = new ObservableField<>("");

    public final ObservableBoolean isPagerSwipeEnabled = new ObservableBoolean(true);

    public final ObservableField<ErrorState> errorState = new ObservableField<>();

    public ViewModelBase(ViewModelBase parentViewModel)
    {
        // The logger is named after the concrete subclass, not after this base class.
        setLogger(LoggerFactory.getLogger(this.getClass()));
        this.parentViewModel = parentViewModel;
    }

    public String localize(int stringId) {
        return Presenter.getRootPresenter().getContext().getString(stringId);
    }
    /**
     * Formats the localized string with args, the way Context.getString does with format
     * arguments.
     */
    public String localize(int stringId, Object... args) {
        return Presenter.getRootPresenter().getContext().getString(stringId, args);
    }

    public Presenter getPresenter() { return Presenter.getRootPresenter(); }

    public void reloadData()
    {

    }

    public void onAppearing()
    {
        isShown = true;
        reloadData();
    }

    public void onDisappearing()
    {
        isShown = false;
    }

    public void onResume()
    {
        isActive = true;
    }

    public void onPause()
    {
        isActive = false;
    }

    public void onConfigurationChanged()
    {
    }

    /**
     * Returning false leaves the back press unhandled; an override that returns true reports it to
     * Presenter.onBackPressed as handled.
     */
    public boolean onBackPressed()
    {
        return false;
    }

    /**
     * Returning false means a composite parent does not call onAppearing when this model becomes
     * its selected child.
     */
    public boolean notifyAppearingInComposite()
    {
        return false;
    }

    private Logger logger;
    public Logger getLogger()
    {
        return logger;
    }
    public void setLogger (Logger logger)
    {
        this.logger = logger;
    }

    /**
     * An inner class, not a static one, so each ErrorState belongs to an enclosing view model
     * instance.
     */
    public class ErrorState
    {
        private Drawable image;
        private String title;
        private String message;
        private String primaryActionText;
        private Runnable primaryAction;

        public ErrorState(Drawable image, String title, String message, String primaryActionText, Runnable primaryAction)
        {
            this.image = image;
            this.title = title;
            this.message = message;
            this.primaryActionText = primaryActionText;
            this.primaryAction = primaryAction;
        }

        public Drawable getImage() { return image; }
        public String getTitle() { return title; }
        public String getMessage() { return message; }

        public String getPrimaryActionText() { return primaryActionText; }
        public void onPrimaryActionClicked()
        {
            // Does nothing when no primary action was supplied.
            if (primaryAction != null)
                primaryAction.run();
        }
    };
}
