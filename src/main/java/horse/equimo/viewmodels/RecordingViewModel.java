/*
 * Drives the live training recording screen by mirroring state from the recording, location, BLE
 * and audio coach singletons into observable fields that a data-bound layout reads. The
 * constructor fills first values from the current horse and connected monitor and attaches the
 * metronome callbacks. onAppearing subscribes to the manager observables and starts a 100 ms
 * clock; onDisappearing unsubscribes, cancels the clock and stops the metronome loop. Each live
 * stats update refreshes the per-gait times, left/right ratios and tempos, updates the activity
 * model and may speak a summary. Stopping the recording first asks for confirmation.
 */
package horse.equimo.viewmodels;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.icu.util.ULocale;
import android.speech.tts.TextToSpeech;
import android.util.Pair;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import horse.equimo.AppConfig;
import horse.equimo.R;
import horse.equimo.ble.BLEManager;
import horse.equimo.ble.MonitorBase;
import horse.equimo.entity.RecordingInfo;
import horse.equimo.entity.TrainingAccStats;
import horse.equimo.managers.AudioCoachSettingsManager;
import horse.equimo.managers.LocationManager;
import horse.equimo.managers.MetronomeDataManager;
import horse.equimo.managers.MetronomeSoundPlayer;
import horse.equimo.managers.RecordingManager;
import horse.equimo.managers.UnitFormatManager;
import horse.equimo.models.HorseActivityItemModel;
import horse.equimo.models.MetronomeData;
import horse.equimo.utils.AlertUtils;
import horse.equimo.utils.ImageManager;
import horse.equimo.utils.ShareUtils;
import horse.equimo.viewmodels.base.EquimoViewModelBase;

import io.swagger.client.model.Horse;

import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import javax.measure.unit.SI;

import mvvm.Dispatcher;
import mvvm.ViewModelBase;

import org.apache.commons.lang3.time.DurationFormatUtils;
import org.threeten.extra.AmountFormats;

public class RecordingViewModel extends EquimoViewModelBase {

    public final ObservableField<String> currentHorseName = new ObservableField<>();
    public final ObservableField<Bitmap> currentHorseBitmap = new ObservableField<>();
    public final ObservableField<String> currentMonitorName = new ObservableField<>();
    /**
     * Text fields start with the empty placeholder strings, so the screen shows placeholders until
     * the first update arrives.
     */
    public final ObservableField<String> currentDistance = new ObservableField<>(context.getString(R.string.general_empty));
    public final ObservableField<String> currentJumps = new ObservableField<>(context.getString(R.string.general_empty));
    public final ObservableField<String> currentHR = new ObservableField<>(context.getString(R.string.general_empty));
    public final ObservableField<String> currentTime = new ObservableField<>(context.getString(R.string.general_empty_time));
    public final ObservableField<String> currentTemperature = new ObservableField<>(context.getString(R.string.general_empty));

    public final ObservableField<HorseActivityItemModel[]> activityModel = new ObservableField<>();
    /**
     * Index 0 is walk, 1 is trot and 2 is gallop, as filled by updateTrainingStats; each array
     * holds exactly three fields.
     */
    public final ObservableField<String>[] motionTimes = new ObservableField[] { new ObservableField<String>(), new ObservableField<String>(), new ObservableField<String>()};
    public final ObservableField<String>[] motionRatios = new ObservableField[] { new ObservableField<String>(), new ObservableField<String>(), new ObservableField<String>()};
    public final ObservableField<String>[] motionTempos = new ObservableField[] { new ObservableField<String>(), new ObservableField<String>(), new ObservableField<String>()};


    public final ObservableBoolean isMetronomeEnabled = new ObservableBoolean(false);
    public final ObservableInt metronomeSliderValue = new ObservableInt();
    public final ObservableField<String> metronomeSliderValueFormatted = new ObservableField<>();
    public final ObservableField<MetronomeData> metronomeData = new ObservableField<>();
    public final ObservableBoolean isTrackerConnected = new ObservableBoolean(false);

    /**
     * Reads the slider when it fires, not when it is posted, so a debounced run applies the latest
     * value. forceUpdate is false, so a value equal to the stored last-used value does nothing.
     */
    Runnable metronomeRunnable = () -> {updateMetronome(metronomeSliderValue.get(), false);};

    /**
     * One shared instance, so removeOnUIthread can cancel the clock tick that is pending.
     */
    Runnable timeRunnable = this::updateTime;

    Observable.OnPropertyChangedCallback locationChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Three cases: null shows the empty placeholder, NaN shows the indoor label, and any
            // other value is rounded to whole metres and formatted in the default locale's short
            // form. For example, 1234.6 becomes 1235 metres.
            Double distance = LocationManager.getInstance().getValidDistance();
            if (distance == null)
                currentDistance.set(context.getString(R.string.general_empty));
            else if (distance.isNaN())
                currentDistance.set(context.getString(R.string.training_distance_indoor));
            else {
                MeasureFormat format = MeasureFormat.getInstance(ULocale.getDefault(), MeasureFormat.FormatWidth.SHORT);
                Measure measure = new Measure(Math.round(distance), MeasureUnit.METER);
                currentDistance.set(format.formatMeasures(measure));
            }

        }
    };

    /**
     * Runs setupMonitor again on every change of the connected monitor. Each run attaches new
     * heart-rate and temperature listeners to the monitor that is current at that moment.
     */
    Observable.OnPropertyChangedCallback connectedMonitorCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            setupMonitor();
        }
    };

    Observable.OnPropertyChangedCallback jumpsCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            Integer count = RecordingManager.getInstance().currentJumpsCount.get();
            // The placeholder is set first, so a null count leaves it in place.
            currentJumps.set(context.getString(R.string.general_empty));
            if (count != null)
                currentJumps.set(String.format("%d", count));
        }
    };

    Observable.OnPropertyChangedCallback  liveStatsCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Reads the stats from the manager rather than from the callback argument. It then
            // refreshes the text, then the activity view, then the audio coach check.
            TrainingAccStats stats = RecordingManager.getInstance().currentTrainingStats.get();
            updateTrainingStats(stats);
            updateActivityModel(stats);
            checkAndPlayAudioCoach();
        }
    };

    /**
     * Set at construction, so the first spoken summary comes at least one full period after the
     * view model was created.
     */
    private Date lastPlayed = new Date();
    /**
     * Becomes true only when the engine reports SUCCESS. Until then, summaries are built but not
     * spoken.
     */
    private Boolean textToSpeechReady = false;
    TextToSpeech textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
        @Override
        public void onInit(int status) {
            if(status == TextToSpeech.SUCCESS)
                textToSpeechReady = true;
        }
    });

    public RecordingViewModel(ViewModelBase viewModel)
    {
        super(viewModel);
        // updateCurrentHorse sets metronomeData and the slider value before the slider callbacks
        // below are attached. That initial set therefore starts no playback and no debounce.
        updateCurrentHorse();
        setupMonitor();
        updateTime();
        updateTrainingStats(new TrainingAccStats());
        updateActivityModel(new TrainingAccStats());
        isMetronomeEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Toggling forces an update, so re-enabling restarts the loop even when the slider
                // still matches the last-used value. Disabling passes null, which stops the loop.
                updateMetronome(isMetronomeEnabled.get() ? metronomeSliderValue.get() : null, true);
            }
        });
        metronomeSliderValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // While the metronome is enabled, slider moves reach the player only through the
                // one-second debounce. The label always updates at once; for example, 120 becomes
                // "120 SPM".
                if(isMetronomeEnabled.get())
                    updateMetronomeDebounced();

                metronomeSliderValueFormatted.set(String.format(Locale.getDefault(), "%d SPM", metronomeSliderValue.get()));
            }
        });
        // The tracker state is read once here. Without a tracker, the activity view keeps this
        // placeholder, because updateActivityModel never replaces it.
        isTrackerConnected.set(BLEManager.getInstance().isEquimoTrackerConnected());
        if(!BLEManager.getInstance().isEquimoTrackerConnected())
            activityModel.set(HorseActivityItemModel.initFromPlaceholder(getContext()));
    }

    public void stopTraining(View view) {
        // The recording stops only after the user confirms. For test accounts, the returned
        // recording file is then offered for sharing.
        AlertUtils.showQuestionAlert(context,
                context.getString(R.string.training_stop_confirm_title),
                context.getString(R.string.training_stop_confirm_message),
                context.getString(R.string.general_yes), context.getString(R.string.general_no), () -> {
                    RecordingInfo info = RecordingManager.getInstance().stop();
                    if(AppConfig.isTestAccount())
                        ShareUtils.shareFile(context, info.getFile());
                });
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press, so leaving the screen always goes through the
        // stop confirmation.
        stopTraining(null);
        return true;
    }

    private void updateMetronomeDebounced() {
        // Each call cancels the pending run before posting a new one one second out. During rapid
        // slider moves, only the value held one second after the last move is applied.
        Dispatcher.removeOnUIthread(metronomeRunnable);
        Dispatcher.runOnUIthread(metronomeRunnable, 1000);
    }

    /**
     * A null value, or no metronome data because no horse is set, only stops the loop and drops a
     * slider value still waiting in the debounce. Every accepted value is stored as last used and
     * saved for the horse.
     */
    private void updateMetronome(Integer value, boolean forceUpdate) {
        if(value == null || metronomeData.get() == null) {
            Dispatcher.removeOnUIthread(metronomeRunnable);
            MetronomeSoundPlayer.getInstance().stopLooping();
            return;
        }
        // The loop is restarted and saved only when the value differs from the stored last-used
        // value, or when the caller forces it.
        if(!forceUpdate && value.intValue() == metronomeData.get().getLastUsedValue())
            return;
        // The sound is chosen by the horse's stored sound index, and its picker item id is parsed
        // as the integer sound id. The slider value is passed as the tempo.
        int soundId = Integer.parseInt(MetronomeData.getSoundPickerItemAt(metronomeData.get().getSoundIndex()).getId());
        MetronomeSoundPlayer.getInstance().playLooping(getContext(), soundId, value.floatValue());
        metronomeData.get().setLastUsedValue(value.intValue());
        MetronomeDataManager.getInstance().save(metronomeData.get());
    }

    private void updateHeartRate() {
        // The placeholder is set first, so a missing monitor or a null reading both show the empty
        // value.
        currentHR.set(context.getString(R.string.general_empty));
        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
        if(monitor != null) {
            Short heartRate = monitor.heartRate.get();
            if (heartRate != null)
                currentHR.set(String.format("%d", heartRate));
        }
    }

    private void updateTemperature() {
        currentTemperature.set(context.getString(R.string.general_empty));
        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
        if(monitor != null) {
            Short temperature = monitor.temperature.get();
            if (temperature != null)
            {
                // The reading is passed as Celsius, and the manager returns a pair. Its first
                // element is printed, then a space, then its second element.
                Pair conversion = UnitFormatManager.getInstance().formatValue(temperature, SI.CELSIUS);
                currentTemperature.set(String.format("%s %s", conversion.first, conversion.second));
            }
        }
    }

    private void setupMonitor() {
        MonitorBase monitor = BLEManager.getInstance().connectedMonitor.get();
        // The prompt text stays when no monitor is connected; otherwise the monitor's name
        // replaces it.
        currentMonitorName.set(context.getString(R.string.ble_select_traing));
        if(monitor != null) {
            // These listeners keep the heart-rate and temperature text current. The direct calls
            // below fill in the values that exist already.
            currentMonitorName.set(monitor.personifiedName.get());
            monitor.heartRate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    updateHeartRate();
                }
            });
            monitor.temperature.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    updateTemperature();
                }
            });
            updateHeartRate();
            updateTemperature();
        }
    }

    private void updateCurrentHorse() {
        Horse horse = RecordingManager.getInstance().currentHorse.get();
        // The placeholder name and image are set first. Only the first avatar path is fetched, and
        // it replaces the bitmap whenever the image callback delivers it.
        currentHorseName.set(getContext().getString(R.string.horse_select_traing));
        currentHorseBitmap.set(BitmapFactory.decodeResource(context.getResources(), R.drawable.placeholder_horse));
        if(horse != null) {
            currentHorseName.set(horse.getName());

            if(horse.getAvatarPath() != null && horse.getAvatarPath().size() > 0)
                ImageManager.getInstance().getImage(horse.getAvatarPath().get(0), (image) -> currentHorseBitmap.set(image));

            // Metronome settings are stored per horse id. When none exist, the defaults are tagged
            // with this horse and saved, so the next load finds them. Without a horse,
            // metronomeData stays null and updateMetronome only stops the loop.
            MetronomeData data = MetronomeDataManager.getInstance().load(horse.getId());
            if(data != null) {
                metronomeData.set(data);
                metronomeSliderValue.set((int)data.getLastUsedValue());
            }
            else {
                data = MetronomeDataManager.getInstance().getDefault();
                data.setHorseId(horse.getId().toString());
                metronomeData.set(data);
                metronomeSliderValue.set((int)data.getLastUsedValue());
                MetronomeDataManager.getInstance().save(data);
            }
        }
    }

    /**
     * Reschedules itself every 100 ms while the page is shown. Hours do not wrap: 3725000 ms gives
     * "01:02:05".
     */
    private void updateTime() {
        long start = RecordingManager.getInstance().getCurrentStartDate().getTime();
        long now = new Date().getTime();
        long diffMs = (now - start);
        long hours = diffMs / 1000 / 3600;
        long minutes = (diffMs / 1000 % 3600) / 60;
        long seconds = (diffMs / 1000) % 60;
        currentTime.set(String.format("%02d:%02d:%02d",hours, minutes, seconds));
        // Removing before posting keeps a single tick chain, even though both the constructor and
        // onAppearing call this method.
        Dispatcher.removeOnUIthread(timeRunnable);
        Dispatcher.runOnUIthread(timeRunnable, 100);
    }

    private void updateTrainingStats(TrainingAccStats stats) {
        if(stats == null)
            return;
        // Left and right seconds are summed per gait.
        motionTimes[0].set(getFormattedTime(stats.getLeftWalk() + stats.getRightWalk()));
        motionTimes[1].set(getFormattedTime(stats.getLeftTrot() + stats.getRightTrot()));
        motionTimes[2].set(getFormattedTime(stats.getLeftGallop() + stats.getRightGallop()));

        motionRatios[0].set(getFormattedRatio(stats.getLeftWalk(), stats.getRightWalk()));
        motionRatios[1].set(getFormattedRatio(stats.getLeftTrot(), stats.getRightTrot()));
        motionRatios[2].set(getFormattedRatio(stats.getLeftGallop(), stats.getRightGallop()));

        motionTempos[0].set(getFormattedTempo(stats.getTempoWalk()));
        motionTempos[1].set(getFormattedTempo(stats.getTempoTrot()));
        motionTempos[2].set(getFormattedTempo(stats.getTempoGallop()));
    }

    /**
     * The short value is printed unchanged with an "SPM" suffix.
     */
    private String getFormattedTempo(short seconds) {
        return String.format("%d SPM", seconds);
    }

    /**
     * Each side is rounded separately, so the two parts can add up to 101. For example, 1 and 7
     * give 12.5 and 87.5, which print as "13/88". When both sides are 0, both divisions give NaN,
     * Math.round returns 0, and the result is "0/0".
     */
    private String getFormattedRatio(double left, double right) {
        double total = left + right;
        double ratio = Math.round(left / total * 100);
        double ratio2 = Math.round(right / total * 100);
        return String.format("%.0f/%.0f", ratio, ratio2);
    }

    /**
     * Casting truncates, and minutes are not folded into hours. For example, 125.7 s gives
     * "02:05", and 3700 s gives "61:40".
     */
    private String getFormattedTime(double seconds) {
         return String.format("%02d:%02d", (int)(seconds / 60), (int)(seconds % 60));
    }

    private void updateActivityModel(TrainingAccStats stats) {
        if(stats == null)
            return;
        //If tracker is conencted the data is real, we can render it. In case of manual training dont show it
        if(BLEManager.getInstance().isEquimoTrackerConnected())
            activityModel.set(HorseActivityItemModel.initFromLiveTraining(stats));
    }

    @Override
    public void onAppearing() {
        super.onAppearing();
        // These listeners and the clock run only while the page is visible and are removed again in
        // onDisappearing.
        BLEManager.getInstance().connectedMonitor.addOnPropertyChangedCallback(connectedMonitorCallback);
        LocationManager.getInstance().currentDistance.addOnPropertyChangedCallback(locationChangedCallback);
        RecordingManager.getInstance().currentJumpsCount.addOnPropertyChangedCallback(jumpsCallback);
        RecordingManager.getInstance().currentTrainingStats.addOnPropertyChangedCallback(liveStatsCallback);
        // Restarts the clock that onDisappearing cancelled and corrects the display immediately.
        updateTime();
    }

    @Override
    public void onDisappearing() {
        super.onDisappearing();
        LocationManager.getInstance().currentDistance.removeOnPropertyChangedCallback(locationChangedCallback);
        BLEManager.getInstance().connectedMonitor.removeOnPropertyChangedCallback(connectedMonitorCallback);
        RecordingManager.getInstance().currentJumpsCount.removeOnPropertyChangedCallback(jumpsCallback);
        RecordingManager.getInstance().currentTrainingStats.removeOnPropertyChangedCallback(liveStatsCallback);
        // The metronome is also stopped here. isMetronomeEnabled keeps its value, so playback
        // resumes only after a later toggle or slider change.
        Dispatcher.removeOnUIthread(timeRunnable);
        updateMetronome(null, false);
    }

    private void checkAndPlayAudioCoach() {
        // No selected period turns the audio coach off. A period of zero or less does the same
        // through the check below.
        if(AudioCoachSettingsManager.getInstance().selectedPeriod.get() == null)
            return;
        double secondsPeriod = AudioCoachSettingsManager.getInstance().selectedPeriod.get().getData();
        // This runs only when stats arrive, so the gap between summaries is at least the period
        // and can be longer. For example, with a 60 s period, a stats update 61 s after the last
        // summary triggers one.
        double dateLimit = (new Date().getTime() - lastPlayed.getTime()) / 1000.0;
        if(secondsPeriod > 0 && dateLimit > secondsPeriod)  {
            // The time stamp is reset before speaking. If the speech engine is not ready yet, that
            // period's summary is dropped rather than retried.
            lastPlayed = new Date();
            StringBuilder text = new StringBuilder();
            text.append(localize(R.string.training_detail_summary_title));

            long start = RecordingManager.getInstance().getCurrentStartDate().getTime();
            long now = new Date().getTime();
            // Leading and trailing zero units are dropped. For example, 65000 ms reads as "1
            // minute 5 seconds".
            String formattedTime = DurationFormatUtils.formatDurationWords(now - start, true, true);
            text.append(String.format(", %s:%s\n", localize(R.string.training_detail_length_caption), formattedTime));

            if(RecordingManager.getInstance().currentTrainingStats.get() != null) {
                // Only gaits with a positive left-plus-right time are spoken. Each is cast down to
                // whole seconds and worded in the default locale.
                double time = RecordingManager.getInstance().currentTrainingStats.get().getLeftWalk() +
                        RecordingManager.getInstance().currentTrainingStats.get().getRightWalk();
                if(time > 0) {
                    formattedTime = AmountFormats.wordBased(Duration.ofSeconds((long) time), Locale.getDefault());
                    text.append(String.format(", %s:%s\n", localize(R.string.training_walk), formattedTime));
                }
                time = RecordingManager.getInstance().currentTrainingStats.get().getLeftTrot() +
                        RecordingManager.getInstance().currentTrainingStats.get().getRightTrot();
                if(time > 0) {
                    formattedTime = AmountFormats.wordBased(Duration.ofSeconds((long) time), Locale.getDefault());
                    text.append(String.format(", %s:%s\n", localize(R.string.training_trot), formattedTime));
                }
                time = RecordingManager.getInstance().currentTrainingStats.get().getLeftGallop() +
                        RecordingManager.getInstance().currentTrainingStats.get().getRightGallop();
                if(time > 0) {
                    formattedTime = AmountFormats.wordBased(Duration.ofSeconds((long) time), Locale.getDefault());
                    text.append(String.format(", %s:%s\n", localize(R.string.training_gallop), formattedTime));
                }
            }
            Integer jumps = RecordingManager.getInstance().currentJumpsCount.get();
            // Jumps are spoken only when the count is known and above zero.
            if(jumps != null && jumps > 0) {
                text.append(String.format(", %s:%d\n", localize(R.string.training_jumps), jumps));
            }
            // QUEUE_FLUSH drops any summary still being spoken, so only the newest one is heard.
            if(textToSpeechReady)
                textToSpeech.speak(text.toString(), TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    @Override
    public int getViewId() { return R.layout.page_recording; }

    @Override
    public boolean hasToolbar() {
        return false;
    }
}
