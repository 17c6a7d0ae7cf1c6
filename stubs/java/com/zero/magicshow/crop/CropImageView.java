/*
 * With FIT_XY the bitmap is stretched to the view, so scale() (bitmap width over view width) maps
 * touches into bitmap pixels and the rect back onto the view; e.g. a 1000-pixel bitmap in a
 * 500-pixel view gives 2. A press within 48 view pixels of the bottom-right corner starts a
 * resize, kept to at least 16 pixels and within the bitmap; any other drag moves the rect, clamped
 * inside the bitmap.
 */
package com.zero.magicshow.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for MagicShow's crop view (not served by the registry). The view is sized to the
 * bitmap's ratio and shows it whole, with the crop rect drawn over it. Dragging inside the rect
 * moves it; dragging from its bottom-right corner resizes it, keeping the ratio when one is fixed.
 * The rect is kept in bitmap pixels.
 */
public class CropImageView extends AppCompatImageView {
    private final Paint paint = new Paint();
    private Bitmap bitmap;
    private final RectF rect = new RectF();
    private boolean fixedAspectRatio;
    private float aspectRatio = 1f;
    private float lastX, lastY;
    private boolean resizing;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        resetRect();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetRect();
    }

    public void setAspectRatio(int x, int y) {
        aspectRatio = (float) x / y;
        resetRect();
    }

    /** The whole bitmap, or with a fixed ratio the largest centred rect of that ratio. */
    private void resetRect() {
        if (bitmap == null) return;
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        if (fixedAspectRatio) {
            if (w / h > aspectRatio) w = h * aspectRatio;
            else h = w / aspectRatio;
        }
        rect.set((bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, (bitmap.getWidth() + w) / 2, (bitmap.getHeight() + h) / 2);
        invalidate();
    }

    public Bitmap getCroppedImage() {
        int left = Math.round(rect.left), top = Math.round(rect.top);
        int width = Math.max(1, Math.min(Math.round(rect.width()), bitmap.getWidth() - left));
        int height = Math.max(1, Math.min(Math.round(rect.height()), bitmap.getHeight() - top));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    private float scale() {
        return getWidth() == 0 ? 1f : (float) bitmap.getWidth() / getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        float s = scale();
        canvas.drawRect(rect.left / s, rect.top / s, rect.right / s, rect.bottom / s, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        float x = event.getX() * scale(), y = event.getY() * scale();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            resizing = Math.hypot(x - rect.right, y - rect.bottom) < 48 * scale();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = x - lastX, dy = y - lastY;
            if (resizing) {
                float w = Math.max(16, Math.min(rect.width() + dx, bitmap.getWidth() - rect.left));
                float h = Math.max(16, Math.min(rect.height() + dy, bitmap.getHeight() - rect.top));
                if (fixedAspectRatio) {
                    if (w / h > aspectRatio) w = h * aspectRatio;
                    else h = w / aspectRatio;
                }
                rect.right = rect.left + w;
                rect.bottom = rect.top + h;
            } else {
                dx = Math.max(-rect.left, Math.min(dx, bitmap.getWidth() - rect.right));
                dy = Math.max(-rect.top, Math.min(dy, bitmap.getHeight() - rect.bottom));
                rect.offset(dx, dy);
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
