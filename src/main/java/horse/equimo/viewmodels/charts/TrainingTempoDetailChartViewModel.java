/*
 * Builds a combined tempo chart for one training: the constructor stores the speed line chunks it
 * is given, then one second later on the UI thread builds jump peaks, gallop step markers,
 * step-count bubbles and jump detail models, then adds a speed overlay. The two builders must run
 * in that order, because the speed overlay scales itself to the y maximum of the line data that
 * the steps builder stores in combinedData. The jump detail models are kept in jumpModels, so that
 * tapping a jump peak, or choosing the menu action, pushes a JumpDetailViewModel.
 */
package horse.equimo.viewmodels.charts;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleDataSet;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import horse.equimo.R;
import horse.equimo.charts.ChartConstants;
import horse.equimo.charts.ColoredEntry;
import horse.equimo.charts.CustomBubbleChartDataEntry;
import horse.equimo.charts.JumpChartEntry;
import horse.equimo.charts.SpeedChartEntry;
import horse.equimo.charts.StepChartEntry;
import horse.equimo.charts.TrainingLineChartView;
import horse.equimo.charts.datasets.ControllableDataSet;
import horse.equimo.charts.datasets.DatasetUtils;
import horse.equimo.charts.datasets.ExtendedLineDataSet;
import horse.equimo.charts.datasets.LineChartDataChunk;
import horse.equimo.charts.valueFormatters.CustomEntryValueFormatter;
import horse.equimo.extensions.api.TrainingDataValueExtension;
import horse.equimo.managers.UnitFormatManager;
import horse.equimo.models.JumpDetailModel;
import horse.equimo.viewmodels.trainings.JumpDetailViewModel;

import io.swagger.client.model.TrainingBulkDataset;
import io.swagger.client.model.TrainingDataValue;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.OptionalDouble;
import java.util.stream.Collectors;

import javax.measure.unit.SI;

import mvvm.Dispatcher;
import mvvm.MenuAction;
import mvvm.ViewModelBase;

/**
 * Tempo detail chart that adds jump, step and speed layers on top of the speed-coloured line
 * chunks, and links jump peaks to jump detail screens.
 */
public class TrainingTempoDetailChartViewModel extends TrainingDetailChartViewModel {
    /**
     * Stays null until the steps builder has run, so click handling has to check it before use.
     */
    private ArrayList<JumpDetailModel> jumpModels;
    private Integer trainingId;

//    region Init

    public TrainingTempoDetailChartViewModel(ViewModelBase presenter, ArrayList<LineChartDataChunk> chartDataChunks, TrainingBulkDataset trainingDataSet, String mainTitle, Integer trainingID) {
        super(presenter, null, mainTitle);
        //        load chart data
        title.set(mainTitle);

        this.trainingId = trainingID;
        // These chunks feed the speed lines in the combined chart and also supply the speed and
        // colour for each jump detail model.
        this.chartDataChunks.addAll(chartDataChunks);

        // Steps must be built before speed, because the speed overlay reads the line data that the
        // steps builder stores.
        Dispatcher.runOnUIthread(() -> {
            setStepsDataForTempoLineChart(trainingDataSet.getJumps(), trainingDataSet.getSteps());
            setSpeedDataForTempoLineChart(trainingDataSet.getGps());
        }, 1000);
    }

//    endregion

//    region Api
    @Override
    protected void onChartEntryClicked(TrainingLineChartView view, Entry entry) {
        super.onChartEntryClicked(view, entry);

        if (entry instanceof JumpChartEntry &&
            jumpModels != null) {
            //open jump detail

            // search corresponding jump model
            JumpChartEntry jumpEntry = (JumpChartEntry)entry;
            // All three points of a jump peak carry the jump's original time, so clicking any of
            // them finds the same model. Jumps skipped when the models were built have no model,
            // so nothing opens for them.
            JumpDetailModel model = jumpModels.stream()
                                      .filter(it -> it.getTime() == jumpEntry.getOriginalTime())
                                      .findFirst()
                                      .orElse(null);

            if (model != null) {
                // Clears the tapped highlight before the detail screen is pushed.
                view.highlightValues(null);
                openJumpDetail(model);

                // set supports highlights delayed
                Dispatcher.runOnUIthread(() -> {
                    view.setSupportsHighlight(highlightingEnabled.get());
                }, 2000);
            }
        }
    }

//    endregion

//    region Setup

    private void setJumpModels(ArrayList<JumpDetailModel> jumpModels) {
        this.jumpModels = jumpModels;

        // The jumps menu entry is inserted at the front, and only when at least one jump model
        // exists.
        if (jumpModels != null && jumpModels.size() > 0) {
            // add menu option
            menuMenuActions.add(0, new MenuAction(0, localize(R.string.training_tempo_detail_jumps_detail), a -> {
                openJumpsOverview();
            }));
        }
    }

    /**
     * A null selection opens the detail screen on the whole jump list rather than on a single
     * jump.
     */
    private void openJumpsOverview() {
        // open detail
        openJumpDetail(null);
    }

    private void openJumpDetail(JumpDetailModel selectedModel) {
        // create new scope
        JumpDetailViewModel vm = new JumpDetailViewModel(this, jumpModels, selectedModel);
        getPresenter().push(vm);
    }

//    endregion

//    region Tempo Line Chart

    private void setStepsDataForTempoLineChart(List<TrainingDataValue> jumps, List<TrainingDataValue> steps) {
        // With no jumps, no jump, step or bubble layers are built and no jump models are created.
        if (jumps == null) {
            return;
        }

        ArrayList<LineChartDataChunk> additionalChartDataChunks = new ArrayList<>(); //hold jump data chunks
        ArrayList<LineChartDataChunk> stepsDataChunks = new ArrayList<>(); // hold steps data chunks
        // Holds the step chunks of the current jump only. They are moved into stepsDataChunks when
        // the jump passes every check, and the buffer is cleared on every path.
        ArrayList<LineChartDataChunk> stepsDataChunksSingleJump = new ArrayList<>();

        ArrayList<BubbleEntry> bubbleEntries = new ArrayList<>(); // hold bubble entries

        // lowest positive jump height
        OptionalDouble bestJump = jumps.stream().filter(it -> it.getJumpHeight() != null && it.getJumpHeight() > 0)
                                          .mapToDouble(it -> it.getJumpHeight().doubleValue()).min();
        for (int i = 0; i < jumps.size(); i++) {

            // create jump chart data chunk
            Double jumpTimeStamp = jumps.get(i).getTime().doubleValue();
            ArrayList<Entry> jumpRegionBorders = new ArrayList<>();

            // A jump with no height gets no peak, no steps and no bubble, and it is also skipped
            // when the models are built.
            if (jumps.get(i).getJumpHeight() == null) {
                continue;
            }

            float jumpYTimeStamp = ChartConstants.JUMP_VALUE;
            if (bestJump.isPresent()) {
                Float jumpHeight = jumps.get(i).getJumpHeight();
                // The peak height is measured from the lowest positive jump height, which bestJump
                // holds. For example, if the lowest is 0.8 and this jump is 1.2, the peak sits at
                // 20 + 0.4 × 3 = 21.2. If no jump has a positive height, the fixed JUMP_VALUE is
                // used instead.
                jumpYTimeStamp = (float)(20 + ((jumpHeight - bestJump.getAsDouble()) * 3));
            }

            Double minAngle = jumps.get(i).getJumpMinAngle() != null ? jumps.get(i).getJumpMinAngle().doubleValue() : null;
            Double maxAngle = jumps.get(i).getJumpMaxAngle() != null ? jumps.get(i).getJumpMaxAngle().doubleValue() : null;

            // Each jump is drawn as a triangle whose half-width is a fraction of its own
            // timestamp. With fraction f, a jump at time 100 spans from 100 − 100f to 100 + 100f,
            // so peaks widen later in the training.
            jumpRegionBorders.add(new JumpChartEntry((float)(jumpTimeStamp - jumpTimeStamp * ChartConstants.JUMP_OFFSET), 0f, jumps.get(i).getJumpHeight(), minAngle, maxAngle, jumpTimeStamp));
            jumpRegionBorders.add(new JumpChartEntry(jumpTimeStamp.floatValue(), jumpYTimeStamp, jumps.get(i).getJumpHeight(), minAngle, maxAngle, jumpTimeStamp));
            jumpRegionBorders.add(new JumpChartEntry((float)(jumpTimeStamp + jumpTimeStamp * ChartConstants.JUMP_OFFSET), 0f, jumps.get(i).getJumpHeight(), minAngle, maxAngle, jumpTimeStamp));

            // Each jump gets its own chunk, so it becomes its own line data set.
            additionalChartDataChunks.add(new LineChartDataChunk(jumpRegionBorders, R.color.whiteColor));

            if (steps == null ) {
                // remove steps data chunk buffer
                stepsDataChunksSingleJump.clear();
                // nothing to do here
                continue;
            }

            // create corresponding steps data chunk
            // find last jump timestamp
            Float lastJumpTimeStamp = jumps.stream()
                                          .filter(it -> it.getTime().floatValue() < jumpTimeStamp)
                                          .reduce((it, previous) -> previous)
                                          .map(it -> it.getTime())
                                          .orElse(null);
            // The window start is the last jump, in list order, whose time is earlier than this
            // one. The earliest jump has no such jump, so it gets no steps or bubble.
            if (lastJumpTimeStamp == null) {
                // remove steps data chunk buffer
                stepsDataChunksSingleJump.clear();
                //nothing to do here
                continue;
            }

            //get all steps between lastJumpTimeStamp and jumpTimeStamp
            TrainingDataValue[] jumpSteps = steps.stream()
                                                    .filter(it -> it.getTime() >= lastJumpTimeStamp && it.getTime().floatValue() <= jumpTimeStamp)
                                                    .toArray(TrainingDataValue[]::new);

            // Both ends of the window are included. An empty window, or one holding more than
            // MAX_GALLOP_STEPS_THRESHOLD steps, is dropped along with its bubble.
            if (jumpSteps.length <= 0 || jumpSteps.length > ChartConstants.MAX_GALLOP_STEPS_THRESHOLD) {
                // remove steps data chunk buffer
                stepsDataChunksSingleJump.clear();
                //nothing to do here
                continue;
            }

            for(int s = 0; s < jumpSteps.length; s++) {
                //extract timestamp
                Float stepTimeStamp = jumpSteps[s].getTime();

                //create entries and add step data chunk to collection
                ArrayList<Entry> stepRegionBorders = new ArrayList<>();
                // Steps use the same proportional triangle shape as jumps, but their peak is at
                // STEP_VALUE.
                stepRegionBorders.add(new StepChartEntry((float)(stepTimeStamp - stepTimeStamp * ChartConstants.JUMP_OFFSET), 0f));
                stepRegionBorders.add(new StepChartEntry(stepTimeStamp.floatValue(), ChartConstants.STEP_VALUE));
                stepRegionBorders.add(new StepChartEntry((float)(stepTimeStamp + stepTimeStamp * ChartConstants.JUMP_OFFSET), 0f));

                stepsDataChunksSingleJump.add(new LineChartDataChunk(stepRegionBorders, R.color.colorAccent));
            }

            // ...and add a bubble chart entry
            float stepsBubbleX = (float)((lastJumpTimeStamp + jumpTimeStamp) / 2);

            // The bubble sits midway between the two jumps, at a fixed height and size, and
            // carries the step count. For example, jumps at 40 and 60 with 7 steps between them
            // give a bubble at x = 50 showing 7.
            bubbleEntries.add(new CustomBubbleChartDataEntry(stepsBubbleX, 35f, ChartConstants.BUBBLE_SIZE, jumpSteps.length));

            // Steps are committed only once the bubble has been added, so steps and bubbles always
            // appear together.
            stepsDataChunks.addAll(stepsDataChunksSingleJump);
            // remove steps data chunk buffer
            stepsDataChunksSingleJump.clear();
        }

        // add Bubble chart entries to bubble data chart
        BubbleDataSet bubbleDataSet = new BubbleDataSet(bubbleEntries, null);
        // The bubble is transparent so only its value text shows, and turning off normalisation
        // keeps BUBBLE_SIZE as an absolute size.
        bubbleDataSet.setColor(Color.TRANSPARENT);
        bubbleDataSet.setValueTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        bubbleDataSet.setValueTextSize(12f);
        bubbleDataSet.setValueTextColor(getContext().getResources().getColor(R.color.colorAccent, null));
        bubbleDataSet.setDrawValues(true);
        bubbleDataSet.setNormalizeSizeEnabled(false);
        bubbleDataSet.setHighlightEnabled(false);
        bubbleDataSet.setValueFormatter(new CustomEntryValueFormatter());

        // map chart data chunks to lines
        List<ILineDataSet> stepDataSets = DatasetUtils.createDataSetFromChunks(this.getContext(), highlightingEnabled.get(), stepsDataChunks, LineDataSet.Mode.LINEAR);

        stepDataSets.forEach(it -> it.setDrawValues(false));

        // Jump data sets are tagged JUMP, which the custom renderer enabled below can tell apart
        // from the other lines.
        List<ILineDataSet> additionalDataSets = DatasetUtils.createDataSetFromChunks(this.getContext(), highlightingEnabled.get(), additionalChartDataChunks, LineDataSet.Mode.LINEAR);

        additionalDataSets.forEach(it -> {
            it.setDrawValues(false);
            it.setValueFormatter(new CustomEntryValueFormatter());
            it.setValueTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            it.setValueTextSize(12f);
            it.setValueTextColor(getContext().getResources().getColor(R.color.whiteColor, null));

            if (it instanceof ExtendedLineDataSet) {
                ((ExtendedLineDataSet)it).setType(ExtendedLineDataSet.DataSetType.JUMP);
            }
        });

        CombinedData data = new CombinedData();
        // Bubble data is always set. Line data is set only when speed chunks exist, so without
        // them no step or jump lines enter the combined chart.
        data.setData(new BubbleData(bubbleDataSet));

        // speed
        if (chartDataChunks.size() > 0) {
            List<ILineDataSet> dataSets = DatasetUtils.createDataSetFromChunks(this.getContext(), highlightingEnabled.get(), chartDataChunks, LineDataSet.Mode.CUBIC_BEZIER);
            dataSets.forEach(it -> it.setDrawValues(false));

            // The lines are added in this order: speed lines first, then steps, then jumps.
            List<ILineDataSet> finalDataSets = new ArrayList<>();
            finalDataSets.addAll(dataSets);
            finalDataSets.addAll(stepDataSets);
            finalDataSets.addAll(additionalDataSets);

            data.setData(new LineData(finalDataSets));
        }
        hasCustomRenderer.set(true);
        combinedData.set(data);

        // set controllables
        ControllableDataSet stepSet = new ControllableDataSet(
            localize(R.string.chart_detail_actions_steps_enable),
            localize(R.string.chart_detail_actions_steps_disable));
        // The steps toggle wraps the same bubble and step data sets that the combined chart uses.
        stepSet.getChartData().add(new BubbleData(bubbleDataSet));
        stepSet.getChartData().add(new LineData(stepDataSets));

        // This replaces the controllable list with the steps toggle alone. The speed toggle is
        // appended to it later by addControllableData.
        setControllableData(new ArrayList<ControllableDataSet>() {{
            add(stepSet);
        }});

        // create model
        //extract color info
        List<ColoredEntry> coloredEntries = chartDataChunks.stream()
                                              .flatMap(it -> it.getData().stream()
                                                                 .map(jt -> new ColoredEntry(jt.getX(), jt.getY(), it.getColor())))
                                              .collect(Collectors.toList());

        // x list
        List<Float> xList = coloredEntries.stream()
                                .map(it -> it.getX())
                                .collect(Collectors.toList());

        ArrayList<JumpDetailModel> jds = new ArrayList<>();

        // The jump models are built from the raw jump list. A jump missing its time, height,
        // minimum angle or maximum angle gets no model.
        for (int i = 0; i < jumps.size(); i++) {
            Float timeStamp = jumps.get(i).getTime();
            Float jumpHeight = jumps.get(i).getJumpHeight();
            Float minAngle = jumps.get(i).getJumpMinAngle();
            Float maxAngle = jumps.get(i).getJumpMaxAngle();

            if (timeStamp == null || jumpHeight == null || minAngle == null || maxAngle == null) {
                continue;
            }

            // Picks the speed-chunk x closest to the jump time, taking the first on ties. For
            // example, with xs of 10 and 12, a jump at 11.2 maps to 12.
            Float nearestX = xList.stream()
                                 .min(Comparator.comparingDouble(x -> Math.abs((double) x.floatValue() - timeStamp.floatValue())))
                                 .orElse(null);
            Double speed = null;
            int color = 0;
            if (nearestX != null) {
                // The first coloured entry at that x gives the chart speed and the chunk colour.
                // If none is found, speed stays null and color stays 0.
                ColoredEntry coloredEntry = coloredEntries.stream().filter(it -> it.getX() == nearestX)
                                                        .findFirst()
                                                        .orElse(null);
                if (coloredEntry != null) {
                    speed = (double)coloredEntry.getY();
                    color = coloredEntry.getColor();
                }
            }

            // convert speed to user's unit
            Double convertedSpeed = null;
            if (jumps.get(i).getSpeed() != null) {
                // The jump's own speed is converted from metres per second to the user's chosen
                // speed unit.
                convertedSpeed = UnitFormatManager.getInstance().convertSpeed(jumps.get(i).getSpeed(), SI.METERS_PER_SECOND, UnitFormatManager.getInstance().getSpeedUnit()).doubleValue();
            }

            Float angle = jumps.get(i).getAngle();
            int stepCount = jumps.get(i).getSteps();

            // The id is the position among kept jumps, so ids stay consecutive even when some
            // jumps were skipped.
            JumpDetailModel jd = new JumpDetailModel(jds.size(), timeStamp, speed, color, convertedSpeed, angle, stepCount, jumpHeight, minAngle, maxAngle);
            jds.add(jd);
        }

        setJumpModels(jds);
    }

    private void setSpeedDataForTempoLineChart(List<TrainingDataValue> mapDataSets) {
        if (mapDataSets == null || !TrainingDataValueExtension.hasValidMapData(mapDataSets)) {
            return;
        }

        Float maxY = null;
        // maxY is missing when no line data was stored, for example when there were no speed
        // chunks, and then no speed overlay is built.
        if (combinedData.get().getLineData() != null) {
            maxY = combinedData.get().getLineData().getYMax();
        }

        if (maxY == null) {
            return;
        }

        TrainingDataValue speedMax = mapDataSets.parallelStream()
                                         .filter(it -> it.getSpeed() != null)
                                         .max(Comparator.comparing(it -> it.getSpeed()))
                                         .orElse(null);
        // Falls back to 1 when no point has a speed. That fallback only matters for the division
        // below, because points without a speed are skipped anyway.
        Float maxSpeed = 1f;
        if (speedMax != null) {
            maxSpeed = speedMax.getSpeed();
        }

//        enhance jumps chart data with speed
        ArrayList<LineChartDataChunk> speedDataChunks = new ArrayList<>(); //hold speed data chunks
        // All speed points go into a single chunk, which becomes one line.
        ArrayList<Entry> speedRegionBorders = new ArrayList<>();

        for (int i = 0; i < mapDataSets.size(); i++) {
            Float timeStamp = mapDataSets.get(i).getTime();
            Float speed = mapDataSets.get(i).getSpeed();

            if (timeStamp == null || speed == null) {
                continue;
            }

            // The lift grows with speed, so the curve sits above the other lines. For example,
            // speed 5 with maxSpeed 10 and maxY 40 gives an offset of 20, plotted at 25, and the
            // fastest point reaches maxSpeed + maxY.
            float offSet = (speed / maxSpeed) * maxY;

            // The entry keeps the raw speed alongside the lifted y value.
            speedRegionBorders.add(new SpeedChartEntry(timeStamp, speed + offSet, speed));
        }

        // create a new data chunk
        speedDataChunks.add(new LineChartDataChunk(speedRegionBorders, R.color.colorAccent));

        // map chart data chunks to lines
        List<ILineDataSet> speedDataSetList = DatasetUtils.createDataSetFromChunks(this.getContext(), highlightingEnabled.get(), speedDataChunks, LineDataSet.Mode.LINEAR);

        speedDataSetList.forEach(it -> {
            // not to draw values and fill for speed data
            it.setDrawValues(false);
            it.setDrawFilled(false);

            // speed data set must support highlights
            it.setHighlightEnabled(true);
        });

        ControllableDataSet speedSet = new ControllableDataSet(
            localize(R.string.chart_detail_actions_speed_enable),
            localize(R.string.chart_detail_actions_speed_disable));
        speedSet.getChartData().add(new LineData(speedDataSetList));
        // The speed overlay starts hidden until it is toggled on.
        speedSet.setShown(false);

        this.addControllableData(speedSet);
    }

//    endregion
}
