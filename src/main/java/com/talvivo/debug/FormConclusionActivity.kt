/*
 * Shows a completion screen whose only button sends the user back to LaunchHostActivity. It starts
 * it as a fresh task and closes this screen.
 */
package com.talvivo.debug

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.talvivo.R
import com.talvivo.activity.LaunchHostActivity
import com.talvivo.databinding.ActivityFormConclusionBinding

class FormConclusionActivity : AppCompatActivity() {

    private lateinit var mLayout: ActivityFormConclusionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLayout = DataBindingUtil.setContentView(this, R.layout.activity_form_conclusion)

        mLayout.activityFormSuccessButton.setOnClickListener {
            val intent = Intent(this, LaunchHostActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // NEW_TASK with CLEAR_TASK wipes the existing task, so LaunchHostActivity becomes
                // its only activity and Back cannot return to the form.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            finish()
        }
    }
}
