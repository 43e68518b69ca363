/*
 * Shows a live preview of a stamp pattern over a nail image on a base colour, where the user drags
 * the stamp and turns it with a SeekBar. Each draw rebuilds an offscreen bitmap: it clears it,
 * fills it with the base colour, draws the nail and the stamp in an order set by the editing lock,
 * adds the shine layer and copies the result to the screen. The stamp's position goes to the
 * listener as its distance from the view centre divided by the stamp size, with y pointing up.
 * setStampParams stores offsets of that kind, and the next layout turns them back into pixels, so
 * setStampBitmap must be called before that layout. The SelectorLayout colour callbacks change the
 * base colour and the stamp's tint.
 */
package com.pelmeren.moyra.presentation.view.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.pelmeren.moyra.R;
import com.pelmeren.moyra.misc.ColorItemConstants;
import com.pelmeren.moyra.presentation.model.ColorItem;

public class DesignerView extends View implements SeekBar.OnSeekBarChangeListener, SelectorLayout.OnStampColorChangedListener, SelectorLayout.OnBaseColorChangedListener {
    /**
     * When the rotation is less than this many degrees from a multiple of 90, it snaps to that
     * multiple.
     */
    private static final int ROTATION_SNAPPING = 5;
    private Bitmap designBitmap;
    private Canvas designCanvas;
    private Bitmap nailBitmap;
    private int stampCenterX;
    private int stampCenterY;
    private int nailOffsetX;
    private int nailOffsetY;
    /**
     * View width divided by nail width, so the nail is drawn as wide as the view.
     */
    private float scaleRatio;
    private int viewCenterX;
    private int viewCenterY;
    private Bitmap stampBitmap;
    private int baseColor;
    /**
     * Half the stamp size; the stamp's centre is placed at stampCenterX/Y.
     */
    private int stampOffsetX;
    private int stampOffsetY;
    private int rotationDegrees;
    private Matrix stampMatrix;
    private Matrix nailMatrix;
    private boolean editingLocked;
    /**
     * Only ever reset to 0, so the pivot is the stamp bitmap's own centre.
     */
    private int xRotate;
    private int yRotate;
    private Paint stampPaint;
    private Paint nailPaint;
    private OnStampPositionSetListener stampReleasedListener;
    /**
     * Relative offsets from setStampParams that wait for the view centre to be known.
     */
    private float tempYRelativeOffset;
    private float tempXRelativeOffset;
    /**
     * True from setStampParams until initializeStamp has turned the pending offsets into pixels;
     * position reports are held back while it is set.
     */
    private boolean stampNeedsInitialization;
    /**
     * Set by centerStamp when it runs before any layout; the next layout does the centring.
     */
    private boolean needsCentering = false;

    {
        stampPaint = new Paint();
        stampPaint.setAntiAlias(true);
        stampPaint.setFilterBitmap(true);
        nailPaint = new Paint();
        nailPaint.setAntiAlias(true);
        nailPaint.setFilterBitmap(true);
        stampMatrix = new Matrix();
        nailMatrix = new Matrix();
        editingLocked = false;
    }

    public DesignerView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);

    }

    public DesignerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignerView(Context context) {
        this(context, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Bitmap.Config conf = Bitmap.Config.ARGB_8888;
        // The offscreen bitmap takes its size from the first layout and is kept after that.
        designBitmap = designBitmap == null ? Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), conf) : designBitmap;
        if (designCanvas == null) {
            designCanvas = new Canvas(designBitmap);
            designCanvas.setBitmap(designBitmap);
        }
        // Halving with a shift, e.g. a width of 1080 gives a centre of 540.
        viewCenterX = getMeasuredWidth() >> 1;
        viewCenterY = getMeasuredHeight() >> 1;
        onCenterMeasured();

        if (nailBitmap != null) {
            // E.g. a view 1080 wide with a nail 540 wide gives a scale of 2.
            scaleRatio = ((float) getMeasuredWidth()) / nailBitmap.getWidth();
        }
    }

    /**
     * Applies placement that was deferred until the centre was known; a pending centring request
     * wins over pending relative offsets.
     */
    private void onCenterMeasured() {
        if (needsCentering) {
            stampCenterX = viewCenterX;
            stampCenterY = viewCenterY;
            onStampPositionSet();
            needsCentering = false;
        } else {
            initializeStamp();
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While locked, touches are still consumed but are ignored.
        if (!editingLocked) {
            switch (event.getAction()) {
                // Only lifting the finger reports the position; moves just redraw.
                case MotionEvent.ACTION_UP:
                    stampCenterX = (int) event.getX();
                    stampCenterY = (int) event.getY();
                    onStampPositionSet();
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    stampCenterX = (int) event.getX();
                    stampCenterY = (int) event.getY();
                    invalidate();
                    break;
                case MotionEvent.ACTION_DOWN:
                    break;
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        stampMatrix.reset();
        nailMatrix.reset();
        // Rotates about the bitmap centre, then translates so that centre lands on the stamp
        // centre. E.g. a 200x100 stamp centred at (300, 400) is rotated about (100, 50) and then
        // shifted by (200, 350).
        stampMatrix.postRotate(this.rotationDegrees, xRotate + stampOffsetX, yRotate + stampOffsetY);
        stampMatrix.postTranslate(stampCenterX - stampOffsetX, stampCenterY - stampOffsetY);

        nailMatrix.postScale(scaleRatio, scaleRatio);
        // Scales the nail, then shifts it so its scaled centre sits on the view centre.
        nailMatrix.postTranslate(viewCenterX - (nailOffsetX * scaleRatio), viewCenterY - (nailOffsetY * scaleRatio));

        // Wipes the previous frame, so a translucent base colour does not build up from one draw
        // to the next.
        designCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        designCanvas.drawColor(baseColor);

        // When locked, the nail covers the stamp; while editing, the stamp is drawn on top so it
        // stays visible wherever it is dragged.
        if (isEditingLocked()) {
            if (stampBitmap != null)
                designCanvas.drawBitmap(stampBitmap, stampMatrix, stampPaint);
            if (nailBitmap != null)
                designCanvas.drawBitmap(nailBitmap, nailMatrix, nailPaint);
        } else {
            if (nailBitmap != null)
                designCanvas.drawBitmap(nailBitmap, nailMatrix, nailPaint);
            if (stampBitmap != null)
                designCanvas.drawBitmap(stampBitmap, stampMatrix, stampPaint);
        }

        // The shine uses the nail's matrix, so it is scaled and centred the same way as the nail.
        designCanvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.nail_shine), nailMatrix, null);

        canvas.drawBitmap(designBitmap, 0, 0, null);
    }

    private void onStampPositionSet() {
        // A place given to setStampParams is only applied at the next layout; until then the
        // centre here is not the stamp's, so nothing is reported.
        if (stampReleasedListener != null && stampBitmap != null && !stampNeedsInitialization) {
            // y is flipped so that upward is positive. E.g. with the centre at (540, 540), the
            // stamp at (640, 440) and a 200x100 stamp, this reports (0.5, 1.0).
            int xDistanceFromCenter = stampCenterX - viewCenterX;
            int yDistanceFromCenter = viewCenterY - stampCenterY;
            float xRelativeOffset = (float) xDistanceFromCenter / stampBitmap.getWidth();
            float yRelativeOffset = (float) yDistanceFromCenter / stampBitmap.getHeight();
            stampReleasedListener.onStampPositionSet(xRelativeOffset, yRelativeOffset, rotationDegrees);
        }

    }

    /**
     * Only the rotation takes effect at once; the offsets wait for initializeStamp at the next
     * layout, and nothing is redrawn here.
     */
    public void setStampParams(float xRelativeOffset, float yRelativeOffset, int stampRotation) {
        stampNeedsInitialization = true;
        tempYRelativeOffset = yRelativeOffset;
        tempXRelativeOffset = xRelativeOffset;
        rotationDegrees = stampRotation;
    }

    private void initializeStamp() {
        if (stampNeedsInitialization) {
            // Inverse of onStampPositionSet; products are cut to int, so the position can move by
            // up to a pixel.
            stampCenterX = viewCenterX + (int) (stampBitmap.getWidth() * tempXRelativeOffset);
            stampCenterY = viewCenterY - (int) (stampBitmap.getHeight() * tempYRelativeOffset);
            stampNeedsInitialization = false;
        }
    }

    public void centerStamp() {
        // A zero centre means no layout has run yet, so the centring is deferred.
        if (viewCenterX == 0 && viewCenterY == 0) {
            needsCentering = true;
        } else {
            stampCenterX = viewCenterX;
            stampCenterY = viewCenterY;
            onStampPositionSet();
        }
    }

    public void setColorParams(int baseColor, int stampColor) {
        this.baseColor = baseColor;
        // SRC_IN paints the stamp's visible pixels in stampColor and keeps their alpha.
        stampPaint.setColorFilter(new PorterDuffColorFilter(stampColor, PorterDuff.Mode.SRC_IN));
        invalidate();
    }

    public void setNail(Bitmap bitmap) {
        nailBitmap = bitmap;
        nailOffsetX = bitmap.getWidth() / 2;
        nailOffsetY = bitmap.getHeight() / 2;
    }

    public void setStampBitmap(Bitmap bitmap) {
        stampBitmap = bitmap;
        stampOffsetX = bitmap.getWidth() / 2;
        stampOffsetY = bitmap.getHeight() / 2;
        // A new stamp starts with no rotation.
        xRotate = 0;
        yRotate = 0;
        rotationDegrees = 0;
    }

    public void setStampReleasedListener(OnStampPositionSetListener stampReleasedListener) {
        this.stampReleasedListener = stampReleasedListener;
    }

    /**
     * Clears the listener so no further positions are reported.
     */
    public void removeListenersAndRecycle() {
        stampReleasedListener = null;
    }

    public boolean isEditingLocked() {
        return editingLocked;
    }

    public void setEditingLocked(boolean editingLocked) {
        this.editingLocked = editingLocked;
        invalidate();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!editingLocked) {
            int rotation = progress;
            // Values within 5 of a multiple of 90 snap to it. E.g. progress 93 becomes 90 and 178
            // becomes 180. setProgress calls this method again with the snapped value, which then
            // needs no snapping.
            if (progress % 90 < ROTATION_SNAPPING) {
                rotation = progress - (progress % 90);
                seekBar.setProgress(rotation);
            } else if (progress % 90 > (90 - ROTATION_SNAPPING)) {
                rotation = progress + (90 - (progress % 90));
                seekBar.setProgress(rotation);
            }
            // Progress 180 means no rotation; e.g. 90 gives -90 and 0 gives -180.
            rotation -= 180;
            rotationDegrees = rotation;
            invalidate();
            onStampPositionSet();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStampColorChanged(ColorItem colorItem) {
        int color = ContextCompat.getColor(getContext(), colorItem.getColorResId());
        stampPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        invalidate();
    }

    @Override
    public void onBaseColorChanged(ColorItem colorItem) {
        // The no-colour choice has its own colour resource instead of the item's.
        if (colorItem.getColorId() == ColorItemConstants.NO_COLOR) {
            baseColor = ContextCompat.getColor(getContext(), R.color.no_color);
        } else {
            baseColor = ContextCompat.getColor(getContext(), colorItem.getColorResId());
        }
        invalidate();
    }

    public interface OnStampPositionSetListener {
        void onStampPositionSet(float xRelativeOffset, float yRelativeOffset, int stampRotation);
    }
}
