/*
 * Robolectric tests drive the home screen's account tab and the screens its rows start, and check
 * each effect against the test backend. Those checks go through rn.Http calls signed with the
 * current session's access token. Each test starts from a session that TestSession.open creates
 * for EMAIL in a fresh temporary folder; afterwards the Backend is stopped and the "wprv.home"
 * property is cleared. The helpers click a view and then drain the main looper, or take the next
 * started intent and open it, so every assertion runs after the work the click posted. Account
 * rights are changed on the backend first and pulled into the session with refreshSession before
 * the tab is opened.
 */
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
import android.widget.TextView;
import android.content.DialogInterface;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvivo.activity.HomeActivity;
import com.talvivo.activity.LaunchHostActivity;
import com.talvivo.activity.affiliate.AffiliateActivity;
import com.talvivo.activity.go_pro.BlockFeatureActivity;
import com.talvivo.activity.go_pro.GoProActivity;
import com.talvivo.activity.go_pro.GoProEndActivity;
import com.talvivo.activity.profile.LogoActivity;
import com.talvivo.activity.profile.AddTeammateActivity;
import com.talvivo.activity.profile.ChangeLangActivity;
import com.talvivo.activity.profile.MyTeamActivity;
import com.talvivo.activity.profile.ProfileActivity;
import com.talvivo.activity.profile.SettingsActivity;
import com.talvivo.activity.profile.ShowQRCodeActivity;
import com.talvivo.activity.profile.WebViewActivity;
import com.talvivo.activity.profile.UploadBackgroundActivity;
import com.talvivo.fragment.ContactBottomSheetFragment;
import com.talvivo.fragment.home.HomeProfilFragment;
import com.talvivo.fragment.profile.HowToActivity;
import com.talvivo.helper.IntentHelper;
import com.talvivo.view.TextEditWithErrorView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import backend.Backend;
import backend.TestSession;
import user.User;

/** The account tab (home's last page) and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The session's login; it is also the name of the shared preferences file that the settings
     * and how-to checks read.
     */
    private static final String EMAIL = "driver@example.com";
    /**
     * Gives each test its own data root for TestSession.open, and holds the files handed back as
     * the picked photo and logo.
     */
    @Rule public TemporaryFolder home = new TemporaryFolder();
    /**
     * Set by openAccountTab and read by openRow and the tests, so openAccountTab must run before
     * either.
     */
    private HomeActivity homeScreen;

    /**
     * Opens a logged-in session for EMAIL rooted in this test's temporary folder.
     */
    @Before public void setUp() throws Exception {
        TestSession.open(home.getRoot(), EMAIL);
    }

    /**
     * Stops the backend and clears the data-root property, so the next test does not inherit this
     * one's server or files.
     */
    @After public void tearDown() {
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    /** Home after login, on its account tab (the bottom bar's last item). */
    private void openAccountTab() throws Exception {
        // Home is opened through the same intent helper the app uses, then switched to its account
        // page by clicking the bottom bar item.
        homeScreen = Screens.open(IntentHelper.getHome(ApplicationProvider.getApplicationContext()));
        click(homeScreen, R.id.home_tab_account);
    }

    /**
     * performClick runs the listener at once; idling the main looper then runs what it posted
     * (navigation, fragment transactions, dialogs), so checks that follow see the outcome.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen a click on the account tab's row starts, opened. */
    private <T extends Activity> T openRow(int id, Class<T> screen) throws Exception {
        // Clicks the row, takes the intent it started and checks its component against the
        // expected class; a row that starts another screen fails here before that screen is
        // opened.
        click(homeScreen, id);
        Intent next = Screens.nextStarted(homeScreen);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Screens.open(next);
    }

    /**
     * Reads GET /users/me with the session's access token and returns its "user" object, so checks
     * see what the server stored rather than the app's cached user.
     */
    private static JsonObject me() throws Exception {
        return JsonParser.parseString(rn.Http.json("GET", "/users/me", User.getTokens().getAccessToken(), null))
                .getAsJsonObject().getAsJsonObject("user");
    }

    @Test public void accountTabEditsTheProfileAndPhotoThenLogsOut() throws Exception {
        // The backend grants limited pro with 5 credits; after the refresh the header must show
        // them through profile_header_credits, formatted with the Long 5L.
        Backend.setLimitedPro(EMAIL, 5);
        refreshSession();
        openAccountTab();
        assertEquals(homeScreen.getString(R.string.profile_header_credits, 5L), ((TextView) homeScreen.findViewById(R.id.tv_info_credit_number)).getText().toString());
        // The profile edits are saved; waiting until the screen finishes means the save round trip
        // ended, so me() then sees the new names.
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
        // The picked file holds the bytes of a project drawable PNG, so the upload can be compared
        // byte for byte with what the server serves back.
        File picked = home.newFile("photo.png");
        Files.write(picked.toPath(), png);
        // The photo click starts the gallery for a result; Robolectric also records that start in
        // the plain started list, so it is popped there too and later nextStarted calls do not see
        // it.
        click(homeScreen, R.id.img_profil);
        Intent gallery = shadowOf(homeScreen).getNextStartedActivityForResult().intent;
        shadowOf(homeScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Handing back a file Uri as the gallery's answer makes the app upload that file; a
        // picture id above 0 marks the upload as done.
        shadowOf(homeScreen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Screens.waitFor(() -> User.getCurrent().getPicture() > 0);
        // The image served at /images/<picture id> must equal the picked PNG's bytes.
        assertTrue(Arrays.equals(png, rn.Http.send("GET", "/images/" + me().get("picture").getAsLong(), "", null, null)));

        ShowQRCodeActivity qr = openRow(R.id.tv_qr_code, ShowQRCodeActivity.class);
        assertTrue(((ImageView) qr.findViewById(R.id.img_qrcode)).getDrawable() != null);

        SettingsActivity settings = openRow(R.id.tv_parameters, SettingsActivity.class);
        // Ticking the skip-model box must store SKIP_MODEL_IF_ONE as true in the preferences named
        // after EMAIL.
        click(settings, R.id.cb_skip_model);
        assertTrue(settings.getSharedPreferences(EMAIL, Context.MODE_PRIVATE).getBoolean("SKIP_MODEL_IF_ONE", false));

        // The terms row opens the TOS url and also writes a PDF under the external cache; decoding
        // it as ISO-8859-1 maps each byte to one char, so the binary file can be searched as text.
        click(homeScreen, R.id.tv_cgv);
        Intent terms = Screens.nextStarted(homeScreen);
        assertEquals(homeScreen.getString(R.string.profile_button_tos_url), terms.getDataString());
        assertTrue(new String(Files.readAllBytes(new File(homeScreen.getExternalCacheDir(), "pdf/vendor_cgv.pdf").toPath()), "ISO-8859-1")
                .contains("TERMS OF USE"));
        click(homeScreen, R.id.tv_faq);
        Intent faq = Screens.nextStarted(homeScreen);
        // The FAQ row hands its url to the web view screen as the URL extra.
        assertEquals(homeScreen.getString(R.string.url_faq), faq.getStringExtra(WebViewActivity.URL));
        click(homeScreen, R.id.tv_share);
        assertEquals(Intent.ACTION_CHOOSER, Screens.nextStarted(homeScreen).getAction());

        // A file made in the cache dir must be gone after clear-cache, and a toast with the sync
        // title must follow.
        File cached = new File(homeScreen.getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());
        click(homeScreen, R.id.but_clearcache);
        assertFalse(cached.exists());
        assertEquals(homeScreen.getString(R.string.profile_alert_sync_title), ShadowToast.getTextOfLatestToast());

        // Log out starts the launch host, finishes home and ends the session.
        click(homeScreen, R.id.but_disconnect);
        assertEquals(LaunchHostActivity.class.getName(), Screens.nextStarted(homeScreen).getComponent().getClassName());
        assertTrue(homeScreen.isFinishing());
        assertFalse(User.getCurrent().isLogged());
    }

    /** A report of this (paid) account, made from the first template, then packaged for the upload queue: its upload. */
    private static report.Upload queuedReport() throws Exception {
        // preparePackageSync packages a report made from template 1 and returns its key; the queue
        // is then scanned by a long index for the upload with that key, and the test fails if none
        // is queued.
        String key = report.Report.preparePackageSync(TestSession.fromTemplate(1));
        report.ListUpload queue = report.Report.getListUpload();
        for (long i = 0; i < queue.count(); i++) if (queue.get(i).getKey().equals(key)) return queue.get(i);
        throw new AssertionError("not queued");
    }

    /** The monitor lists the queue; a failed upload tells its error, a pending one is sent again on a tap. */
    @Test public void uploadsMonitorShowsTheErrorAndRetriesAPendingUpload() throws Exception {
        // Paid rights with 5 are set on the backend before the report is made.
        Backend.setPaid(EMAIL, 5);
        report.Upload failing = queuedReport();
        // Deleting the report on the server before the queue is sent makes this upload fail when
        // home sends it.
        rn.Http.json("DELETE", "/reports/" + report.Report.getCurrent().getId(), User.getTokens().getAccessToken(), null);
        Screens.startProviders();
        openAccountTab();
        // home's background upload work sends the queue: the deleted report's upload fails
        Screens.waitFor(() -> failing.getError().getCode() != 0);
        report.Upload pending = queuedReport();
        UploadBackgroundActivity monitor = openRow(R.id.upload_container, UploadBackgroundActivity.class);
        RecyclerView list = monitor.findViewById(R.id.recycler_view);
        // Two rows, the failed upload first; the second row's step text is the pending state.
        assertEquals(2, list.getChildCount());
        assertEquals(monitor.getString(R.string.report_upload_state_pending), ((TextView) list.getChildAt(1).findViewById(R.id.tv_step)).getText());

        // Tapping the failed row opens a dialog whose message starts with "Error code = ".
        list.getChildAt(0).performClick();
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("Error code = "));
        View row = list.getChildAt(1);
        // The pending row gets a down event and an up event at (1, 1), 100 ms apart, as a finger
        // tap would; idling then shows the dialog the tap opens.
        long now = android.os.SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming sends the pending upload; the wait ends once both the queue and the list are
        // down to one, and the one left must be the failed upload.
        Screens.waitFor(() -> report.Report.getListUpload().count() == 1 && list.getChildCount() == 1);
        assertEquals(failing.getKey(), report.Report.getListUpload().get(0).getKey());
    }

    /** The session's user and rights as the stand-in has them now (after a test made the account premium). */
    private static void refreshSession() throws Exception {
        // The refresh callback is bridged to a future: success completes it with the user, an
        // error completes it exceptionally, and TestSession.await blocks until one of them
        // happens.
        java.util.concurrent.CompletableFuture<Object> done = new java.util.concurrent.CompletableFuture<>();
        User.getCurrent().refresh(new user.RefreshDelegate() {
            @Override public void refreshError(Exception e) { done.completeExceptionally(e); }
            @Override public void refreshSuccess(user.Struct u) { done.complete(u); }
        });
        TestSession.await(done);
    }

    /** Where a call or mail intent goes: "tel:..." or "mailto:...", decoded. */
    private static String address(Intent intent) {
        // getSchemeSpecificPart is the decoded form, so percent escapes in the Uri do not break
        // the comparison with a plain "tel:+33…" or "mailto:…" string.
        return intent.getScheme() + ":" + intent.getData().getSchemeSpecificPart();
    }

    /** The view of the bottom sheet shown by this fragment manager's screen. */
    private static View sheet(androidx.fragment.app.FragmentManager fragments, int id) {
        // The looper is idled first so a pending show transaction is committed. getFragments lists
        // only this manager's own fragments, so a sheet shown by a nested fragment needs that
        // fragment's child manager; the first DialogFragment found is used.
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : fragments.getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) return ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(id);
        }
        throw new AssertionError("no sheet shown");
    }

    /** Team (premium only), account language, how-to, support and contact sheets. */
    @Test public void teamLanguageHowToAndSupportSheets() throws Exception {
        // Without premium, the team row leads to the blocked-feature screen, and contact starts a
        // mail to the support address.
        openAccountTab();
        click(homeScreen, R.id.tv_team);
        assertEquals(BlockFeatureActivity.class.getName(), Screens.nextStarted(homeScreen).getComponent().getClassName());
        click(homeScreen, R.id.but_contact);
        assertEquals("mailto:" + homeScreen.getString(R.string.account_support_email), address(Screens.nextStarted(homeScreen)));

        // Three next clicks go through the how-to to its end; the screen finishes and HIDE_HOW_TO
        // is stored.
        HowToActivity howTo = openRow(R.id.tv_how_to, HowToActivity.class);
        for (int page = 0; page < 3; page++) click(howTo, R.id.but_next);
        assertTrue(howTo.isFinishing());
        assertTrue(howTo.getSharedPreferences(EMAIL, Context.MODE_PRIVATE).getBoolean("HIDE_HOW_TO", false));

        // Changing the language changes the JVM default Locale; it is put back in finally so later
        // tests keep theirs even when a check fails.
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            ChangeLangActivity lang = openRow(R.id.tv_change_lang, ChangeLangActivity.class);
            ((RecyclerView) lang.findViewById(R.id.recycler_view)).getChildAt(2).performClick(); // French
            // Once the screen finishes, the server's lang and the screen's first configured locale
            // must both be "fr".
            Screens.waitFor(lang::isFinishing);
            assertEquals("fr", me().get("lang").getAsString());
            assertEquals("fr", lang.getResources().getConfiguration().getLocales().get(0).getLanguage());
        } finally {
            java.util.Locale.setDefault(before);
        }

        // Premium is set on the backend, pulled into the session, and the tab is reopened so it is
        // built again with premium rights.
        Backend.setPremium(EMAIL);
        refreshSession();
        openAccountTab();
        // CALL_PHONE is granted so the contact sheet's action can place the call.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        click(homeScreen, R.id.but_contact);
        // The contact sheet belongs to HomeProfilFragment's child manager, so it is looked up
        // there; its action must start a tel: intent to the company phone number.
        for (androidx.fragment.app.Fragment page : homeScreen.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeProfilFragment) sheet(page.getChildFragmentManager(), R.id.but_action).performClick();
        }
        assertEquals("tel:" + homeScreen.getString(R.string.talvivo_phone_number), address(Screens.nextStarted(homeScreen)));

        // The add screen is opened from the intent team started for a result, and its result code
        // is forwarded back with receiveResult; team then lists the new member.
        MyTeamActivity team = openRow(R.id.tv_team, MyTeamActivity.class);
        click(team, R.id.but_add);
        Intent add = shadowOf(team).getNextStartedActivityForResult().intent;
        AddTeammateActivity adding = Screens.open(add);
        ((TextEditWithErrorView) adding.findViewById(R.id.email)).setValue("mate@example.com");
        click(adding, R.id.but_validate);
        Screens.waitFor(adding::isFinishing);
        shadowOf(team).receiveResult(add, shadowOf(adding).getResultCode(), null);
        RecyclerView members = team.findViewById(R.id.recycler_view);
        Screens.waitFor(() -> members.getChildCount() == 1);
        // Each tap on the member opens a new sheet: the first offers mail, the second removal,
        // after which both the list and the server's team are empty.
        members.getChildAt(0).performClick();
        sheet(team.getSupportFragmentManager(), R.id.container_email).performClick();
        assertEquals("mailto:mate@example.com", address(Screens.nextStarted(team)));
        members.getChildAt(0).performClick();
        sheet(team.getSupportFragmentManager(), R.id.container_remove).performClick();
        Screens.waitFor(() -> members.getChildCount() == 0);
        assertEquals(0, JsonParser.parseString(rn.Http.json("GET", "/team", User.getTokens().getAccessToken(), null))
                .getAsJsonObject().getAsJsonArray("members").size());

        // the contact sheet of someone else: calls and mails them
        ContactBottomSheetFragment.newInstance("+33600000001", "boss@example.com").show(team.getSupportFragmentManager(), "contact");
        // On a sheet made with a phone number and an address, the first action calls the number
        // and the second mails the address.
        sheet(team.getSupportFragmentManager(), R.id.but_action).performClick();
        assertEquals("tel:+33600000001", address(Screens.nextStarted(team)));
        sheet(team.getSupportFragmentManager(), R.id.but_action2).performClick();
        assertEquals("mailto:boss@example.com", address(Screens.nextStarted(team)));
    }

    /** The pack picker of the go-pro screen once it shows this many rows (header, packs, footer). */
    private static RecyclerView packs(Activity goPro, int rows) throws InterruptedException {
        // Waits until the grid exists and shows exactly that many children, then looks it up again
        // for the caller.
        Screens.waitFor(() -> goPro.findViewById(R.id.gridview) != null
                && ((RecyclerView) goPro.findViewById(R.id.gridview)).getChildCount() == rows);
        return goPro.findViewById(R.id.gridview);
    }

    /** A blocked feature leads to going pro: packs, sub-packs, fleet size, names, the order; then the logo. */
    @Test public void goProSendsTheOrderThenTheLogoIsUploaded() throws Exception {
        openAccountTab();
        // Without pro rights, the team row leads to the blocked screen, whose go-pro button starts
        // GoProActivity.
        BlockFeatureActivity blocked = openRow(R.id.tv_team, BlockFeatureActivity.class);
        click(blocked, R.id.but_go_pro);
        GoProActivity goPro = Screens.open(Screens.nextStarted(blocked));
        packs(goPro, 4).getChildAt(2).findViewById(R.id.cell).performClick(); // "fleet": its sub-packs
        shadowOf(Looper.getMainLooper()).idle();
        // After the fleet cell is opened, the list again has four rows, and its header title is
        // Translations.tr(63).
        assertEquals(translations.Translations.tr(63), ((TextView) packs(goPro, 4).getChildAt(0).findViewById(R.id.tv_title)).getText());
        // Back returns from the sub-packs to the top-level packs.
        goPro.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        packs(goPro, 4).getChildAt(1).findViewById(R.id.cell).performClick(); // "starter": asks the fleet size
        shadowOf(Looper.getMainLooper()).idle();
        // Fleet size 2 is picked; the looper is then advanced one second so work posted with a
        // delay runs before validate is pressed.
        click(goPro, R.id.tv_size2);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        click(goPro, R.id.but_validate);
        ((TextEditWithErrorView) goPro.findViewById(R.id.name)).setValue("Ada");
        ((TextEditWithErrorView) goPro.findViewById(R.id.first_name)).setValue("Lovelace");
        ((TextEditWithErrorView) goPro.findViewById(R.id.company)).setValue("Acme");
        // Continue sends the order and starts the end screen; the backend must hold exactly one
        // order for starter with fleet size 2, and the company typed here is saved to the profile.
        click(goPro, R.id.btn_continue);
        assertEquals(GoProEndActivity.class.getName(), Screens.nextStarted(goPro).getComponent().getClassName());
        assertEquals("[{\"pack\":\"starter\",\"fleetSize\":2}]", Backend.ordersOf(EMAIL));
        assertEquals("Acme", me().get("company").getAsString());

        // The logo screen is opened on its own, and the picked file's Uri is handed back as the
        // gallery's answer.
        LogoActivity logo = Screens.open(IntentHelper.getLogo(homeScreen));
        click(logo, R.id.img_logo);
        Intent gallery = shadowOf(logo).getNextStartedActivityForResult().intent;
        File picked = home.newFile("logo.png");
        // newFile has already created the file, so the copy needs REPLACE_EXISTING; without it
        // Files.copy throws FileAlreadyExistsException.
        Files.copy(new File("src/main/res/drawable/ic_check.png").toPath(), picked.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(logo).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // A picture id above 0 on the session and on the server marks the logo upload as done.
        Screens.waitFor(() -> User.getCurrent().getPicture() > 0);
        assertTrue(me().get("picture").getAsLong() > 0);
    }

    /** From the settings, an affiliation code is refused when unknown, then added, called, and left. */
    @Test public void affiliationFromTheSettingsIsAddedThenLeft() throws Exception {
        openAccountTab();
        SettingsActivity settings = openRow(R.id.tv_parameters, SettingsActivity.class);
        click(settings, R.id.tv_affiliate);
        AffiliateActivity affiliate = Screens.open(Screens.nextStarted(settings));
        // The empty view showing means the account starts with no affiliation.
        Screens.waitFor(() -> affiliate.findViewById(R.id.empty_container).getVisibility() == View.VISIBLE);
        click(affiliate, R.id.but_add);
        TextEditWithErrorView code = affiliate.findViewById(R.id.code);
        // An unknown code puts the field in its error state; a known one moves to the detail page,
        // and validating there returns to the list, which shows the code.
        code.setValue("NOPE");
        click(affiliate, R.id.but_validate);
        Screens.waitFor(code::getErrorState);
        code.setValue("RENT2024");
        click(affiliate, R.id.but_validate);
        Screens.waitFor(() -> Screens.destination(affiliate) == R.id.affiliateDetailFragment);
        click(affiliate, R.id.but_validate);
        Screens.waitFor(() -> Screens.destination(affiliate) == R.id.affiliateListFragment
                && "RENT2024".contentEquals(((TextView) affiliate.findViewById(R.id.tv_code)).getText()));

        // The list page's sheets are shown through the nav host's child manager, so that manager
        // is the one searched.
        androidx.fragment.app.FragmentManager list = affiliate.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        click(affiliate, R.id.overflow);
        sheet(list, R.id.but_call).performClick();
        // The call action of the affiliation's sheet must dial its number.
        assertEquals("tel:+33100000001", address(Screens.nextStarted(affiliate)));
        // the sheet is up when the system recreates the screen (a rotation): it closes, the overflow opens a new one
        click(affiliate, R.id.overflow);
        // After the recreate, the manager is fetched from the new activity, and it must hold no
        // dialog fragment.
        AffiliateActivity turned = Screens.recreate(affiliate);
        list = turned.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        assertTrue(list.getFragments().stream().noneMatch(f -> f instanceof androidx.fragment.app.DialogFragment));
        // Remove is confirmed in its alert; the list shows empty again and the server lists no
        // affiliation.
        click(turned, R.id.overflow);
        sheet(list, R.id.but_remove).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> turned.findViewById(R.id.empty_container).getVisibility() == View.VISIBLE);
        assertEquals(0, JsonParser.parseString(rn.Http.json("GET", "/affiliations", User.getTokens().getAccessToken(), null))
                .getAsJsonObject().getAsJsonArray("affiliations").size());
    }
}
