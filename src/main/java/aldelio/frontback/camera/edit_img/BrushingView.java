package aldelio.frontback.camera.edit_img;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Transparent layer over the picture that draws finger strokes. Touches are taken only while
 * brush drawing mode is on; otherwise they pass to the views below. Each stroke keeps the size
 * and colour it was drawn with.
 */
public class BrushingView extends View {
    private final List<Stroke> strokes = new ArrayList<>();
    private Stroke currentStroke;
    private boolean brushDrawingMode = false;
    private float brushSize = 5.0f;
    private int brushColor = Color.BLACK;

    public BrushingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        this.brushDrawingMode = brushDrawingMode;
    }

    /**
     * Stroke width in pixels for the strokes drawn from now on.
     */
    public void setBrushSize(float brushSize) {
        this.brushSize = brushSize;
    }

    public float getBrushSize() {
        return brushSize;
    }

    public void setBrushColor(int brushColor) {
        this.brushColor = brushColor;
    }

    /**
     * Removes every stroke, including one still being drawn.
     */
    public void clearAll() {
        strokes.clear();
        currentStroke = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        if (currentStroke != null) {
            canvas.drawPath(currentStroke.path, currentStroke.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!brushDrawingMode) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentStroke = new Stroke(newPaint());
                currentStroke.path.moveTo(x, y);
                // A tap without movement still leaves a dot.
                currentStroke.path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentStroke != null) {
                    currentStroke.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentStroke != null) {
                    currentStroke.path.lineTo(x, y);
                    strokes.add(currentStroke);
                    currentStroke = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                currentStroke = null;
                break;
        }
        invalidate();
        return true;
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(brushSize);
        paint.setColor(brushColor);
        return paint;
    }

    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }
}
