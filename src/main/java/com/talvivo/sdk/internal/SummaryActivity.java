/*
 * Lists the loaded report as text views. Each part gets a bold header, then one row per visible
 * field with its title and formatted value. The header ends with "complete" or with the count of
 * required fields still empty.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.IPart;
import com.talvivo.sdk.internal.models.IReport;

/**
 * The report's summary: each part with its fields and values, and how many required fields are
 * still empty.
 */
public class SummaryActivity extends BaseActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, SummaryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wprv_activity_resume);
        setTitle(R.string.wprv_summary_title);
        IReport report = ReportProvider.INSTANCE.getReport();
        // Without a loaded report, the screen closes before any view is filled.
        if (report == null) {
            finish();
            return;
        }
        LinearLayout container = findViewById(R.id.part_container);
        for (int p = 0; p < report.partsCount(); p++) {
            IPart part = report.getPart(p);
            int invalid = 0;
            TextView header = new TextView(this);
            header.setTypeface(Typeface.DEFAULT_BOLD);
            header.setPadding(0, 24, 0, 8);
            // The header is added before its rows so it sits above them, but its text is set only
            // after the rows are counted.
            container.addView(header);
            for (int i = 0; i < part.infosCount(); i++) {
                IInfo info = part.getInfos(i);
                if (info.isHidden()) continue;
                // A drop-in report, or a field with no drop-off value, shows the drop-in value;
                // otherwise the drop-off value is shown.
                String value = report.isDropin() || TextUtils.isEmpty(info.getDropoffValue()) ? info.getValue() : info.getDropoffValue();
                // Hidden fields were skipped above, so they never count. For example, two required
                // empty fields give the invalid text with 2.
                if (info.getRequired() && !info.isCompleted()) invalid++;
                TextView row = new TextView(this);
                row.setText(info.titleTr() + " : " + (value == null ? "" : IInfo.formatContent(this, info, value)));
                container.addView(row);
            }
            header.setText(part.getTitle() + " - " + (invalid == 0
                    ? getString(R.string.wprv_summary_part_complete)
                    : getString(R.string.wprv_summary_part_invalid, invalid)));
        }
    }
}
