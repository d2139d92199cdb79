/*
 * Holds the title, message, animation file name and optional button for a list's empty-state view.
 * Whether the button exists depends only on whether an action Runnable was supplied, and clicks
 * are forwarded to that action.
 */
package horse.equimo.viewmodels.baselistview;

import androidx.databinding.ObservableField;

public class EmptyStateViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> message = new ObservableField<>();
    public ObservableField<String> animationFileName = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();
    private Runnable buttonAction;

    /**
     * This form leaves buttonText empty and buttonAction null, so hasActionButton returns false.
     */
    public EmptyStateViewModel(String title, String message, String animationFileName) {
        this.title.set(title);
        this.message.set(message);
        this.animationFileName.set(animationFileName);
    }

    public EmptyStateViewModel(String title, String message, String animationFileName, String buttonText, Runnable buttonAction) {
        this.title.set(title);
        this.message.set(message);
        this.buttonText.set(buttonText);
        this.buttonAction = buttonAction;
        this.animationFileName.set(animationFileName);
    }

    public boolean hasActionButton() { return buttonAction != null; }

    /**
     * The null check turns a click into a no-op when no action was given.
     */
    public void onActionButtonClicked() {
        if (buttonAction != null) buttonAction.run();
    }
}
