/*
 * Encodes the current user's e-mail as a QR code with ZXing and draws it pixel by pixel into a 512
 * by 512 bitmap: black where the matrix bit is set and white elsewhere. If encoding fails, the
 * image is left empty.
 */
package com.talvivo.activity.profile;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talvivo.R;
import com.talvivo.databinding.ActivityShowQrcodeBinding;
import com.talvivo.sdk.internal.BaseActivity;

import user.User;

/**
 * The user's QR code: their e-mail address, for a team master to scan and add them.
 */
public class ShowQRCodeActivity extends BaseActivity {

    /**
     * Width and height in pixels of both the requested matrix and the bitmap, so their indices
     * match one to one.
     */
    private static final int SIZE = 512;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShowQrcodeBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_show_qrcode);
        String email = User.getCurrent().getEmail();
        layout.tvEmail.setText(email);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(email, BarcodeFormat.QR_CODE, SIZE, SIZE);
            // RGB_565 has no alpha channel and uses two bytes per pixel, which is enough for black
            // and white: 512 × 512 × 2 = 524,288 bytes.
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.RGB_565);
            for (int x = 0; x < SIZE; x++) {
                // This makes 262,144 setPixel calls, one per matrix cell.
                for (int y = 0; y < SIZE; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
            layout.imgQrcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            layout.imgQrcode.setImageDrawable(null);
        }
    }
}
