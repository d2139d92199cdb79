/*
 * Draws a 270° circular gauge of training intensity from a TrainingIntensityChartModel, with the
 * open gap at the bottom. setModel stores the model and invalidates the view, and onDraw then
 * paints in order: a dark disc with a grey rim, the optional dashed average marker with its inner
 * ring and fading shadow, the value band filled with a walk/trot/gallop sweep gradient and its
 * full-length outline, and centered text. Radii and text sizes all come from the drawing
 * rectangle's width, so onMeasure keeps the view square. The private path builders work in radians
 * and go through addArc, which hands degrees to Path.arcTo.
 */
package horse.equimo.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import horse.equimo.EquimoApplication;
import horse.equimo.R;

public class TrainingIntensityChartView extends View {

    /**
     * A quarter turn in radians. The gauge spans three of these (270°) and starts at one and a
     * half (135°), which is lower-left because canvas y grows downward.
     */
    private static final float PIE_ANGLE = (float) Math.PI / 2;
    /**
     * Angular offset (about 2.8°) of the arrow tip at the end of the value band and of the
     * matching notch at its start.
     */
    private static final float ARROW_ANGLE = (float) Math.PI / 64;

    /**
     * While null, onDraw returns before drawing anything.
     */
    private TrainingIntensityChartModel model = null;

    public TrainingIntensityChartView(Context context) {
        super(context);
        setup();
    }

    public TrainingIntensityChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public TrainingIntensityChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public TrainingIntensityChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (model == null) {
            return;
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Rect dRect = new Rect();
        this.getDrawingRect(dRect);
        // The rim is stroked 3 px wide and centered on the circle, so this inset keeps the stroke
        // inside the view.
        dRect.inset(3, 3);

        Matrix gradientMatrix = new Matrix();
        // Rotating the sweep gradients by 90° puts gradient fraction 0 straight down, in the gap.
        // The gauge start at 135° is then fraction 45/360 = .125, and its 270° span is .75 of the
        // turn.
        gradientMatrix.postRotate(90, dRect.centerX(), dRect.centerY());

        // pozadí - průhledný kruh

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getContext().getColor(R.color.darkBackgroundColor));

        // The same circle is drawn twice, filled first and then stroked as the rim.
        Path backgroundPath = createBackgroundPath(dRect);
        canvas.drawPath(backgroundPath, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getContext().getColor(R.color.secondaryGrayColor));
        paint.setStrokeWidth(3);

        backgroundPath = createBackgroundPath(dRect);
        canvas.drawPath(backgroundPath, paint);

        // normalizované hodnoty (rozsah 0.0-1.0)
        float value = (Math.min(model.getMaximum(), Math.max(0, (Math.min(model.getValue(), model.getMaximum()) - model.getMinimum())))) / (model.getMaximum() - model.getMinimum());
        // The thresholds map to 0..1 like the value computed above. With the fixed minimum 25 and
        // maximum 105 (span 80), lowMid 50 gives .3125, midHigh 75 gives .625, and a value of 65
        // gives .5. The value is first capped at the maximum, so 200 gives 1.0, and anything below
        // 25 gives 0. getValue must not be null here because it is unboxed.
        float lowMidValue = (Math.min(model.getMaximum(), Math.max(0, model.getLowMidValue() - model.getMinimum()))) / (model.getMaximum() - model.getMinimum());
        float midHighValue = (Math.min(model.getMaximum(), Math.max(0, model.getMidHighValue() - model.getMinimum()))) / (model.getMaximum() - model.getMinimum());
        float centerX = dRect.left + (dRect.right - dRect.left) / 2;
        float centerY = dRect.top + (dRect.bottom - dRect.top) / 2;

        // průměrná hodnota - čárkovaná čára

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getContext().getColor(R.color.secondaryGrayColor));
        paint.setStrokeWidth(3);

        // With no average, the dashed line, inner ring, shadow and "average" label are all
        // skipped.
        if (model.getAverage() != null) {
            paint.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0));

            float av = (Math.min(model.getMaximum(), Math.max(0, model.getAverage() - model.getMinimum()))) / (model.getMaximum() - model.getMinimum());

            float a1 = PIE_ANGLE * 3f / 2f;
            // Example: av .5 gives 135° + 135° = 270°, a line pointing straight up.
            float a2 = a1 + av * (PIE_ANGLE * 3);

            Path averageLinePath = createAverageLinePath(dRect, a2);

            canvas.drawPath(averageLinePath, paint);

            // pozadí průměrné hodnoty - šedý kruh

            paint.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0));
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(getContext().getColor(R.color.secondaryGrayColor));
            paint.setStrokeWidth(3);

            // The dash effect is cleared, so the inner ring is drawn solid.
            paint.setPathEffect(null);

            Path averageOutlinePath = createAverageOutlinePath(dRect);
            canvas.drawPath(averageOutlinePath, paint);

            // stín za šipkou

            int[] gradientShadowColors = new int[2];
            // Color.alpha(0) is 0, which as a color int is fully transparent. The shadow therefore
            // fades from nothing to grey.
            gradientShadowColors[0] = Color.alpha(0);
            gradientShadowColors[1] = Color.argb(180 + 24, Color.red(getContext().getColor(R.color.secondaryGrayColor)), Color.green(getContext().getColor(R.color.secondaryGrayColor)), Color.blue(getContext().getColor(R.color.secondaryGrayColor)));

            float shadowEnd = .125f + av * .75f;
            // Example: av .5 gives shadowEnd .125 + .375 = .5, and the trail is capped at π/2, or
            // .25 of a turn, so the fade runs from .25 to .5. That covers the quarter turn behind
            // the average line.
            float shadowPosition = shadowEnd - Math.min((float) Math.PI / 2, av * (PIE_ANGLE * 3)) / (2f * (float) Math.PI);

            float[] gradientShadowPositions = new float[2];
            gradientShadowPositions[0] = shadowPosition;
            gradientShadowPositions[1] = shadowEnd;

            SweepGradient shadowGradient = new SweepGradient(centerX, centerY, gradientShadowColors, gradientShadowPositions);

            paint.setShader(shadowGradient);
            paint.setStyle(Paint.Style.FILL);

            shadowGradient.setLocalMatrix(gradientMatrix);

            // For small averages (av * 270° below 90°), a2 − shadowSweep equals the gauge start,
            // so the wedge never reaches into the gap.
            float shadowSweep = Math.min((float) Math.PI / 2, av * (PIE_ANGLE * 3));
            Path averageShadowPath = createAverageShadowPath(dRect, a2 - shadowSweep, shadowSweep);
            canvas.drawPath(averageShadowPath, paint);
        }

        // ukazatel graf s barevným gradientem (tempoWalk, tempoTrot, tempoGallop)
        float shadowRadius = dRect.left + (dRect.right - dRect.left) / 32f;

        // The band is first filled with this dark paint, whose blurred shadow layer forms a halo.
        // The gradient paint is then drawn over it.
        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(getContext().getColor(R.color.darkBackgroundColor));
        shadowPaint.setShadowLayer(shadowRadius, 0, 0, getContext().getColor(R.color.darkBackgroundColor));

        float a3 = .25f;

        // With the defaults: trot at .3125 * .5 + .25 = .40625, gallop at .625 * .5 + .25 = .5625.
        float toTrotPosition = lowMidValue * .5f + a3;
        float toGallopPosition = midHighValue * .5f + a3;

        // 6 zastávek gradientu: 0 = start, lowMidValue, midHighValue, end
        // pro dosažení ostrého přechodu při lowMidValue a midHighValue se cíle barva mění už těsně před samotným bodem přechodu z předešlé barvy (kvůli tomu jsou barvy na pozicích někdy dvojí)
        float transitionWidth = .04f;
        // With the defaults the stops are 0, .36625, .44625, .5225, .6025, 1. Each color stays
        // flat between its paired stops and blends across a .08 window. The stops must stay in
        // increasing order.
        float[] gradientPositions = {0, toTrotPosition - transitionWidth, toTrotPosition + transitionWidth, toGallopPosition - transitionWidth, toGallopPosition + transitionWidth, 1};

        int[] gradientColors = {getContext().getColor(R.color.tempoWalkColor), getContext().getColor(R.color.tempoWalkColor), getContext().getColor(R.color.tempoTrotColor), getContext().getColor(R.color.tempoTrotColor), getContext().getColor(R.color.tempoGallopColor), getContext().getColor(R.color.tempoGallopColor)};

        SweepGradient gradient = new SweepGradient(centerX, centerY, gradientColors, gradientPositions);
        gradient.setLocalMatrix(gradientMatrix);

        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);

        // A value at or below the minimum normalizes to 0 and draws no filled band. The outline
        // below is still drawn.
        if (value > 0) {
            float a2 = value * (PIE_ANGLE * 3);
            Path graphPath = createGraphPath(dRect, PIE_ANGLE * 3f / 2f, a2);

            canvas.drawPath(graphPath, shadowPaint);
            canvas.drawPath(graphPath, paint);
        }

        // vnější obrys grafu intenzity

        paint.setStyle(Paint.Style.STROKE);
        // Strokes the whole 270° band shape with the same gradient shader and the 3 px width set
        // earlier, so the unfilled range stays visible.
        Path graphOutlinePath = createGraphPath(dRect, PIE_ANGLE * 3f / 2f, PIE_ANGLE * 3);
        canvas.drawPath(graphOutlinePath, paint);

        // vnitřní kruh - popisky

        float averageTextSize = dRect.width() / 18;

        TextPaint textPaint = new TextPaint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getContext().getColor(R.color.secondaryGrayColor));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(averageTextSize);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setShadowLayer(shadowRadius, 0, 0, getContext().getColor(R.color.darkBackgroundColor));

        if (model.getAverage() != null) {
            // paint.ascent() is negative (it uses the chart paint's own text size), so subtracting
            // it puts the baseline just below the center.
            canvas.drawText(getContext().getString(R.string.general_average_shortcut), centerX, centerY - paint.ascent(), textPaint);
        }

        // The caption starts below the center by one twelfth of the width plus four shadow radii.
        // The value and summary lines follow it.
        float captionYPos = centerY + (dRect.right - dRect.left) / 12f + 4 * shadowRadius;
        float valueYPos, trainingsYPos;

        textPaint.setColor(model.getIntensityColor());
        textPaint.setTextSize(dRect.width() / 14);
        canvas.drawText(model.getIntensityCaption(), centerX, captionYPos, textPaint);

        textPaint.setColor(getContext().getColor(R.color.whiteColor));
        textPaint.setTextSize(dRect.width() / 12);
        textPaint.setFakeBoldText(true);
        // vsp accumulates line heights. After the value line it is that line's height, and the
        // summary line then adds the height at its own smaller size.
        int vsp = (int)(textPaint.descent() - textPaint.ascent());
        valueYPos = captionYPos + vsp;
        // The value is rounded to a whole number, e.g. 64.6 is drawn as "65 i".
        canvas.drawText(String.format("%d i", Math.round(model.getValue())), centerX, valueYPos, textPaint);

        textPaint.setColor(getContext().getColor(R.color.secondaryGrayColor));
        textPaint.setTextSize(dRect.width() / 18);
        textPaint.setFakeBoldText(false);
        vsp += (int)(textPaint.descent() - textPaint.ascent());
        trainingsYPos = captionYPos + vsp;
        // The summary is null whenever there is no average, so no third line is drawn.
        if (model.getSummaryText() != null) {
            canvas.drawText(model.getSummaryText(), centerX, trainingsYPos, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int parentHeight = getMeasuredHeight();
        int parentWidth = getMeasuredWidth();
        // Shrinks both sides to the smaller measured one, because the drawing takes every radius
        // from the width but centers it vertically.
        this.setMeasuredDimension(Math.min(parentWidth, parentHeight), Math.min(parentWidth, parentHeight));
    }

    private Path createBackgroundPath(Rect dRect) {
        float centerX = dRect.left + (dRect.right - dRect.left) / 2;
        float centerY = dRect.top + (dRect.bottom - dRect.top) / 2;
        float radius = (dRect.right - dRect.left) / 2;

        Path backgroundPath = new Path();

        backgroundPath.addCircle(centerX, centerY, radius, Path.Direction.CCW);
        backgroundPath.close();

        return backgroundPath;
    }

    private Path createAverageLinePath(Rect dRect, float angle) {
        float centerX = dRect.left + (dRect.right - dRect.left) / 2f;
        float centerY = dRect.top + (dRect.bottom - dRect.top) / 2f;
        float outerRadius = (dRect.right - dRect.left) / 2f;
        float innerRadius = (dRect.right - dRect.left) / 10f;

        Path averageLinePath = new Path();

        // Runs along the ray at the given angle, from the inner ring (a tenth of the width) out to
        // the rim.
        averageLinePath.moveTo(centerX + innerRadius * (float) Math.cos(angle), centerY + innerRadius * (float) Math.sin(angle));
        averageLinePath.lineTo(centerX + outerRadius * (float) Math.cos(angle), centerY + outerRadius * (float) Math.sin(angle));

        return averageLinePath;
    }

    private Path createAverageOutlinePath(Rect dRect) {
        float centerX = dRect.left + (dRect.right - dRect.left) / 2;
        float centerY = dRect.top + (dRect.bottom - dRect.top) / 2;
        float radius = (dRect.right - dRect.left) / 10f;

        Path averageOutlinePath = new Path();
        averageOutlinePath.addCircle(centerX, centerY, radius, Path.Direction.CCW);

        averageOutlinePath.close();

        return averageOutlinePath;
    }

    /**
     * Builds a ring sector: an outer arc clockwise at the rim, a line inward, an inner arc back
     * counter-clockwise, and a line out to the start. The path is not closed, but filling closes
     * it implicitly. Example: with left 3 and width 320, the inner edge is 160 − 2 * 13 − 35 = 99.
     */
    private Path createAverageShadowPath(Rect dRect, float startAngle, float sweepAngle) {
        float yLineWidth = dRect.left + (dRect.right - dRect.left) / 32f;
        float innerRadius = dRect.left + (dRect.right - dRect.left) / 10f;

        float centerX = dRect.left + (dRect.right - dRect.left) / 2f;
        float centerY = dRect.top + (dRect.bottom - dRect.top) / 2f;
        float outerRadius = (dRect.right - dRect.left) / 2f;
        float rightX = dRect.right;
        float leftX = dRect.left;

        Path averageShadowPath = new Path();

        addArc(averageShadowPath, centerX, centerY, outerRadius, startAngle, startAngle + sweepAngle, true);

        averageShadowPath.lineTo(centerX + (outerRadius - 2 * yLineWidth - innerRadius) * (float) Math.cos(startAngle + sweepAngle), centerY + (outerRadius - 2 * yLineWidth - innerRadius) * (float) Math.sin(startAngle + sweepAngle));
        addArc(averageShadowPath, centerX, centerY, outerRadius - 2 * yLineWidth - innerRadius, startAngle + sweepAngle, startAngle, false);
        averageShadowPath.lineTo(centerX + outerRadius * (float) Math.cos(startAngle), centerY + outerRadius * (float) Math.sin(startAngle));

        return averageShadowPath;
    }

    /**
     * Builds the value band as a closed shape. It runs along the outer arc, out to a tip at
     * mid-band radius ARROW_ANGLE past the end, in to the inner radius, back along the inner arc,
     * and in to a matching notch at the start. Example: with left 3 and width 320, the outer edge
     * is 160 − 13 = 147, the inner edge is 112, and the tip and notch sit at 129.5.
     */
    private Path createGraphPath(Rect dRect, float startAngle, float sweepAngle) {
        float yLineWidth = dRect.left + (dRect.right - dRect.left) / 32f;
        float innerRadius = dRect.left + (dRect.right - dRect.left) / 10f;

        float centerX = dRect.left + (dRect.right - dRect.left) / 2f;
        float centerY = dRect.top + (dRect.bottom - dRect.top) / 2f;
        float outerRadius = (dRect.right - dRect.left) / 2f;
        float rightX = dRect.right;
        float leftX = dRect.left;

        Path graphPath = new Path();

        addArc(graphPath, centerX, centerY, outerRadius - yLineWidth, startAngle, startAngle + sweepAngle, true);

        // konec

        graphPath.lineTo(centerX + (outerRadius - yLineWidth - innerRadius/2f) * (float) Math.cos(startAngle + sweepAngle + ARROW_ANGLE), centerY + (outerRadius - yLineWidth - innerRadius/2f) * (float) Math.sin(startAngle + sweepAngle + ARROW_ANGLE));

        graphPath.lineTo(centerX + (outerRadius - yLineWidth - innerRadius) * (float) Math.cos(startAngle + sweepAngle), centerY + (outerRadius - yLineWidth - innerRadius) * (float) Math.sin(startAngle + sweepAngle));
        addArc(graphPath, centerX, centerY, outerRadius - yLineWidth - innerRadius, startAngle + sweepAngle, startAngle, false);

        // začátek

        graphPath.lineTo(centerX + (outerRadius - yLineWidth - innerRadius/2f) * (float) Math.cos(startAngle + ARROW_ANGLE), centerY + (outerRadius - yLineWidth - innerRadius/2f) * (float) Math.sin(startAngle + ARROW_ANGLE));

        graphPath.lineTo(centerX + (outerRadius - yLineWidth) * (float) Math.cos(startAngle), centerY + (outerRadius - yLineWidth) * (float) Math.sin(startAngle));

        graphPath.close();

        return graphPath;
    }

    /**
     * arcTo is not told to move first, so each arc joins the current point with a line, which
     * links the pieces of one outline.
     */
    private void addArc(Path path, float centerX, float centerY, float radius, float startAngle, float endAngle, boolean clockwise) {

        RectF arcRect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        float convertRatio = 180f / (float)Math.PI;

        float startAngleDegrees = convertRatio * startAngle;
        float endAngleDegrees = convertRatio * endAngle;

        float sweepAngle = endAngleDegrees - startAngleDegrees;

        // Counter-clockwise arcs take the complement of the difference. For example, a start of
        // 45° and an end of 135° give 90 − 360 = −270.
        if (!clockwise) {
            sweepAngle -= 360f;
        }

        path.arcTo(arcRect, startAngleDegrees, sweepAngle);
    }

    //region Properties

    public TrainingIntensityChartModel getModel() {
        return model;
    }

    /**
     * invalidate schedules onDraw so the new model is shown. Passing null clears the chart.
     */
    public void setModel(TrainingIntensityChartModel model) {
        this.model = model;
        this.invalidate();
    }

    //endregion

    private void setup() {
        //turn off hardware acceleration
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Holds one reading and its display settings. The scale (25 to 105) and the trot and gallop
     * thresholds (50 and 75) are fixed, since nothing sets them.
     */
    public static class TrainingIntensityChartModel {
        /**
         * Must be non-null whenever the model is drawn or a summary is built, because both unbox
         * it.
         */
        private Float value;
        private float lowMidValue = 50;
        private float midHighValue = 75;
        private float minimum = 25;
        private float maximum = 105;
        private Float average = null;
        private String intensityCaption;
        private int intensityColor;

        public TrainingIntensityChartModel(Float value, Float average, String intensityCaption, int intensityColor) {
            this.value = value;
            this.average = average;
            this.intensityCaption = intensityCaption;
            this.intensityColor = intensityColor;
        }

        //region Properties

        public Float getValue() {
            return this.value;
        }

        public float getLowMidValue() {
            return this.lowMidValue;
        }

        public float getMidHighValue() {
            return this.midHighValue;
        }

        public float getMinimum() {
            return this.minimum;
        }

        public float getMaximum() {
            return this.maximum;
        }

        public Float getAverage() {
            return this.average;
        }

        public String getIntensityCaption() {
            return this.intensityCaption;
        }

        public int getIntensityColor() {
            return this.intensityColor;
        }

        /**
         * Gives the relative difference from the average as a whole percent. For example, value 66
         * against average 60 gives 10 and the "above" text, while 54 gives −10 and the "below"
         * text, shown as 10. A difference of 0 falls into the "above" branch. With an average of 0
         * the float division is infinite or NaN, and Math.round turns that into Integer.MAX_VALUE
         * or 0.
         */
        public String getSummaryText() {
            if (this.average == null) {
                return null;
            } else {
                int diff = Math.round((this.value - this.average) / this.average * 100f);
                int val = Math.abs(diff);
                if (diff < 0) {
                    return String.format("%d%% %s", val, EquimoApplication.localize(R.string.training_detail_intensity_average_below));
                } else {
                    return String.format("%d%% %s", val, EquimoApplication.localize(R.string.training_detail_intensity_average_above));
                }
            }
        }

        //endregion
    }
}
