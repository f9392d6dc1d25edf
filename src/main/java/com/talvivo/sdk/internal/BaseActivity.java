/*
 * Base activity for the SDK's screens. Before the first layout, onCreate takes any language
 * override from the launching intent, installs the HTTP delegate, refreshes the language and
 * resets the title. It also tracks whether the activity is in the foreground and makes the
 * toolbar's up arrow act as back.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.talvivo.sdk.R;

import com.talvivo.sdk.WPConfig;

import rn.Rn;

public class BaseActivity extends AppCompatActivity {

  public final static String CONFIG_LNG      = "CONFIG_LNG";

  /** True while the activity is in the foreground (between onResume and onPause). */
  public boolean isActive = false;


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The intent extra is applied only while no language is forced, so the first activity that
    // carries it wins and later extras are ignored.
    if(WPConfig.forcedLng == null){
      if(getIntent().getStringExtra(CONFIG_LNG) != null){
        WPConfig.forcedLng = getIntent().getStringExtra(CONFIG_LNG);
      }
    }
    // Runs on every activity start, so a screen opened directly still has the HTTP delegate
    // installed.
    initHttpWarper();

    WPConfig.refreshLanguage(getBaseContext());
    Utility.resetActivityTitle(this);
  }


  /**
   * A delegate is set only if none exists yet, so repeated calls keep the first HTTPNativeGo
   * instance.
   */
  public static void initHttpWarper() {
    if (!Rn.haveDelegate()) {
      Rn.setDelegate(new HTTPNativeGo());
    }
  }

  @Override protected void onResume() {
    super.onResume();
    isActive = true;
  }

  @Override protected void onPause() {
    isActive = false;
    super.onPause();
  }

  public Context getContext() {
    return this;
  }

  /**
   * Uses the layout's toolbar as the action bar, with a back arrow that closes the screen.
   */
  public void setBackToolbar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Reached through the up arrow enabled by setBackToolbar, and handled the same way as the
      // system back button.
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

}
