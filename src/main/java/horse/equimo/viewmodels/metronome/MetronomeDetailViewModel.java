/*
 * Shows and edits one horse's metronome settings: a target strides-per-minute value, worked out
 * from a requested tempo and a gallop stride, plus a click sound. The constructor starts from the
 * stored settings for the horse's id, or the manager's default when none are stored, and fills the
 * text fields, captions and sound from them. calculatePace writes into resultTempo, and a callback
 * on that field keeps isSaveEnabled in step with whether it parses. saveAction writes the value
 * and sound index into the MetronomeData, saves it through MetronomeDataManager, pops the page and
 * then runs the caller's onSaveAction.
 */
package horse.equimo.viewmodels.metronome;

import android.util.Pair;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import horse.equimo.EquimoApplication;
import horse.equimo.MainActivity;
import horse.equimo.R;
import horse.equimo.managers.MetronomeDataManager;
import horse.equimo.managers.MetronomeSoundPlayer;
import horse.equimo.managers.UnitFormatManager;
import horse.equimo.models.MetronomeData;
import horse.equimo.models.settings.SettingPickerItem;
import horse.equimo.utils.AlertUtils;
import horse.equimo.viewmodels.base.EquimoViewModelBase;

import io.swagger.client.model.Horse;

import java.util.ArrayList;
import java.util.Locale;
import java.util.stream.IntStream;

import javax.measure.unit.SI;

import mvvm.ViewModelBase;

public class MetronomeDetailViewModel extends EquimoViewModelBase {
    private Horse horseDetail;
    private Runnable onSaveAction;

    /**
     * Starts as the manager's default and is swapped for the stored settings in the constructor
     * when load returns non-null, so saveAction always has an object to fill.
     */
    private MetronomeData data = MetronomeDataManager.getInstance().getDefault();

    public ObservableField<String> requestedTempoCaption = new ObservableField<>();
    public ObservableField<String> requestedTempo = new ObservableField<>();
    public ObservableField<String> gallopStrideCaption = new ObservableField<>();
    public ObservableField<String> gallopStride = new ObservableField<>();
    public ObservableField<String> resultTempoCaption = new ObservableField<>();
    public ObservableField<String> resultTempo = new ObservableField<>();
    public ObservableField<SettingPickerItem> sound = new ObservableField<>();
    public ObservableBoolean isSaveEnabled = new ObservableBoolean(false);

    public MetronomeDetailViewModel(ViewModelBase presentingViewModel,
                                    Horse horseDetail,
                                    Runnable onSaveAction) {
        super(presentingViewModel);
        this.horseDetail = horseDetail;
        this.onSaveAction = onSaveAction;
        title.set(localize(R.string.metronome_detail_title));

        // A null result means nothing is stored for this horse, and the default stays in use.
        MetronomeData data = MetronomeDataManager.getInstance().load(horseDetail.getId());
        if (data != null) {
            this.data = data;
        }

        // Registered before resultTempo is first set below, so that set also runs this callback,
        // and any later edit or null from calculatePace turns Save on or off.
        resultTempo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                isSaveEnabled.set(UnitFormatManager.getInstance().parse(resultTempo.get()) != null);
            }
        });
        // Sets the flag once for the field's current value before the stored default is written
        // into it.
        isSaveEnabled.set(UnitFormatManager.getInstance().parse(resultTempo.get()) != null);

        resultTempo.set(
                UnitFormatManager.getInstance().formatValue(this.data.getDefaultValue())
        );

        // The requested tempo is a distance per minute, and its caption shows the user's length
        // unit for metres.
        requestedTempoCaption.set(
                String.format(Locale.getDefault(),
                        "%s (%s/min)",
                        localize(R.string.metronome_calculator_tempo),
                        UnitFormatManager.getInstance().getUnitSymbol(SI.METER)
                )
        );

        gallopStrideCaption.set(
                String.format(Locale.getDefault(),
                        "%s (%s)",
                        localize(R.string.metronome_calculator_gallopstride),
                        UnitFormatManager.getInstance().getUnitSymbol(SI.METER)
                )
        );

        resultTempoCaption.set(
                String.format(Locale.getDefault(),
                        "%s (%s)",
                        localize(R.string.metronome_calculator_result),
                        localize(R.string.metronome_unit))
        );

        // The initial sound is set before its callback is added, so opening the page plays
        // nothing; only later changes, such as a pick from showSoundPicker, play the sound once.
        sound.set(MetronomeData.getSoundPickerItemAt(this.data.getSoundIndex()));
        sound.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Picker item ids hold a sound resource id as a decimal string.
                int soundResId = Integer.parseInt(sound.get().getId());
                MetronomeSoundPlayer.getInstance().playSoundOnce(getContext(), soundResId);
            }
        });

        // Pre-fills the stride from the horse's step length when it has one, formatted in the
        // user's length unit; the first element of the pair is the text.
        Float stepLength = horseDetail.getStepLength();
        if (stepLength != null) {
            Pair result = UnitFormatManager.getInstance().formatValue(stepLength, SI.METER);
            gallopStride.set((String) result.first);
        }
    }

    @Override
    public int getViewId() {
        return R.layout.page_metronome_detail;
    }

    public void showSoundPicker() {
        AlertDialog.Builder dialogBuilder = AlertUtils.getDialogBuilder(MainActivity.getInstance());
        dialogBuilder.setTitle(title.get());
        dialogBuilder.setPositiveButton(EquimoApplication.localize(R.string.general_ok),
                (di, i) -> di.dismiss());

        // Finds the current sound in a fresh item list by id rather than by reference, so the
        // dialog can pre-check it.
        ArrayList<SettingPickerItem> items = MetronomeData.soundPickerItems();
        SettingPickerItem selectedItem = sound.get() != null
                ? items.stream().filter(i -> i.getId().equals(sound.get().getId())).findFirst().orElse(null)
                : null;

        dialogBuilder.setSingleChoiceItems(
                items.stream().map(SettingPickerItem::getCaption).toArray(String[]::new),
                selectedItem == null ? -1 : items.indexOf(selectedItem),
                (di, i) -> {
                    di.dismiss();
                    // Setting the field fires the callback above, which plays the chosen sound.
                    sound.set(items.get(i));
        });
        dialogBuilder.show();
    }

    public void calculatePace() {
        Number tempo = UnitFormatManager.getInstance().parseAndConvertToMetric(
                requestedTempo.get(),
                SI.METER
        );
        Number stride = UnitFormatManager.getInstance().parseAndConvertToMetric(
                gallopStride.get(),
                SI.METER
        );

        // Both inputs must parse, and the stride must be above zero so the division makes sense;
        // otherwise the result is cleared and Save turns off.
        if (tempo != null && stride != null && !(stride.doubleValue() <= 0)) {
            // Metres per minute divided by metres per stride gives strides per minute, rounded to
            // a whole number: 360 m/min with a 3 m stride gives 120.
            double result = Math.round(tempo.doubleValue() / stride.doubleValue());
            resultTempo.set(UnitFormatManager.getInstance().formatValue(result));

        } else {
            resultTempo.set(null);
        }
    }

    public void saveAction() {
        // Saves nothing when the result field is empty or does not parse.
        Number defaultValue = UnitFormatManager.getInstance().parse(resultTempo.get());
        if (defaultValue == null) {
            return;
        }

        data.setDefaultValue(defaultValue.floatValue());
        // The computed value becomes both the default and the last used value.
        data.setLastUsedValue(defaultValue.floatValue());
        data.setHorseId(horseDetail.getId().toString());

        // Stores the sound as its position in the picker list, found by id; if no item matches,
        // the index already saved is kept.
        int soundIndex = IntStream.range(0, MetronomeData.soundPickerItems().size())
                .filter(i -> sound.get().getId().equals(MetronomeData.soundPickerItems().get(i).getId()))
                .findFirst().orElse(data.getSoundIndex());
        data.setSoundIndex(soundIndex);

        MetronomeDataManager.getInstance().save(data);

        // The page is popped before the caller's action runs.
        getPresenter().pop();
        if (onSaveAction != null) {
            onSaveAction.run();
        }
    }
}
