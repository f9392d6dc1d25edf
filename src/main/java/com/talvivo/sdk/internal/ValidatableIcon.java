/*
 * A compound view that shows an image, a numbered index badge, and either a check or an invalid
 * count. The constructor inflates its layout into itself and tints the badge. Each setter then
 * changes one child, except setInvalid, which switches between the check and the count.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.sdk.R;

import org.jetbrains.annotations.NotNull;

public class ValidatableIcon extends FrameLayout {
    private ImageView mImageView;
    private TextView mTextView, mInvalidTextView;
    private ImageView mValidView;

    public ValidatableIcon(@NotNull Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.wprv_view_validatable_icon, this);
        this.mImageView = findViewById(R.id.img);
        this.mTextView = findViewById(R.id.tv_index);
        this.mInvalidTextView = findViewById(R.id.tv_invalid);
        this.mValidView = findViewById(R.id.img_valid);

        // mutate() gives this view its own copy of the background, so recoloring it does not
        // change other views that use the same drawable. The cast requires the badge background to
        // be a GradientDrawable.
        GradientDrawable shape = (GradientDrawable) this.mTextView.getBackground().mutate();
        shape.setColor(getResources().getColor(R.color.wprv_headerItemIndexBackgroundColor));
    }

    public void setImageResource(int id) {
        this.mImageView.setImageResource(id);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.mImageView.setImageBitmap(bitmap);
    }

    public void setImageDrawable(Drawable drawable) {
        this.mImageView.setImageDrawable(drawable);
    }

    public void setIndex(int index) {
        this.mTextView.setText(String.valueOf(index));
    }

    public void setActive(boolean isActive) {
        // An inactive icon dims the image and the index to 40% opacity; the validity indicators
        // keep full opacity.
        this.mImageView.setAlpha(isActive ? 1f : 0.4f);
        this.mTextView.setAlpha(isActive ? 1f : 0.4f);
    }

    public void setInvalid(int invalidCount) {
        // A count of zero or less shows the check; a count of 3 hides the check and shows "3".
        if (invalidCount > 0) {
            this.mValidView.setVisibility(View.GONE);
            this.mInvalidTextView.setVisibility(View.VISIBLE);
            this.mInvalidTextView.setText(String.valueOf(invalidCount));
        } else {
            this.mInvalidTextView.setVisibility(View.GONE);
            this.mValidView.setVisibility(View.VISIBLE);
        }
    }
}
