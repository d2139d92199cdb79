/*
 * Renders a square ring chart of a user's training trend from a TrainingTrend. It draws a
 * background disc, an outline ring and a dark hub, then two wedges that both reach the outer
 * radius and split the circle between active movement and the rest of the trained time. Each wedge
 * is labelled with its percentage, and the hub shows the number of trainings with a sessions
 * caption below. Wedges are built in unrotated angles and turned by -90° so the first starts at 12
 * o'clock. setModel must come before the first draw because onDraw reads the model's values
 * directly.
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

import io.swagger.client.model.TrainingTrend;

public class SummaryUserActivityView extends View {

    /**
     * Data source for onDraw; null until setModel is called.
     */
    private TrainingTrend model = null;

    public SummaryUserActivityView(Context context) {
        super(context);
        setup();
    }

    public SummaryUserActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public SummaryUserActivityView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    public SummaryUserActivityView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    public TrainingTrend getModel() {
        return model;
    }

    public void setModel(TrainingTrend model) {
        this.model = model;

        invalidate();
    }

    private void setup() {
        // A software layer is used so the setShadowLayer halos on the wedge paths are rendered,
        // which hardware acceleration does not do for non-text drawing on older API levels.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Keep the aspect ratio to 1:1
        int h = getMeasuredHeight();
        int w = getMeasuredWidth();
        // Squares the view to the smaller measured side, since every radius is taken from the
        // drawing rect's width.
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
        // The drawing rect is in the view's own coordinates; the center and radii of every shape
        // come from it.
        getDrawingRect(size);

        // háttér
        p.setStyle(Paint.Style.FILL);
        p.setColor(getContext().getColor(R.color.semiDarkBackgroundColor));
        canvas.drawPath(createBackgroundPath(size), p);

        // vonal meghúzása
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(3f);
        p.setColor(getContext().getColor(R.color.secondaryGrayColor));
        canvas.drawPath(createOutlinePath(size), p);

        // cellák
        p.setStyle(Paint.Style.FILL);
        p.setColor(getContext().getColor(R.color.darkBackgroundColor));
        // Hub of radius width/8; wedges begin one stroke width (width/40) outside it.
        canvas.drawPath(createCenterBackgroundPath(size), p);

        // szintrajzolás
        drawGraphShape(canvas, size, 0, model.getActiveMovement().intValue(), model.getTimeTrained().intValue(), getContext().getColor(R.color.tempoGallopColor));
        drawGraphShape(canvas, size, model.getActiveMovement().intValue(), model.getTimeTrained().intValue(), model.getTimeTrained().intValue(), getContext().getColor(R.color.tempoWalkColor));

        // központi szám kiírása
        float strokeWidth = ((float) size.width()/40f);

        // Integer division by 14 on the height; this same value also sets the caption's vertical
        // offset.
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

        // Training count with its baseline at the exact center.
        canvas.drawText(String.format("%d×", model.getNumberOfTrainings().intValue()),
                centerX,
                centerY,
                textPaint);

        textPaint.setTextSize(size.width() / 20);
        textPaint.setFakeBoldText(false);
        // The caption is offset by the first line's size (height/14), not by its own smaller
        // width/20 size.
        canvas.drawText(getContext().getString(R.string.summary_user_activity_sessions),
                centerX,
                centerY + textSize,
                textPaint);

    }

    /**
     * Draws one wedge from angleStartTime/maxTime to angleEndTime/maxTime of a turn, filled from
     * minRadius to maxRadius, with a halo, an end-faded sweep gradient and a percentage label.
     * Angles start at 3 o'clock and increase clockwise on screen until the -90° turn near the end.
     */
    private void drawGraphShape(Canvas canvas, Rect size, float angleStartTime, float angleEndTime, float maxTime, int color) {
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
        // The radius is fixed at the outer edge, so only the angle carries data here. For 400 px:
        // minRadius 60 and maxRadius 180.
        float indexRadius =  maxRadius;

        float angleStart = (float) (2 * Math.PI * (angleStartTime / maxTime));
        // Without any end trim, adjacent wedges meet exactly and a 0 → 2π wedge forms a closed
        // ring.
        float angleEnd = (float) (2 * Math.PI * (angleEndTime / maxTime));

        // Text elhelyezése
        float angleText = (float) ((angleStart+angleEnd)/2);
        float angleDifference = angleText;

        // melyik kell legyen a belső sugár?
        float chartMediumRadius = (maxRadius + minRadius) / 2;
        // With indexRadius equal to maxRadius, this is true whenever maxRadius exceeds minRadius
        // (180 > 120 for 400 px). The notch then points inward and the label sits halfway between
        // the two radii.
        boolean isStartMinRadius = (indexRadius > chartMediumRadius)?true:false;

        // vonalak
        Path linePath = new Path();
        // The outline runs the inner arc clockwise from angleStart to angleEnd, steps out to the
        // outer circle, comes back counter-clockwise along it and drops to the start.
        linePath.moveTo(centerX+(float)Math.cos(angleStart)*(minRadius),centerY+(float)Math.sin(angleStart)*(minRadius));

        // alsó vonal
        addArc(linePath, centerX, centerY, minRadius, (isStartMinRadius)?angleStart:angleStart, angleEnd, true);

        // jobb oldal
        float angleOuterAdjust = (float) Math.PI / 40f;
        linePath.lineTo(centerX+(float)Math.cos(angleEnd) * (indexRadius), centerY+(float)Math.sin(angleEnd) *(indexRadius));

        // The notch is drawn only when the wedge is wider than π/10 (18°), because its fixed
        // half-width of π/40 would otherwise cover more than half the outer edge. At exactly 18°
        // it already spans 9°.
        if(Math.PI/10 < (angleEnd - angleStart)) {
            addArc(linePath, centerX, centerY, indexRadius, angleEnd, angleText + angleOuterAdjust, false);

            // hegyesszög
            linePath.lineTo(
                    centerX + (float) Math.cos(angleText) * (indexRadius + ((isStartMinRadius) ? -strokeWidth : strokeWidth)),
                    centerY + (float) Math.sin(angleText) * (indexRadius + ((isStartMinRadius) ? -strokeWidth : strokeWidth)));
            linePath.lineTo(centerX + (float) Math.cos(angleText - angleOuterAdjust) * (indexRadius), centerY + (float) Math.sin(angleText - angleOuterAdjust) * (indexRadius));

            // bal oldal
            addArc(linePath, centerX, centerY, indexRadius, angleText - angleOuterAdjust, angleStart, false);
        } else {
            // A narrow wedge gets a plain outer edge, an arc running backward from angleEnd to
            // angleStart.
            addArc(linePath, centerX, centerY, indexRadius, angleEnd, angleStart, false);
        }

        // Back to the inner circle at angleStart, where the path began, before closing.
        linePath.lineTo(centerX+(float)Math.cos(angleStart)*(minRadius),centerY+(float)Math.sin(angleStart)*(minRadius));
        linePath.close();

        p.setColor(color);
        p.setStyle(Paint.Style.FILL);

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(getContext().getColor(R.color.darkBackgroundColor));
        // Dark halo blurred one stroke width, drawn before the coloured fill so it shows only
        // around the wedge.
        shadowPaint.setShadowLayer(strokeWidth, 0f, 0f, getContext().getColor(R.color.darkBackgroundColor));


        int colorTransparent = color;
        int colorValueTransparent = 0xCC;
        // Same colour at alpha 0xCC, about 80 % opacity, for the faded wedge ends.
        colorTransparent = Color.argb(colorValueTransparent, Color.red(colorTransparent), Color.green(colorTransparent), Color.blue(colorTransparent));

        // Each fade zone spans 10 % of the wedge's angle.
        float firstTransitionSize = (angleEnd - angleStart) * 0.1f;

        // Stops are the wedge's angles as fractions of a turn, in increasing order: for 0 to 0.75π
        // they are 0, 0.0375, 0.1875, 0.3375 and 0.375.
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
        // The path and the shader's local matrix get the same -90° turn about the center so the
        // gradient stays aligned with the wedge.
        rotateMatrix.postRotate(-90, size.centerX(), size.centerY());
        shader.setLocalMatrix(rotateMatrix);
        linePath.transform(rotateMatrix);

        canvas.save();
        canvas.drawPath(linePath, shadowPaint);
        canvas.drawPath(linePath, p);
        canvas.restore();

        // számok kiírása
        float strokeWidth2 = ((float) size.width()/40f);

        // Integer division by 14 on the width gives the label size.
        float textSize = size.width() / 14;

        TextPaint textPaint = new TextPaint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getContext().getColor(R.color.whiteColor));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setShadowLayer(strokeWidth2, 0f, 0f, getContext().getColor(R.color.darkBackgroundColor));

        // With the inward case, for 400 px the label sits at (180 + 60) / 2 = 120 from the center.
        float textRadius = (isStartMinRadius)?(indexRadius+minRadius)/2:(indexRadius+maxRadius)/2;

        // Shows the segment's share of maxTime rounded half up: 45 of 120 gives 37.5 → 38, and the
        // remaining 75 gives 62.5 → 63. The text position undoes the -90° turn by hand, using
        // cos(a − π/2) = sin a and sin(a − π/2) = −cos a.
        canvas.drawText(String.format("%d %%", Math.round((angleEndTime - angleStartTime)*100f/maxTime)),
                centerX + (float)Math.cos(angleDifference-Math.PI/2) * (textRadius),
                centerY + (float)Math.sin(angleDifference-Math.PI/2) * (textRadius),
                textPaint);
    }

    private Path createCenterBackgroundPath(Rect size) {
        int width = size.width();

        float centerX = size.left + (size.right - size.left) / 2;
        float centerY = size.top + (size.bottom - size.top) /  2;
        // Integer division by 8; one stroke width inside minRadius.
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
        // Inset by width/40 from the view edge.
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
     * endAngleRadians is the end angle; the sweep is end minus start in degrees, minus 360 when
     * counter-clockwise. A clockwise full circle from 0 gives 360, which is shrunk to about
     * 359.96.
     */
    private void addArc(Path p, float centerX, float centerY, float radius, float startAngleRadians, float endAngleRadians, boolean isClockwise) {
        // Oval bounds for arcTo: the square of side 2·radius around the center.
        RectF rect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        float startAngleDegrees = 180f * (startAngleRadians/(float)Math.PI);
        float sweepAngleDegrees = 180f * (endAngleRadians/(float)Math.PI) - startAngleDegrees;

        if (!isClockwise) {
            sweepAngleDegrees -= 360f;
        }

        // a sweep of a full circle or more is shrunk slightly so the arc is still drawn
        p.arcTo(rect, startAngleDegrees, (Math.abs(sweepAngleDegrees)<360f)?sweepAngleDegrees:sweepAngleDegrees*0.9999f);
    }

}
