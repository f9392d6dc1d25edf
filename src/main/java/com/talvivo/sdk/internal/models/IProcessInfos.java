/*
 * Defines one damage annotation on a process picture: its index, its rectangle, a description, a
 * choice code and its attached pictures. Static helpers compare two annotations field by field and
 * map a choice code to a localized label. The draw helper paints an annotation oval onto a canvas.
 * It maps the oval through the given matrix, optionally highlights and fills it, then places a
 * numbered circle label next to it, choosing the side that fits inside the canvas.
 */
package com.talvivo.sdk.internal.models;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.NoteSurfaceView;
import com.talvivo.sdk.internal.damage_annotation.DamageOval;

public interface IProcessInfos {
    int getIndex();
    float getLeft();
    float getTop();
    float getWidth();
    float getHeight();
    String getDescription();
    void setDescription(String description);
    int getChoice();
    void setChoice(int choice);
    int getPictureCount();
    void setIndex(int index);
    int getProcessId();

    int getMinPictureCount();
    int getMaxPictureCount();
    void setRect(float left, float top, float right, float bottom);
    String getPicturePathAt(int i);
    String getAdditionnalPictureProcess(int position);

    IProcessInfos copy();

    String writeImageAt(byte[] picture, int i) throws Exception;

    String writeImage(byte[] picture) throws Exception;

    /**
     * Float coordinates are compared with exact equality, so two annotations only match if every
     * value is bit-for-bit equal after any copy or rescale. The description and picture count must
     * also match.
     */
    static boolean areSame(IProcessInfos infos1, IProcessInfos infos2) {
        return infos1.getIndex() == infos2.getIndex() &&
                infos1.getLeft() == infos2.getLeft() &&
                infos1.getTop() == infos2.getTop() &&
                infos1.getWidth() == infos2.getWidth() &&
                infos1.getHeight() == infos2.getHeight() &&
                infos1.getDescription().equals(infos2.getDescription()) &&
                infos2.getChoice() == infos1.getChoice() &&
                infos2.getPictureCount() == infos1.getPictureCount();
    }

    static String getAnnotationTypeText(Context context, IProcessInfos damage) {
        return getAnnotationTypeText(context, damage.getChoice());
    }

    /**
     * Choice codes 0 to 5 each map to their own string resource. Any other code falls through the
     * switch and returns null, so callers must handle a missing label.
     */
    static String getAnnotationTypeText(Context context, int choice) {
        String choiceText = null;

        switch (choice) {
            case 0 :
                choiceText = context.getString(R.string.wprv_report_annotation_type_0);
                break;
            case 1 :
                choiceText = context.getString(R.string.wprv_report_annotation_type_1);
                break;
            case 2 :
                choiceText = context.getString(R.string.wprv_report_annotation_type_2);
                break;
            case 3 :
                choiceText = context.getString(R.string.wprv_report_annotation_type_3);
                break;
            case 4 :
                choiceText = context.getString(R.string.wprv_report_annotation_type_4);
                break;
            case 5 :
                choiceText = context.getString(R.string.wprv_report_annotation_type_5);
                break;
        }
        return choiceText;
    }

    /**
     * Sizes are divided by scale so that they stay proportional as the scale grows. For example,
     * scale 2 gives a pen stroke of 4/2 = 2 and a text size of 35/2 = 17.5. All drawing happens in
     * canvas coordinates after scaleMatrix maps the oval.
     */
    static void draw(DamageOval damage, Rect diplayBounds, Canvas canvas, Paint pen, Paint circleStroke, Paint circleText, Paint fill, Paint hl, Matrix scaleMatrix, float scale, float angle, int angleInside, boolean rectFill, boolean isSelected) {
        // pen personalized
        pen.setStrokeWidth(4 / scale);

        // Number
        circleText.setTextSize(35 / scale);
        // Circle index
        float radius = NoteSurfaceView.INDEX_SIZE / scale;

        // pixPercent is the gap between the oval edge and the label circle, also divided by scale.
        // At scale 1 it is 20; at scale 2 it is 10.
        float pixPercent = 20 / scale;


        // A caller-supplied Rect is reused for the text measurement instead of allocating a new
        // one. It is overwritten, so any previous contents are lost.
        Rect textBounds = diplayBounds != null ? diplayBounds : new Rect();
        circleText.getTextBounds(String.valueOf(damage.getIndex()+1), 0, String.valueOf(damage.getIndex()).length(), textBounds);

        /* elipse*/
        RectF rectApply = new RectF(damage.getOval());

        // Map to canvas coordinates
        scaleMatrix.mapRect(rectApply);

        // A selected annotation first gets its bounding box drawn at half alpha (128). The alpha
        // is then restored to 255, so the corner brackets and any later use of the paint are fully
        // opaque.
        if (isSelected) {
            hl.setAlpha(128);
            canvas.drawRect(rectApply, hl);
            hl.setAlpha(255);

            // Each corner bracket arm is 10% of the box's shorter side. For a 200 by 100 box, that
            // is 100 × 0.10 = 10 pixels.
            float lenght = Math.min(rectApply.height(), rectApply.width()) * 0.10f;

            // These edges are pushed outward by half the highlight stroke width. The horizontal
            // and vertical bracket arms then start from the outer edge of each other's stroke, so
            // the corners meet without a notch.
            float leftLn = rectApply.left - hl.getStrokeWidth() * 0.5f;
            float bottomLn = rectApply.bottom + hl.getStrokeWidth() * 0.5f;
            float topLn = rectApply.top - hl.getStrokeWidth() * 0.5f;
            float rightLn = rectApply.right + hl.getStrokeWidth() * 0.5f;

            // Top left
            canvas.drawLine(rectApply.left, topLn, rectApply.left, topLn + lenght, hl);
            canvas.drawLine(leftLn, rectApply.top, leftLn + lenght, rectApply.top, hl);

            // Bottom left
            canvas.drawLine(rectApply.left, bottomLn, rectApply.left, bottomLn - lenght, hl);
            canvas.drawLine(leftLn, rectApply.bottom, leftLn + lenght, rectApply.bottom, hl);

            // Top right
            canvas.drawLine(rectApply.right, topLn, rectApply.right, topLn + lenght, hl);
            canvas.drawLine(rightLn, rectApply.top, rightLn - lenght, rectApply.top, hl);

            // Bottom Right
            canvas.drawLine(rectApply.right, bottomLn, rectApply.right, bottomLn - lenght, hl);
            canvas.drawLine(rightLn, rectApply.bottom, rightLn - lenght, rectApply.bottom, hl);
        }

        /** Fill rect */
        if (rectFill) {
            // The fill is drawn before the outline so that the pen stroke stays visible on top of
            // it.
            canvas.drawOval(rectApply, fill);
        }


        canvas.drawOval(rectApply, pen);

        // Index label placed outside the oval, rotated by the given angle
        if (angle == 0) {
            float y;
            // The label goes above the oval when there is at least radius + gap of room above it.
            // Otherwise it goes below when the bottom leaves that room within the canvas height.
            // If neither side fits, it is placed inside, just under the top edge. The text
            // baseline is shifted down by half the text height so the number sits roughly centred
            // in the circle.
            if (rectApply.top > radius + pixPercent) {
                y = rectApply.top-radius-pixPercent;
            } else if (rectApply.bottom < canvas.getHeight() - radius - pixPercent) {
                y = rectApply.bottom+radius+pixPercent;
            } else {
                y = rectApply.top+radius+pixPercent;
            }
            // Circle back
            canvas.drawCircle(rectApply.centerX(), y, radius, circleStroke);
            // save and restore wrap each label's text so that any rotation applied for it does not
            // carry over to later drawing on the same canvas.
            canvas.save();
            // Text
            canvas.drawText(String.valueOf(damage.getIndex()+1), rectApply.centerX(), y + textBounds.height() * 0.5f, circleText);
            canvas.restore();

        } else if (angleInside == 0) {
            float x;
            // In this branch the label sits to the left of the oval if there is room. Otherwise it
            // goes to the right, and failing both it goes inside next to the left edge. It is
            // vertically centred on the oval.
            if (rectApply.left > radius + pixPercent) {
                x = (rectApply.left-radius-pixPercent);
            } else if (rectApply.right < canvas.getHeight() - radius - pixPercent) {
                x = rectApply.right+radius+pixPercent;
            } else {
                x = rectApply.left+radius+pixPercent;
            }
            // Circle back
            canvas.drawCircle(x, rectApply.centerY(), radius, circleStroke);
            // Text

            // Rotation
            canvas.save();
            // The number is rotated by angleInside - 90 degrees around its own centre. With
            // angleInside 0, that is -90 degrees.
            canvas.rotate(angleInside-90, x, rectApply.centerY());

            canvas.drawText(String.valueOf(damage.getIndex()+1), x, rectApply.centerY() + textBounds.height() * 0.5f, circleText);
            canvas.restore();
        } else {
            float y;
            if (rectApply.top > radius + pixPercent) {
                y = rectApply.top-radius-pixPercent;
            } else if (rectApply.bottom < canvas.getHeight() - radius - pixPercent) {
                y = rectApply.bottom+radius+pixPercent;
            } else {
                y = rectApply.top+radius+pixPercent;
            }
            // Circle back
            canvas.drawCircle(rectApply.centerX(), y, radius, circleStroke);

            // Rotation
            canvas.save();
            // Here the label is placed above or below the oval as in the unrotated case. Only the
            // text is rotated, by angleInside - 90 degrees, around the label centre.
            canvas.rotate(angleInside-90, rectApply.centerX(), y);

            // Text
            canvas.drawText(String.valueOf(damage.getIndex()+1), rectApply.centerX(), y + textBounds.height() * 0.5f, circleText);
            canvas.restore();
        }
    }
}
