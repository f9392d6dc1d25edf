/*
 * Binds three checkboxes to boolean preferences kept in a preferences file named after the current
 * user's e-mail, so each account keeps its own values. It also links to the affiliation screen.
 */
package com.talvivo.activity.profile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.talvivo.R;
import com.talvivo.activity.affiliate.AffiliateActivity;
import com.talvivo.databinding.ActivitySettingsBinding;
import com.talvivo.sdk.internal.BaseActivity;

import user.User;

/**
 * The user's settings, kept in the preferences of their e-mail that the start and the new-report
 * screens read; and the way to the affiliation.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        // Other screens must open the file by this same name to read these keys.
        SharedPreferences prefs = getSharedPreferences(String.valueOf(User.getCurrent().getEmail()), MODE_PRIVATE);
        bind(prefs, layout.cbHideOrientation, "HIDE_ORIENTATION");
        bind(prefs, layout.cbSkipSubcat, "SKIP_SUBCAT_IF_ONE");
        bind(prefs, layout.cbSkipModel, "SKIP_MODEL_IF_ONE");
        layout.tvAffiliate.setOnClickListener(v -> startActivity(new Intent(this, AffiliateActivity.class)));
    }

    /**
     * Sets the box from the stored value, or false if there is none, before adding the listener,
     * so this first setChecked writes nothing. After that, each toggle is saved in the background
     * with apply().
     */
    private static void bind(SharedPreferences prefs, CheckBox box, String key) {
        box.setChecked(prefs.getBoolean(key, false));
        box.setOnCheckedChangeListener((v, checked) -> prefs.edit().putBoolean(key, checked).apply());
    }
}
