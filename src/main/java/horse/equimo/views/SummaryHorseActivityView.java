/*
 * Renders a square ring chart of a horse's training summary from a TrainingSummaryModel. onDraw
 * paints from back to front: a background disc, an outline ring, a dark hub, 31 concentric scale
 * rings, then up to three wedges and the hub text. The wedges split the circle by duration share
 * in the order high, moderate, light, each starting where the previous one ended. Each wedge's
 * outer radius grows logarithmically with its training count through logFactor, the same mapping
 * that places the scale rings. All shape builders derive the center and radii from the drawing
 * rect, and setModel must be called before the first draw because onDraw reads the model directly.
 */
package horse.equimo.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import horse.equimo.R;
import horse.equimo.models.TrainingSummaryModel;

public class SummaryHorseActivityView extends View {
    /**
     * Number of scale rings drawn; ring i sits at logFactor(i), so rings 0 to 30 run from
     * minRadius (log 1 = 0) to just inside maxRadius (log 31 / log 32 ≈ 0.99).
     */
    private final int MAX_TRAININGS = 31;
    /**
     * Data source for onDraw; null until setModel is called.
     */
    private TrainingSummaryModel model = null;

    public SummaryHorseActivityView(Context context) {
        super(context);
        setup();
    }

    public SummaryHorseActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public SummaryHorseActivityView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    public SummaryHorseActivityView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    public TrainingSummaryModel getModel() {
        return model;
    }

    /**
     * The model is only read inside onDraw, so invalidate is what makes a new model appear on
     * screen.
     */
    public void setModel(TrainingSummaryModel model) {
        this.model = model;

        invalidate();
    }

    private void setup() {
        // A software layer is used so the setShadowLayer halos drawn on paths below are rendered,
        // since hardware acceleration ignores shadow layers on non-text drawing on older API
        // levels.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Keep the aspect ratio to 1:1
        int h = getMeasuredHeight();
        int w = getMeasuredWidth();
        // Squares the view to the smaller measured side, so every circle sized from the drawing
        // rect's width also fits its height.
        setMeasuredDimension(Math.min(w , h), Math.min(w, h));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // TODO: consider storing these as member variables to reduce
        // allocations per draw cycle.
        Paint p = new Paint();
        p.setAntiAlias(true);

        Rect size = new Rect();
        // The drawing rect is in the view's own coordinates, including the scroll offset; every
        // path below takes its center and radii from it.
        getDrawingRect(size);

        p.setStyle(Paint.Style.FILL);
        p.setColor(getContext().getColor(R.color.semiDarkBackgroundColor));
        // Full disc of radius width/2 behind everything else.
        canvas.drawPath(createBackgroundPath(size), p);

        // vonal meghúzása
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(3f);
        p.setColor(getContext().getColor(R.color.secondaryGrayColor));
        canvas.drawPath(createOutlinePath(size), p);

        // cellák
        p.setStyle(Paint.Style.FILL);
        p.setColor(getContext().getColor(R.color.darkBackgroundColor));

        // Hub of radius width/8; wedges start at minRadius = width/8 + width/40, which leaves a
        // ring one stroke width wide between the hub and the wedges.
        canvas.drawPath(createCenterBackgroundPath(size), p);

        for(int i = 0; i < MAX_TRAININGS; i++) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(3f);
            p.setColor(getContext().getColor(R.color.darkBackgroundColor));
            // Each ring is a 3 px stroke at a log-scaled radius, drawn before the wedges so the
            // wedges cover it. For a 400 px view (minRadius 60, maxRadius 180), ring 3 gets log 4
            // / log 32 = 0.4 and lands at 108.
            canvas.drawPath(createScaleLayerPath(size, i, (long) model.getCountOfAllTrainings()), p);
        }

        // szintrajzolás
        drawGraphShape(
                canvas,
                size,
                0,
                model.getDurationHigh(),
                model.getTotalDuration(),
                model.getCountHigh(),
                model.getCountOfAllTrainings(),
                getContext().getColor(R.color.tempoGallopColor));

        // The wedges are chained by cumulative duration: with high 30, moderate 60, light 30 and
        // total 120 they cover 0–¼, ¼–¾ and ¾–1 of a turn. A zero duration gives equal start and
        // end, and drawGraphShape skips it.
        drawGraphShape(
                canvas,
                size,
                model.getDurationHigh(),
                model.getDurationHigh() + model.getDurationModerate(),
                model.getTotalDuration(),
                model.getCountModerate(),
                model.getCountOfAllTrainings(),
                getContext().getColor(R.color.tempoTrotColor));

        drawGraphShape(
                canvas,
                size,
                model.getDurationHigh() + model.getDurationModerate(),
                model.getDurationHigh() + model.getDurationModerate() + model.getDurationLight(),
                model.getTotalDuration(),
                model.getCountLight(),
                model.getCountOfAllTrainings(),
                getContext().getColor(R.color.tempoWalkColor));

        // központi szám kiírása
        float strokeWidth = ((float) size.width()/40f);

        // Integer division by 14 on the height; the caption below switches to width/20 and is
        // offset by that new, smaller size.
        float textSize = size.height() / 14;

        float centerX = size.left + (size.right - size.left) / 2;
        float centerY = size.top + (size.bottom - size.top) /  2;

        TextPaint textPaint = new TextPaint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getContext().getColor(R.color.whiteColor));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setShadowLayer(strokeWidth, 0f, 0f, getContext().getColor(R.color.darkBackgroundColor));

        // The total count has its baseline at the exact center, with the sessions caption one
        // caption-size lower.
        canvas.drawText(String.format("%d×", model.getCountOfAllTrainings()),
                centerX,
                centerY,
                textPaint);

        textPaint.setTextSize(size.width() / 20);
        textPaint.setFakeBoldText(false);
        canvas.drawText(getContext().getString(R.string.summary_user_activity_sessions),
                centerX,
                centerY + textPaint.getTextSize(),
                textPaint);
    }

    /**
     * Maps a count n to log(n+1)/log 32, capped at 1: 0 → 0, 7 → 0.6, 31 or more → 1. Callers
     * scale this between minRadius and maxRadius.
     */
    private float logFactor(float graphSize) {
        double maxBase = 32;
        return (float) Math.min(Math.log(graphSize + 1f) / Math.log(maxBase), 1.0);
    }

    /**
     * Draws one wedge covering angleStartTime/maxTime to angleEndTime/maxTime of a turn, filled
     * from minRadius out to a radius set by graphSize, with a notch at its middle. It adds a dark
     * halo, a sweep gradient that fades at both ends and the count as a label. Angles are built
     * with 0 at 3 o'clock, increasing clockwise on screen, then the path and shader are turned by
     * -90° so the chart starts at 12 o'clock.
     */
    private void drawGraphShape(Canvas canvas, Rect size, float angleStartTime, float angleEndTime, float maxTime, int graphSize, int maxCount, int color) {
        // A zero-length segment gets neither a wedge nor a label.
        if(angleStartTime == angleEndTime)
            return;

        Paint p = new Paint();
        p.setAntiAlias(true);

        float strokeWidth = ((float) size.width()/40f);

        float centerX = size.left + (size.right - size.left) / 2;
        float centerY = size.top + (size.bottom - size.top) /  2;

        float minRadius = ((size.right - size.left) / 8) + strokeWidth;
        float maxRadius = ((size.right - size.left) / 2) - strokeWidth*2;
        // For a 400 px view: strokeWidth 10, minRadius 50 + 10 = 60, maxRadius 200 - 20 = 180; a
        // count of 7 gives 60 + 0.6 × 120 = 132.
        float indexRadius = minRadius + logFactor(graphSize) * (maxRadius - minRadius);

        float angleStart = (float) (2 * Math.PI * (angleStartTime / maxTime));
        // Trimming 0.01 rad from the end leaves a thin gap before the next wedge, which starts at
        // this segment's untrimmed end.
        float angleEnd = (float) (2 * Math.PI * (angleEndTime / maxTime))-0.01f;

        // Text elhelyezése
        float angleText = (float) ((angleStart+angleEnd)/2);
        float angleDifference = angleText;

        // melyik kell legyen a belső sugár?
        float chartMediumRadius = (maxRadius + minRadius) / 2;
        // Wedges whose outer edge lies past the middle between minRadius and maxRadius get an
        // inward notch and a label inside the wedge. Shorter wedges get an outward notch and a
        // label beyond their edge. For 400 px the threshold is 120, so a radius of 132 counts as
        // past it.
        boolean isStartMinRadius = (indexRadius > chartMediumRadius)?true:false;

        // vonalak
        Path linePath = new Path();
        // The outline starts on the inner circle at angleStart, runs the inner arc clockwise to
        // angleEnd, steps out to indexRadius, runs the outer arc back counter-clockwise with the
        // notch in the middle, and returns to the start.
        linePath.moveTo(centerX+(float)Math.cos(angleStart)*(minRadius),centerY+(float)Math.sin(angleStart)*(minRadius));

        // alsó vonal
        addArc(linePath, centerX, centerY, minRadius, (isStartMinRadius)?angleStart:angleStart, angleEnd, true);

        // jobb oldal
        float angleOuterAdjust = Math.min((float) Math.PI / 40f, (angleEnd - angleStart) / 4f);
        // The notch spans angleText ± π/40 (4.5°), or a quarter of the wedge if narrower, on the
        // outer arc, with its tip one stroke width in or out from indexRadius.
        linePath.lineTo(centerX+(float)Math.cos(angleEnd) * (indexRadius), centerY+(float)Math.sin(angleEnd) *(indexRadius));
        // With isClockwise false this arc runs backward from angleEnd to the far side of the
        // notch.
        addArc(linePath, centerX, centerY, indexRadius, angleEnd, angleText+angleOuterAdjust, false);

        // hegyesszög
        linePath.lineTo(
                centerX + (float)Math.cos(angleText) * (indexRadius + ((isStartMinRadius)?-strokeWidth:strokeWidth)),
                centerY + (float)Math.sin(angleText) * (indexRadius + ((isStartMinRadius)?-strokeWidth:strokeWidth)));
        // Returns to the outer circle on the near side of the notch, mirroring where the previous
        // arc ended.
        linePath.lineTo(centerX+(float)Math.cos(angleText-angleOuterAdjust) * (indexRadius), centerY+(float)Math.sin(angleText-angleOuterAdjust) *(indexRadius));

        // bal oldal
        addArc(linePath, centerX, centerY, indexRadius, angleText-angleOuterAdjust, angleStart, false);
        // Ends on the inner circle at angleStart, the point the path began from, so close() adds
        // no further edge.
        linePath.lineTo(centerX+(float)Math.cos(angleStart)*(minRadius),centerY+(float)Math.sin(angleStart)*(minRadius));
        linePath.close();

        p.setColor(color);
        p.setStyle(Paint.Style.FILL);

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(getContext().getColor(R.color.darkBackgroundColor));
        // The halo is the same outline filled dark with a blur one stroke width wide; it is drawn
        // first so the coloured fill sits on top of it.
        shadowPaint.setShadowLayer(strokeWidth, 0f, 0f, getContext().getColor(R.color.darkBackgroundColor));


        int colorTransparent = color;
        int colorValueTransparent = 0xCC;
        // Same colour at alpha 0xCC, about 80 % opacity, for the faded ends of the wedge.
        colorTransparent = Color.argb(colorValueTransparent, Color.red(colorTransparent), Color.green(colorTransparent), Color.blue(colorTransparent));

        // Each fade zone spans 10 % of the wedge's angle.
        float firstTransitionSize = (angleEnd - angleStart) * 0.1f;

        // Stops are angles given as fractions of a turn, in increasing order. For a wedge from 0
        // to about π/2 they are 0, ~0.025, ~0.124, ~0.224 and ~0.248, so the colour is opaque
        // between the two fade zones.
        SweepGradient shader =  new SweepGradient(
                centerX,
                centerY,
                new int[]{
                        colorTransparent,
                        color,
                        color,
                        color,
                        colorTransparent
                },
                new float[] {
                        (float) (angleStart/(2 * Math.PI)),
                        (float) ((angleStart+firstTransitionSize)/(2 * Math.PI)),
                        (float) (angleText/(2 * Math.PI)),
                        (float) ((angleEnd-firstTransitionSize)/(2 * Math.PI)),
                        (float) (angleEnd/(2 * Math.PI))
                }
        );

        p.setShader(shader);

        // körbeforgatás
        Matrix rotateMatrix = new Matrix();
        // Turning both the path and the shader's local matrix by the same -90° about the center
        // keeps the gradient stops aligned with the wedge while moving angle 0 to 12 o'clock.
        rotateMatrix.postRotate(-90, size.centerX(), size.centerY());
        shader.setLocalMatrix(rotateMatrix);
        linePath.transform(rotateMatrix);

        canvas.save();
        canvas.drawPath(linePath, shadowPaint);
        canvas.drawPath(linePath, p);
        canvas.restore();

        // számok kiírása
        float strokeWidth2 = ((float) size.width()/40f);

        float textSize = size.width() / 18;

        TextPaint textPaint = new TextPaint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getContext().getColor(R.color.whiteColor));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setShadowLayer(strokeWidth2, 0f, 0f, getContext().getColor(R.color.darkBackgroundColor));

        // For 400 px, a wedge radius of 132 puts the label at (132 + 60) / 2 = 96, while a radius
        // of 90 puts it outside the wedge at (90 + 180) / 2 = 135.
        float textRadius = (isStartMinRadius)?(indexRadius+minRadius)/2:(indexRadius+maxRadius)/2;

        // The text is not rotated with the path, so the -90° turn is applied by hand: cos(a − π/2)
        // = sin a and sin(a − π/2) = −cos a place the label at the wedge's rotated mid-angle.
        canvas.drawText(String.format("%d×", graphSize),
                centerX + (float)Math.cos(angleDifference-Math.PI/2) * (textRadius),
                centerY + (float)Math.sin(angleDifference-Math.PI/2) * (textRadius),
                textPaint);
    }

    /**
     * Returns a circle at the radius a wedge with count layer would reach, which lines the rings
     * up with the wedge edges.
     */
    private Path createScaleLayerPath(Rect size, int layer, Long maxLayer) {
        float strokeWidth = ((float) size.width()/40f);

        float centerX = size.left + (size.right - size.left) / 2;
        float centerY = size.top + (size.bottom - size.top) /  2;

        float minRadius = ((size.right - size.left) / 8) + strokeWidth;
        float maxRadius = ((size.right - size.left) / 2) - strokeWidth*2;
        float indexRadius = minRadius + logFactor(layer) * (maxRadius - minRadius);

        Path p = new Path();
        p.addCircle(centerX, centerY, indexRadius, Path.Direction.CCW);
        p.close();

        return p;
    }

    private Path createCenterBackgroundPath(Rect size) {
        int width = size.width();

        float centerX = size.left + (size.right - size.left) / 2;
        float centerY = size.top + (size.bottom - size.top) /  2;
        // Integer division by 8; this radius is one stroke width inside minRadius.
        float radius = (size.right - size.left) / 8;

        Path p = new Path();
        p.addCircle(centerX, centerY, radius, Path.Direction.CCW);
        p.close();

        return p;
    }

    private Path createOutlinePath(Rect size) {
        float strokeStartOffset = (float) size.width()/ 40f;
        float centerX = size.left + (size.right - size.left) / 2;
        float centerY = size.top + (size.bottom - size.top) /  2;
        // Inset from the edge by width/40, so the 3 px stroke stays inside the background disc.
        float radius = (size.right - size.left) / 2 - strokeStartOffset;

        Path p = new Path();
        p.addCircle(centerX, centerY, radius, Path.Direction.CCW);
        p.close();

        return p;
    }

    private Path createBackgroundPath(Rect size) {
        float centerX = size.left + (size.right - size.left) / 2;
        float centerY = size.top + (size.bottom - size.top) /  2;
        float radius = (size.right - size.left) / 2;

        Path p = new Path();
        p.addCircle(centerX, centerY, radius, Path.Direction.CCW);
        p.close();

        return p;
    }

    /**
     * endAngleRadians is the end angle, and the sweep is end minus start in
     * degrees. Counter-clockwise subtracts 360 and relies on arcTo treating the sweep modulo 360:
     * an end 30° before the start gives -390, which is drawn as -30.
     */
    private void addArc(Path p, float centerX, float centerY, float radius, float startAngleRadians, float endAngleRadians, boolean isClockwise) {
        // Oval bounds for arcTo: the square of side 2·radius around the center, so the arc lies on
        // the circle of that radius.
        RectF rect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        float startAngleDegrees = 180f * (startAngleRadians/(float)Math.PI);
        float sweepAngleDegrees = 180f * (endAngleRadians/(float)Math.PI) - startAngleDegrees;

        // With forceMoveTo false, arcTo joins the current point to the arc start with a straight
        // segment, which links each arc to the preceding lineTo in drawGraphShape.
        p.arcTo(rect, startAngleDegrees, (isClockwise)?sweepAngleDegrees:sweepAngleDegrees-360f);
    }
}
