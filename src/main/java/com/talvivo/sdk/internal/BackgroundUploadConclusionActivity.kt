/*
 * Shows a closing screen after a background upload. Both its button and the back key call
 * ReportProvider.closeReport() before the activity finishes.
 */
package com.talvivo.sdk.internal

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.talvivo.sdk.R

internal class BackgroundUploadConclusionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_background_upload_conclusion)

        findViewById<Button>(R.id.activity_background_upload_conclusion_button)?.apply {
            setOnClickListener {
                backToHome()
            }
        }
    }

    private fun backToHome() {
        ReportProvider.closeReport()
        finish()
    }

    /**
     * Closes the report before the default back handling finishes the activity, the same as the
     * button path.
     */
    override fun onBackPressed() {
        ReportProvider.closeReport()
        super.onBackPressed()
    }
}
