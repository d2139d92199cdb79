/*
 * Draws a square gauge-style chart: a filled band that reaches out to both side edges, a thin
 * outline with a tick at the top, "L" and "R" labels at the side edges, and one pointed ring
 * segment per HorseActivityItemModel on its own concentric track. Each segment is centred on the
 * top and rotated by progress times the item's rotation. setModel stores the items and then either
 * plays a one-second bouncing animation of progress from 0 to 1 or sets progress straight to 1.
 * onDraw rebuilds every Paint and Path from the drawing rect on each pass, with all sizes derived
 * from a line width of one twelfth of the view's width.
 */
package horse.equimo.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;

import horse.equimo.R;
import horse.equimo.models.HorseActivityItemModel;

public class HorseActivityView extends View {

    /**
     * Index 0 is the outermost track. While null, only the background, outline and labels are
     * drawn, and the next setModel call animates.
     */
    private HorseActivityItemModel model[] = null;
    /**
     * Runs from 0 to 1 and scales every segment's rotation: 0 draws all segments centred on the
     * top, 1 draws them at their full rotation.
     */
    private float progress = 0f;
    /**
     * Kept so a running animation can be cancelled before another one starts or before progress is
     * pinned to 1.
     */
    private ValueAnimator animator = null;

    public HorseActivityView(Context context) {
        super(context);

        setup();
    }

    public HorseActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setup();
    }

    public HorseActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setup();
    }

    public HorseActivityView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setup();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Only stores the value without invalidating, so the change appears at the next draw.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }

    public HorseActivityItemModel[] getModel() {
        return model;
    }

    public void setModel(HorseActivityItemModel[] newModel) {
        // Only a model set while the previous one was null animates. Later updates cancel any
        // running animation, so it cannot overwrite the pinned progress, and then redraw at full
        // rotation at once.
        boolean shouldAnimate = model == null;

        model = newModel;

        if (shouldAnimate) {
            startItemAnimation();
        } else {
            if (animator != null) {
                animator.cancel();
            }
            progress = 1f;
            invalidate();
        }
    }

    private void setup() {
        // Software rendering lets the shadow layers set on the fill paints in drawItemLayer and
        // drawItemOverShadowLayer be drawn, since hardware layers on older Android versions ignore
        // setShadowLayer for shapes.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();
        // Forces a square of the smaller measured side. The paths take their radius from the width
        // and their centre from both sides, so the rings stay circular only while width equals
        // height.
        setMeasuredDimension(Math.min(measuredWidth, measuredHeight), Math.min(measuredWidth, measuredHeight));
    }

    public void startItemAnimation() {
        // Resetting progress and redrawing before the animator starts makes the first frame show
        // every segment unrotated.
        progress = 0f;
        invalidate();

        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        // BounceInterpolator reaches 1 and bounces back below it before settling, so the segments
        // swing past their end angle and settle there.
        animator.setInterpolator(new BounceInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        Rect rect = new Rect();
        getDrawingRect(rect);

        paint.setStrokeWidth(1f);

        // Paint order sets stacking: the filled band first, then the outline and labels on it,
        // then the tracks and segments above both.
        drawBackgroundLayer(canvas, rect);
        drawOutlineLayer(canvas, rect);

        {
            Rect leftTextRect = createLeftTextBounds(rect);
            drawText(canvas, "L", leftTextRect);

            Rect rightTextRect = createRightTextBounds(rect);
            drawText(canvas, "R", rightTextRect);
        }

        if (model != null) {
            // Iterating from the last index down paints index 0, the outermost track, last, so its
            // overlay and shadow lie over those of its inner neighbours.
            for (int i = model.length - 1; i >= 0; i--) {
                final HorseActivityItemModel itemModel = model[i];

                drawItemBackgroundLayer(canvas, itemModel, i, rect);
                drawItemLayer(canvas, itemModel, i, rect);
                drawItemOverShadowLayer(canvas, itemModel, i, rect);
            }
        }
    }

    private void drawItemLayer(Canvas canvas, HorseActivityItemModel itemModel, int i, Rect rect) {
        Paint paintGradient = new Paint();
        paintGradient.setAntiAlias(true);
        final int modelColor = itemModel.getColor();
        final int modelColorAlpha = Color.argb(128, Color.red(modelColor), Color.green(modelColor), Color.blue(modelColor));
        // The gradient runs in canvas coordinates, from the full item colour at y 0 to half alpha
        // at the bottom. The path is transformed rather than the canvas, so the shading stays
        // vertical however far the segment turns.
        paintGradient.setShader(new LinearGradient(0, 0, 0, rect.bottom, itemModel.getColor(), modelColorAlpha, Shader.TileMode.CLAMP));
        paintGradient.setStyle(Paint.Style.FILL);

        Paint paintOverlay = new Paint();
        paintOverlay.setAntiAlias(true);
        paintOverlay.setStyle(Paint.Style.FILL);
        paintOverlay.setColor(getContext().getColor(R.color.darkBackgroundColor));
        // The opaque overlay, with a shadow blurred by half a line width (10 px at a 240 px
        // width), is drawn first. It hides the track beneath, so the half-transparent gradient on
        // top shows only the item colour.
        paintOverlay.setShadowLayer((float) lineWidthForRect(rect) / 2f, 0, 0, getContext().getColor(R.color.darkBackgroundColor));

        Path path = createPathForItem(itemModel, i, rect);

        Matrix matrix = new Matrix();
        // Radians become degrees about the view centre. For example, getRotationRad() of π/2 at
        // progress 0.5 gives a 45° turn.
        matrix.preRotate(progress * itemModel.getRotationRad() / (float) Math.PI * 180f, (float)rect.centerX(), (float) rect.centerY());

        path.transform(matrix);
        canvas.drawPath(path, paintOverlay);
        canvas.drawPath(path, paintGradient);
    }

    private void drawItemOverShadowLayer(Canvas canvas, HorseActivityItemModel itemModel, int i, Rect rect) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(lineWidthForRect(rect));

        final int color = getContext().getColor(R.color.transparentBackgroundColor);
        final int colorAlpha = Color.argb(32, Color.red(color), Color.green(color), Color.blue(color));
        // A horizontal gradient from alpha 32 at the centre line to fully transparent at x = width
        // * 5 / 8 dims the segment's right side, beginning at the centre.
        paint.setShader(new LinearGradient(rect.centerX(), 0, rect.width() * 5 / 8, 0, colorAlpha, 0, Shader.TileMode.CLAMP));
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer((float) lineWidthForRect(rect) / 4f, 0, 0, getContext().getColor(R.color.darkBackgroundColor));

        Path path = createPathForItem(itemModel, i, rect);

        Matrix matrix = new Matrix();
        matrix.preRotate(progress * itemModel.getRotationRad() / (float) Math.PI * 180f, (float)rect.centerX(), (float) rect.centerY());

        path.transform(matrix);

        // Clipping to the right half of the view confines the shading to that side. save and
        // restore keep the clip from reaching later draws.
        Rect clipRect = new Rect(rect.centerX(), rect.top, rect.right, rect.bottom);
        canvas.save();
        canvas.clipRect(clipRect);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    private void drawItemBackgroundLayer(Canvas canvas, HorseActivityItemModel itemModel, int i, Rect rect) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(lineWidthForRect(rect));
        paint.setColor(getContext().getColor(R.color.darkBackgroundColor));
        paint.setStyle(Paint.Style.STROKE);

        // Draws the empty track under each segment as a stroke one line width thick, at the same
        // radius as the segment.
        Path path = createBackgroundPathForItem(itemModel, i, rect);
        canvas.drawPath(path, paint);
    }

    private void drawOutlineLayer(Canvas canvas, Rect rect) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getContext().getColor(R.color.secondaryGrayColor));

        Path path = createOutlinePath(rect);
        canvas.drawPath(path, paint);
    }

    private void drawBackgroundLayer(Canvas canvas, Rect rect) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getContext().getColor(R.color.semiDarkBackgroundColor));

        Path path = createBackgroundPath(rect);

        canvas.drawPath(path, paint);
    }

    private void drawText(Canvas canvas, String text, Rect rect) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Text size is half the box height, after integer division.
        paint.setTextSize(rect.height() / 2);
        paint.setColor(getContext().getColor(R.color.secondaryGrayColor));
        paint.setTextAlign(Paint.Align.CENTER);

        Rect measureRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), measureRect);

        // Center alignment places x at the box middle. Offsetting the baseline by half of ascent
        // plus descent centres the glyphs vertically on the box.
        canvas.drawText(text, rect.left + rect.width() / 2, rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
    }

    private float lineWidthForRect(Rect rect) {
        // The unit for every size in this view. For example, a 240 px width gives 20 px, the
        // thickness of each track.
        return (float)rect.width() / 12.0f;
    }

    private Path createPathForItem(HorseActivityItemModel itemModel, int i, Rect rect) {

        float lineWidth = lineWidthForRect(rect);
        float centerX = rect.centerX();
        float centerY = rect.centerY();

        // Each track sits one line width plus 1 px further in than the one before. At width 240
        // this gives radii of 99, 78 and 57 for indices 0, 1 and 2. The half width is
        // integer-divided first.
        float radius = (rect.right - rect.left) / 2 - ((i + 1) * (lineWidth + 1));
        // The angle for the pointed ends, in radians, is the line width over π times the radius.
        // For ring 0 at width 240 this is 20 / (π * 99) ≈ 0.064.
        float radiusArcRad = lineWidth / ((float) Math.PI * radius);
        float radiusArcRadHalf = radiusArcRad / 2;
        // Half the item length is measured on each side of the top. It never drops below half a
        // tip angle, so an item of zero length still draws a small mark.
        float lengthArcRad = Math.max(itemModel.getTotalLengthRad() / 2, radiusArcRadHalf);
        float topRad = -(float) Math.PI / 2;

        Path path = new Path();

        // The outline starts at a notch on the top, a quarter line width outside the track centre.
        // It runs clockwise along the outer edge to a tip on the centre radius, back along the
        // inner edge, to the opposite tip, and along the outer edge again to the notch.
        path.moveTo(centerX + (float) Math.cos(topRad) * (radius + lineWidth / 4), centerY + (float) Math.sin(topRad) * (radius + lineWidth / 4));
        path.lineTo(centerX + (float) Math.cos(topRad + radiusArcRadHalf) * (radius + lineWidth / 2), centerY + (float) Math.sin(topRad + radiusArcRadHalf) * (radius + lineWidth / 2));
        addArc(path, centerX, centerY, radius + lineWidth / 2, topRad + radiusArcRadHalf, topRad + lengthArcRad);
        // The tip lies a full tip angle beyond the end of the arc, on the centre radius, which
        // forms the pointed end.
        path.lineTo(centerX + (float) Math.cos(topRad + radiusArcRad + lengthArcRad) * (radius), centerY + (float) Math.sin(topRad + radiusArcRad + lengthArcRad) * (radius));
        path.lineTo(centerX + (float) Math.cos(topRad + lengthArcRad) * (radius - lineWidth / 2), centerY + (float) Math.sin(topRad + lengthArcRad) * (radius - lineWidth / 2));
        // With clockwise true, the sweep is end minus start. Going from +length to −length makes
        // it negative, so the inner edge is traced counterclockwise back past the top.
        addArc(path, centerX, centerY, radius - lineWidth / 2, topRad + lengthArcRad, topRad - lengthArcRad);

        path.lineTo(centerX + (float) Math.cos(topRad - radiusArcRad - lengthArcRad) * (radius), centerY + (float) Math.sin(topRad - radiusArcRad - lengthArcRad) * (radius));
        path.lineTo(centerX + (float) Math.cos(topRad - lengthArcRad) * (radius + lineWidth / 2), centerY + (float) Math.sin(topRad - lengthArcRad) * (radius + lineWidth / 2));
        addArc(path, centerX, centerY, radius + lineWidth / 2, topRad - lengthArcRad, topRad - radiusArcRadHalf);
        path.lineTo(centerX + (float) Math.cos(topRad) * (radius + lineWidth / 4), centerY + (float) Math.sin(topRad) * (radius + lineWidth / 4));

        path.close();

        return path;
    }

    private Path createBackgroundPathForItem(HorseActivityItemModel itemModel, int i, Rect rect) {
        float lineWidth = lineWidthForRect(rect);
        float centerX = rect.centerX();
        float centerY = rect.centerY();

        float radius = (rect.right - rect.left) / 2 - ((i + 1) * (lineWidth + 1));

        // The names say start and sweep, but both are absolute angles. They lie symmetrically
        // around the top (−π/2), and addArc sweeps clockwise between them.
        float startArcRad = -HorseActivityItemModel.convertMaxDurationMinutesToRad() - (float)Math.PI /2;
        float sweepArcRad = HorseActivityItemModel.convertMaxDurationMinutesToRad() - (float)Math.PI /2;

        Path path = new Path();
        addArc(path, centerX, centerY, radius, startArcRad, sweepArcRad);
        return path;
    }

    private Path createBackgroundPath(Rect rect) {
        float lineWidth = lineWidthForRect(rect);
        float centerX = rect.left + ((rect.right - rect.left) / 2);
        float centerY = rect.top + ((rect.bottom - rect.top) / 2);
        float radius = (rect.right - rect.left) / 2;
        // The inner edge of the filled band sits three tracks plus three quarters of a line width
        // inside the rim. At width 240 this is 120 − 15 − 63 = 42, just inside track 2, whose
        // inner edge is at 47.
        float radiusMin = (rect.right - rect.left) / 2 - 3 * lineWidth / 4 - ((3) * (lineWidth + 1));
        float spaceInMiddle = (rect.right - rect.left) / 20.0f;

        float startArcRad = -HorseActivityItemModel.convertMaxDurationMinutesToRad() - (float)Math.PI /2;
        float sweepArcRad = HorseActivityItemModel.convertMaxDurationMinutesToRad() - (float)Math.PI /2;

        Path path = new Path();
        // The outer arc begins and ends π/5 inside the band's angular ends. The rest of each end
        // is squared off by lines to the view's side edges.
        path.moveTo(centerX + (float) Math.cos(startArcRad + (float)Math.PI/5) * radius, centerY + (float) Math.sin(startArcRad + (float)Math.PI/5) * radius);
        addArc(path, centerX, centerY, radius, startArcRad + (float)Math.PI/5, sweepArcRad - (float)Math.PI/5);
        path.lineTo(rect.right, centerY + (float) Math.sin(sweepArcRad - (float)Math.PI/5) * radius);
        path.lineTo(rect.right, centerY + (float) Math.sin(sweepArcRad) * radius);

        // spaceInMiddle, a twentieth of the width, moves each end cap sideways by that many
        // pixels. The two ends move in opposite directions.
        path.lineTo(centerX - spaceInMiddle + (float) Math.cos(sweepArcRad) * radius, centerY + (float) Math.sin(sweepArcRad) * radius);
        path.lineTo(centerX - spaceInMiddle + (float) Math.cos(sweepArcRad) * radiusMin, centerY + (float) Math.sin(sweepArcRad) * radiusMin);

        // clockwise false subtracts a full turn from the sweep before arcTo, so the inner edge is
        // traced back from the end angle to the start angle.
        addArc(path, centerX, centerY, radiusMin, sweepArcRad, startArcRad, false);

        path.lineTo(centerX + spaceInMiddle + (float) Math.cos(startArcRad) * radiusMin, centerY + (float) Math.sin(startArcRad) * radiusMin);
        path.lineTo(centerX + spaceInMiddle + (float) Math.cos(startArcRad) * radius, centerY + (float) Math.sin(startArcRad) * radius);
        path.lineTo(rect.left, centerY + (float) Math.sin(startArcRad) * radius);
        path.lineTo(rect.left, centerY + (float) Math.sin(startArcRad + (float)Math.PI/5) * radius);

        path.lineTo(centerX + (float) Math.cos(startArcRad + (float)Math.PI/5) * radius, centerY + (float) Math.sin(startArcRad + (float)Math.PI/5) * radius);
        path.close();

        return path;
    }

    private Path createOutlinePath(Rect rect) {
        float lineWidth = lineWidthForRect(rect);
        float centerX = rect.left + ((rect.right - rect.left) / 2);
        float centerY = rect.top + ((rect.bottom - rect.top) / 2);
        float radius = (rect.right - rect.left) / 2;
        float radiusYOffset = lineWidth / 4.0f;
        float radiusSharp = radius - radiusYOffset;
        // Ends the radial ticks half a line width inside the rim at the level of the third track.
        // At width 240 this is 120 − 10 − 63 = 47, the inner edge of track 2.
        float indicatorRadius = (rect.right - rect.left) / 2 - 2 * lineWidth / 4 - ((3) * (lineWidth + 1));
        float spaceInMiddle = (rect.right - rect.left) / 40.0f;

        float startArcRad = -HorseActivityItemModel.convertMaxDurationMinutesToRad() - (float)Math.PI /2;
        float sweepArcRad = HorseActivityItemModel.convertMaxDurationMinutesToRad() - (float)Math.PI /2;

        Path path = new Path();
        // The open outline starts at the start angle's inner tick and goes out to the rim, a
        // quarter line width inside the edge. It runs clockwise along the rim and comes back in at
        // the end angle. It is never closed, so it is drawn with the outline paint's default
        // hairline stroke.
        path.moveTo(centerX + spaceInMiddle + (float) Math.cos(startArcRad) * indicatorRadius, centerY + (float) Math.sin(startArcRad) * indicatorRadius);
        path.lineTo(centerX + spaceInMiddle + (float) Math.cos(startArcRad) * radiusSharp, centerY + (float) Math.sin(startArcRad) * radiusSharp);

        path.lineTo(centerX + (float) Math.cos(startArcRad) * radiusSharp, centerY + (float) Math.sin(startArcRad) * radiusSharp);

        addArc(path, centerX, centerY, radiusSharp, startArcRad, sweepArcRad);

        path.lineTo(centerX - spaceInMiddle + (float) Math.cos(sweepArcRad) * radiusSharp, centerY + (float) Math.sin(sweepArcRad) * radiusSharp);
        path.lineTo(centerX - spaceInMiddle + (float) Math.cos(sweepArcRad) * indicatorRadius, centerY + (float) Math.sin(sweepArcRad) * indicatorRadius);

        // moveTo starts a separate subpath. Since sin(−π/2) is −1, this draws a vertical tick half
        // a line width long, centred on the rim at the top.
        path.moveTo(centerX, centerY + (float)Math.sin(-Math.PI / 2) * radiusSharp - radiusYOffset);
        path.lineTo(centerX, centerY + (float)Math.sin(-Math.PI / 2) * radiusSharp + radiusYOffset);

        return path;
    }

    private void addArc(Path path, float centerX, float centerY, float radius, float startArc, float endArc, boolean clockwise) {
        RectF rectF = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // Radians are converted to the degrees arcTo expects. For example, start −π/2 and end 0
        // give startAngle −90 and sweep 90. With clockwise false, that sweep becomes −270.
        float startAngle = startArc / (float) Math.PI * 180f;
        float sweepAngle = endArc / (float) Math.PI * 180f - startAngle;

        // Without forceMoveTo, arcTo joins the arc to the path's current point with a straight
        // line, which is how the paths above stay continuous.
        path.arcTo(rectF, startAngle, clockwise ? sweepAngle : sweepAngle - 360f);
    }

    private void addArc(Path path, float centerX, float centerY, float radius, float startArc, float endArc) {
        addArc(path, centerX, centerY, radius, startArc, endArc, true);
    }

    private Rect createLeftTextBounds(Rect rect) {

        float centerY = rect.top + ((rect.bottom - rect.top) / 2);
        float radius = (float)rect.width() / 2.0f;

        float startArcRad = -HorseActivityItemModel.convertMaxDurationMinutesToRad() - (float)Math.PI /2;
        float sweepArcRad = HorseActivityItemModel.convertMaxDurationMinutesToRad() - (float)Math.PI /2;
        float partOfSweepArcRad = (float)Math.PI/5;

        // Each label box spans vertically from the rim point π/5 after the start angle to the rim
        // point at the end angle. It is square, as wide as it is tall, and sits on the left or
        // right edge.
        float maxY = centerY + (float) Math.sin(sweepArcRad) * radius;
        float minY = centerY + (float) Math.sin(startArcRad + partOfSweepArcRad) * radius;

        return new Rect(rect.left, (int)minY, rect.left + (int)(maxY - minY), (int)maxY);
    }

    private Rect createRightTextBounds(Rect rect) {

        float centerY = rect.top + ((rect.bottom - rect.top) / 2);
        float radius = (float)rect.width() / 2.0f;

        float startArcRad = -HorseActivityItemModel.convertMaxDurationMinutesToRad() - (float)Math.PI /2;
        float sweepArcRad = HorseActivityItemModel.convertMaxDurationMinutesToRad() - (float)Math.PI /2;
        float partOfSweepArcRad = (float)Math.PI/5;

        float maxY = centerY + (float) Math.sin(sweepArcRad) * radius;
        float minY = centerY + (float) Math.sin(startArcRad + partOfSweepArcRad) * radius;

        return new Rect(rect.right - (int)(maxY - minY), (int)minY, rect.right, (int)maxY);
    }
}
