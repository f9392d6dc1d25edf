package com.talvivo.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPParameters;
import com.talvivo.sdk.internal.models.IPart;
import com.talvivo.sdk.internal.models.IReport;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Signs the report: each signing part (or the report itself when no part signs) draws its
 * signature, which is written through the report; the report then moves to its next step, is
 * saved and handed to the upload screen, and this screen ends with RESULT_OK.
 */
public class SignatureActivity extends BaseActivity {
    private static final String PARAMETERS = "PARAMETERS";

    private final List<IPart> mSigners = new ArrayList<>();
    private int mCurrent = 0;
    private boolean mStepDone = false;
    private SignatureView mSignatureView;
    private TextView mTitle;

    public static Intent getIntent(Context context, WPParameters parameters) {
        Intent intent = new Intent(context, SignatureActivity.class);
        intent.putExtra(PARAMETERS, parameters);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wprv_activity_signature);
        IReport report = ReportProvider.INSTANCE.getReport();
        if (report == null) {
            finish();
            return;
        }
        for (int i = 0; i < report.partsCount(); i++) {
            if (report.getPart(i).isSigner()) mSigners.add(report.getPart(i));
        }
        mSignatureView = findViewById(R.id.signature_view);
        mTitle = findViewById(R.id.tv_title);
        WPParameters parameters = getIntent().getParcelableExtra(PARAMETERS);
        if (parameters != null && parameters.signatureOptions != null && parameters.signatureOptions.signatureFooterText != null) {
            ((TextView) findViewById(R.id.tv_footer)).setText(parameters.signatureOptions.signatureFooterText);
        }
        findViewById(R.id.but_clear).setOnClickListener(v -> mSignatureView.clear());
        findViewById(R.id.but_validate).setOnClickListener(v -> validate(report));
        showSigner();
    }

    private void showSigner() {
        mSignatureView.clear();
        if (mCurrent < mSigners.size()) {
            mTitle.setText(getString(R.string.wprv_signature_title) + " - " + mSigners.get(mCurrent).getTitle());
        }
    }

    private void validate(IReport report) {
        if (mSignatureView.isEmpty()) {
            ToastUtil.showLongCenter(this, getString(R.string.wprv_signature_empty));
            return;
        }
        try {
            if (mCurrent < mSigners.size()) {
                mSigners.get(mCurrent).writeSignature(mSignatureView.toJpeg());
                mCurrent++;
                if (mCurrent < mSigners.size()) {
                    showSigner();
                    return;
                }
            }
            if (!mStepDone) {
                report.setNextStep();
                mStepDone = true;
            }
        } catch (Exception e) {
            ErrorDisplayer.displayError(this, e);
            return;
        }
        // the signed report is saved, then its upload screen takes over and the report is let go
        findViewById(R.id.but_validate).setEnabled(false);
        report.saveToServerTask().addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                ReportProvider.INSTANCE.closeReport();
                WPParameters parameters = getIntent().getParcelableExtra(PARAMETERS);
                startActivity(UploadActivity.getIntent(this, task.getResult(),
                        parameters == null || parameters.canUploadInBackground,
                        parameters != null && parameters.mustForceBackgroundUpload));
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                findViewById(R.id.but_validate).setEnabled(true);
                ErrorDisplayer.displayError(this, task.getException());
            }
        });
    }

    /** A white pad the finger draws black strokes on. */
    public static class SignatureView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private boolean mEmpty = true;

        public SignatureView(Context context, AttributeSet attrs) {
            super(context, attrs);
            mPaint.setColor(Color.BLACK);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(6f);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPath.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
                mPath.lineTo(event.getX(), event.getY());
                mEmpty = false;
            }
            invalidate();
            return true;
        }

        public boolean isEmpty() {
            return mEmpty;
        }

        public void clear() {
            mPath.reset();
            mEmpty = true;
            invalidate();
        }

        /** The signature as a JPEG on white. */
        public byte[] toJpeg() {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(mPath, mPaint);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return out.toByteArray();
        }
    }
}
