/*
 * A Picasso Transformation that paints a tinted stamp pattern onto the nail area of a hand image.
 * It makes a new bitmap the size of the source, fills it with the base colour, and draws the stamp
 * scaled to the source width, turned relative to the nail, and placed at the nail point plus a
 * rotated offset. It then draws the shine layer and keeps only the pixels where the source is
 * opaque, and recycles the source. The setters must supply the stamp, colours, stamp parameters
 * and shine before Picasso runs transform.
 */
package com.pelmeren.moyra.presentation.view.component;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.util.Log;

import com.pelmeren.moyra.misc.Constants;
import com.pelmeren.moyra.utils.TrigonometryHelper;
import com.squareup.picasso.Transformation;

public class PatternedNailsTransformation implements Transformation {
    /**
     * Nail point as a fraction of the image width; yRatio does the same for the height.
     */
    private float xRatio;
    private float yRatio;
    private int stampColor;
    private int baseColor;
    private float xRelativeOffset;
    private float yRelativeOffset;
    private float nailRotation;
    private int stampRotation;
    private Bitmap stampBitmap;
    /**
     * Added to STAMP_TO_FINGER_IMAGE_RATIO to enlarge or shrink the stamp.
     */
    private float scaleModifier;
    private Bitmap shineBitmap;

    public PatternedNailsTransformation(float xRatio, float yRatio, float nailRotation) {
        this.xRatio = xRatio;
        this.yRatio = yRatio;
        this.nailRotation = nailRotation;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Log.i("DEBUG", "TRANSFORM");
        // With no stamp, or with either colour 0, the source is returned unchanged.
        if (stampBitmap == null || stampColor == 0 || baseColor == 0) return source;
        // E.g. a source 800 wide with ratio plus modifier 0.25 gives a stamp 200 wide; a 400x300
        // stamp then has sizeRatio 0.5 and height 150.
        float stampDesiredWidth = source.getWidth() * (Constants.STAMP_TO_FINGER_IMAGE_RATIO + scaleModifier);
        float sizeRatio = stampDesiredWidth / stampBitmap.getWidth();
        float stampDesiredHeight = stampBitmap.getHeight() * sizeRatio;

        Bitmap final_bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Point nailOffset = new Point(Math.round(final_bitmap.getWidth() * xRatio), Math.round(final_bitmap.getHeight() * yRatio));
        // The relative offsets are fractions of the stamp size, so they scale with the stamp.
        Point originalOffset = new Point(Math.round(stampDesiredWidth * xRelativeOffset), Math.round(stampDesiredHeight * yRelativeOffset));
        Point centerStamp = new Point(Math.round(stampDesiredWidth) >> 1, Math.round(stampDesiredHeight) >> 1);
        // The offset is turned by nailRotation degrees through TrigonometryHelper, so it follows
        // the nail's direction.
        double[] result = TrigonometryHelper.rotatePointByDegree(new double[]{originalOffset.x, originalOffset.y}, nailRotation);
        originalOffset.x = (int) Math.round(result[0]);
        originalOffset.y = (int) Math.round(result[1]);

        Canvas canvas = new Canvas(final_bitmap);
        canvas.setBitmap(final_bitmap);
        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps what is already drawn only where the drawn bitmap is opaque, so the source
        // acts as a mask.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        Paint stampPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        stampPaint.setAntiAlias(true);
        stampPaint.setFilterBitmap(true);
        stampPaint.setDither(true);
        stampPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        canvas.drawColor(baseColor);
        Matrix matrix = new Matrix();
        matrix.setScale(sizeRatio, sizeRatio);
        // The stamp turns relative to the nail, about its scaled centre. It is then shifted so
        // that centre sits at the nail point plus the offset, with y subtracted because positive
        // offsets point up.
        matrix.postRotate(stampRotation - nailRotation, centerStamp.x, centerStamp.y);
        matrix.postTranslate(-centerStamp.x, -centerStamp.y);
        matrix.postTranslate(nailOffset.x + originalOffset.x, nailOffset.y - originalOffset.y);
        stampPaint.setColorFilter(new PorterDuffColorFilter(stampColor, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(stampBitmap, matrix, stampPaint);
        stampPaint.setColorFilter(null);
        // Color filter was cleared so the shine keeps its own colors; shineBitmap must be set
        // before transform. The shine is a whole-hand layer like the source, so it starts at 0, 0.
        canvas.drawBitmap(shineBitmap, 0, 0, stampPaint);
        // Cuts the painted layers down to the source's opaque pixels.
        canvas.drawBitmap(source, 0, 0, maskPaint);
        // The source is recycled once the new bitmap exists, so callers must not reuse it.
        source.recycle();
        return final_bitmap;
    }

    @Override
    public String key() {
        return "nailMasking";
    }

    public void setStampParameters(int stampRotation, float xRelativeOffset, float yRelativeOffset) {
        this.stampRotation = stampRotation;
        this.xRelativeOffset = xRelativeOffset;
        this.yRelativeOffset = yRelativeOffset;
    }

    public int getStampRotation() {
        return stampRotation;
    }

    public float getxRelativeOffset() {
        return xRelativeOffset;
    }

    public float getyRelativeOffset() {
        return yRelativeOffset;
    }

    public Bitmap getStampBitmap() {
        return stampBitmap;
    }

    public int getStampColor() {
        return stampColor;
    }

    public void setStamp(Bitmap bitmap, int color) {
        stampBitmap = bitmap;
        stampColor = color;
    }

    public int getBaseColor() {
        return baseColor;
    }

    public void setBaseColor(int baseColor) {
        this.baseColor = baseColor;
    }

    public Bitmap getShineBitmap() {
        return shineBitmap;
    }

    public void setShineBitmap(Bitmap shineBitmap) {
        this.shineBitmap = shineBitmap;
    }

    public void setScaleModifier(float scaleModifier) {
        this.scaleModifier = scaleModifier;
    }

    public float getxRatio() {
        return xRatio;
    }

    public float getyRatio() {
        return yRatio;
    }


}
