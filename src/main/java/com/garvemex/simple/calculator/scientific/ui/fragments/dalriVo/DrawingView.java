/*
 * Freehand drawing view. Touch events build one stroke at a time in currentPath, and lifting the
 * finger moves that stroke onto the paths list. onDraw paints the bitmap, then each finished
 * stroke with its own color and width, then the stroke in progress, reusing a single Paint for all
 * of them. Undo and redo move the last stroke between paths and undonePaths, while setColor and
 * setBrushSize change the values stamped onto the next stroke when it starts.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class DrawingView extends View {
    public Paint paint;
    public Paint bitmapPaint;
    public Bitmap bitmap;
    /**
     * Width in pixels. setBrushSize converts from dp, but this default of 5 is used as is until
     * setBrushSize is called.
     */
    public float brushSize = 5.0f;
    /**
     * Starts as 0, which is fully transparent as a color int, until setColor is called.
     */
    public int color;
    public ArrayList<StrokePath> paths = new ArrayList<>();
    /**
     * Only undo pushes onto this list and only redo pops from it, and committing a new stroke
     * leaves it unchanged.
     */
    public final ArrayList<StrokePath> undonePaths = new ArrayList<>();
    public StrokePath currentPath;

    public DrawingView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint();
        // Starts with the defaults, color 0 and width 5, which ACTION_DOWN overwrites with the
        // current values.
        this.currentPath = (new StrokePath(this.color, this.brushSize));

        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    public final ArrayList<StrokePath> getPaths() {
        return this.paths;
    }

    /**
     * Replaces the list reference. getPaths returns the live list, so outside changes appear on
     * the next redraw.
     */
    public final void setPaths(@NotNull ArrayList<StrokePath> paths) {
        this.paths = paths;
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        // bitmap is assigned only in onSizeChanged, so drawing depends on a size change having
        // happened first.
        canvas.drawBitmap(this.bitmap, 0.0F, 0.0F, this.bitmapPaint);

        // The Paint is shared, so width and color are set again before each stroke is drawn.
        for (StrokePath path : this.paths) {
            paint.setStrokeWidth(path.strokeWidth);
            paint.setColor(path.color);
            canvas.drawPath(path, this.paint);
        }

        // Draw the stroke that is still in progress
        if (!this.currentPath.isEmpty()) {
            paint.setStrokeWidth(this.currentPath.strokeWidth);
            paint.setColor(this.currentPath.color);
            canvas.drawPath(this.currentPath, this.paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each resize replaces the bitmap with a blank one. Strokes live in paths and are redrawn
        // on top, so they are not lost.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(this.bitmap);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(@Nullable MotionEvent event) {
        Float x = event != null ? event.getX() : null;
        Float y = event != null ? event.getY() : null;
        Integer action = event != null ? event.getAction() : null;
        // DOWN starts a stroke, MOVE extends it and UP commits it. A null event or any other
        // action returns false and triggers no redraw.
        if (action == null || action != MotionEvent.ACTION_DOWN) {
            if (action == null || action != MotionEvent.ACTION_MOVE) {
                if (action == null || action != MotionEvent.ACTION_UP) {
                    return false;
                }
                // The finished path object itself goes into the list, and a fresh StrokePath takes
                // its place so later touches cannot alter the committed stroke.
                this.paths.add(this.currentPath);
                this.currentPath = (new StrokePath(this.color, this.brushSize));
            } else if (x != null && y != null) {
                this.currentPath.lineTo(x, y);
            }
        } else {
            // The current path is reused: it takes the latest color and brush size, loses its old
            // points and starts at the touch point. For example, after setColor("#FF0000") the
            // next DOWN begins a red stroke.
            this.currentPath.color = this.color;
            this.currentPath.strokeWidth = this.brushSize;
            this.currentPath.reset();
            if (x != null && y != null) {
                this.currentPath.moveTo(x, y);
            }
        }

        this.invalidate();
        // Returning true for DOWN is what makes the view receive the MOVE and UP events that
        // follow.
        return true;
    }

    /** Moves the last stroke onto the redo stack. */
    public final void undo() {
        // For example, with strokes A, B, C, undo leaves A, B and undonePaths [C], and redo
        // restores A, B, C.
        if (paths.size() > 0) {
            undonePaths.add(paths.remove(paths.size() - 1));
            invalidate();
        }
    }

    /** Brings back the stroke undone last. */
    public final void redo() {
        if (undonePaths.size() > 0) {
            paths.add(undonePaths.remove(undonePaths.size() - 1));
            invalidate();
        }
    }

    public final void setColor(@NotNull String newColor) {
        // parseColor throws IllegalArgumentException for an unrecognized string, leaving color
        // unchanged. Strokes already drawn keep their own color, because onDraw resets the paint
        // for each one.
        this.color = Color.parseColor(newColor);
        if (paint != null) {
            paint.setColor(this.color);
        }
    }

    public final void setBrushSize(float brushSize) {
        // Converts dp to pixels using the display density; for example, 10 dp at density 2.0 gives
        // 20 px. The new size takes effect from the next ACTION_DOWN.
        this.brushSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, brushSize, this.getResources().getDisplayMetrics());
        paint.setStrokeWidth(this.brushSize);
    }

    /**
     * A Path that also carries the color and width it is drawn with. It is an inner class, so each
     * instance is tied to a DrawingView.
     */
    public final class StrokePath extends Path {
        public int color;

        public float strokeWidth;

        public StrokePath(int color, float strokeWidth) {
            super();
            this.color = color;
            this.strokeWidth = strokeWidth;
        }
    }
}
