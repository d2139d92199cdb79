package horse.equimo.models.settings;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.R;

/**
 * Settings row with a clickable button whose label, enabled state and destructive styling are
 * observables for data binding. Each constructor stores a Runnable that a click runs. The
 * overloads either wrap plain strings in new observables or take the caller's own observables. The
 * isEnabled default can be replaced by the caller's flag, while isDestructive keeps its own
 * instance and only has its value set.
 */
public class SettingsButtonItemModel extends SettingsItemModelBase {

    public ObservableField<String> buttonText;
    /**
     * Enabled by default unless a constructor replaces this instance with the caller's flag.
     */
    public ObservableBoolean isEnabled = new ObservableBoolean(true);
    /**
     * Not destructive by default; constructors with a destructive argument set the value on this
     * same instance.
     */
    public ObservableBoolean isDestructive = new ObservableBoolean(false);

    private Runnable buttonAction;

    /**
     * The title and button text are the caller's observables, so updating them relabels the row.
     */
    public SettingsButtonItemModel(ObservableField<String> title, ObservableField<String> buttonText, Runnable buttonAction) {
        super(title);

        this.buttonText = buttonText;
        this.buttonAction = buttonAction;
    }

    public SettingsButtonItemModel(String title, String buttonText, Runnable buttonAction) {
        super(title);

        this.buttonText = new ObservableField<>(buttonText);
        this.buttonAction = buttonAction;
    }

    public SettingsButtonItemModel(String title, String buttonText, Runnable buttonAction, ObservableBoolean isEnabled) {
        super(title);

        this.buttonText = new ObservableField<>(buttonText);
        this.buttonAction = buttonAction;
        // Swaps in the caller's ObservableBoolean, so later changes to that flag enable or disable
        // the button.
        this.isEnabled = isEnabled;
    }

    public SettingsButtonItemModel(String title, String buttonText, Runnable buttonAction, boolean isDestructive) {
        super(title);

        this.buttonText = new ObservableField<>(buttonText);
        this.buttonAction = buttonAction;
        this.isDestructive.set(isDestructive);
    }

    public SettingsButtonItemModel(String title, String buttonText, Runnable buttonAction, ObservableBoolean isEnabled, boolean isDestructive) {
        super(title);

        this.buttonText = new ObservableField<>(buttonText);
        this.buttonAction = buttonAction;
        this.isEnabled = isEnabled;
        this.isDestructive.set(isDestructive);
    }

    public void onButtonClick() {
        // buttonAction must be non-null, or the click throws.
        buttonAction.run();
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_button;
    }
}
