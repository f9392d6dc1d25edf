package com.talvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvivo.activity.HomeActivity;
import com.talvivo.activity.LaunchHostActivity;
import com.talvivo.activity.profile.ProfileActivity;
import com.talvivo.activity.profile.SettingsActivity;
import com.talvivo.activity.profile.ShowQRCodeActivity;
import com.talvivo.activity.profile.WebViewActivity;
import com.talvivo.helper.IntentHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import backend.Backend;
import backend.TestSession;
import user.User;

/** J20-J27: the account tab (home's last page) and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String EMAIL = "driver@example.com";
    @Rule public TemporaryFolder home = new TemporaryFolder();
    private HomeActivity homeScreen;

    @Before public void setUp() throws Exception {
        TestSession.open(home.getRoot(), EMAIL);
    }

    @After public void tearDown() {
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    /** Home after login, on its account tab (the bottom bar's last item). */
    private void openAccountTab() throws Exception {
        homeScreen = Screens.open(IntentHelper.getHome(ApplicationProvider.getApplicationContext()));
        click(homeScreen, R.id.home_tab_account);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen a click on the account tab's row starts, opened. */
    private <T extends Activity> T openRow(int id, Class<T> screen) throws Exception {
        click(homeScreen, id);
        Intent next = Screens.nextStarted(homeScreen);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Screens.open(next);
    }

    private static JsonObject me() throws Exception {
        return JsonParser.parseString(rn.Http.json("GET", "/users/me", User.getTokens().getAccessToken(), null))
                .getAsJsonObject().getAsJsonObject("user");
    }

    @Test public void accountTabEditsTheProfileAndPhotoThenLogsOut() throws Exception {
        openAccountTab();
        ProfileActivity profile = openRow(R.id.tv_fill_profile, ProfileActivity.class);
        ((EditText) profile.findViewById(R.id.et_first_name)).setText("Ada");
        ((EditText) profile.findViewById(R.id.et_last_name)).setText("Lovelace");
        ((EditText) profile.findViewById(R.id.et_company)).setText("Acme");
        click(profile, R.id.but_save);
        Screens.waitFor(profile::isFinishing);
        assertEquals("Ada", me().get("firstName").getAsString());
        assertEquals("Acme", me().get("company").getAsString());

        // the photo, picked in the gallery: uploaded, then shown back
        byte[] png = Files.readAllBytes(new File("src/main/res/drawable/img_photo_plus.png").toPath());
        File picked = home.newFile("photo.png");
        Files.write(picked.toPath(), png);
        click(homeScreen, R.id.img_profil);
        Intent gallery = shadowOf(homeScreen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(homeScreen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Screens.waitFor(() -> User.getCurrent().getPicture() > 0);
        assertTrue(Arrays.equals(png, rn.Http.send("GET", "/images/" + me().get("picture").getAsLong(), "", null, null)));

        ShowQRCodeActivity qr = openRow(R.id.tv_qr_code, ShowQRCodeActivity.class);
        assertTrue(((ImageView) qr.findViewById(R.id.img_qrcode)).getDrawable() != null);

        SettingsActivity settings = openRow(R.id.tv_parameters, SettingsActivity.class);
        click(settings, R.id.cb_skip_model);
        assertTrue(settings.getSharedPreferences(EMAIL, Context.MODE_PRIVATE).getBoolean("SKIP_MODEL_IF_ONE", false));

        click(homeScreen, R.id.tv_faq);
        Intent faq = Screens.nextStarted(homeScreen);
        assertEquals(homeScreen.getString(R.string.url_faq), faq.getStringExtra(WebViewActivity.URL));
        click(homeScreen, R.id.tv_share);
        assertEquals(Intent.ACTION_CHOOSER, Screens.nextStarted(homeScreen).getAction());

        File cached = new File(homeScreen.getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());
        click(homeScreen, R.id.but_clearcache);
        assertFalse(cached.exists());
        assertEquals(homeScreen.getString(R.string.profile_alert_sync_title), ShadowToast.getTextOfLatestToast());

        click(homeScreen, R.id.but_disconnect);
        assertEquals(LaunchHostActivity.class.getName(), Screens.nextStarted(homeScreen).getComponent().getClassName());
        assertTrue(homeScreen.isFinishing());
        assertFalse(User.getCurrent().isLogged());
    }
}
