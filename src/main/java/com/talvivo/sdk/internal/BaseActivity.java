package com.talvivo.sdk.internal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvivo.sdk.WPConfig;

import rn.HttpGolangWarperDelegate;
import rn.HttpGolangWarperResponce;
import rn.Rn;

public class BaseActivity extends AppCompatActivity {

  public final static String CONFIG_LNG      = "CONFIG_LNG";


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A language already forced stays; the intent extra is used only when none is set.
    if(WPConfig.forcedLng == null){
      if(getIntent().getStringExtra(CONFIG_LNG) != null){
        WPConfig.forcedLng = getIntent().getStringExtra(CONFIG_LNG);
      }
    }
    // Installed before refreshLanguage so the native layer has an HTTP delegate ready.
    initHttpWarper();

    WPConfig.refreshLanguage(getBaseContext());
    Utility.resetActivityTitle(this);
  }


  public static void initHttpWarper() {
    // Set only once per process; later activities keep the first delegate.
    if (!Rn.haveDelegate()) {
      Rn.setDelegate(new HttpGolangWarperDelegate() {
        @Override public void get(String url, String ua, HttpGolangWarperResponce responce) {
          HttpDelegateNatif.getNatif(url, ua, responce);
        }
      });
    }
  }

}
