package com.talvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.talvivo.activity.EnterPhoneActivity;
import com.talvivo.activity.HomeActivity;
import com.talvivo.activity.LaunchHostActivity;
import com.talvivo.activity.StartActivity;
import com.talvivo.activity.profile.WebViewActivity;
import com.talvivo.activity.profile.WebViewSSOActivity;
import com.talvivo.helper.IntentHelper;
import com.talvivo.sdk.WPReportActivity;
import com.talvivo.sdk.internal.DoubleAuthWebViewActivity;
import com.talvivo.view.TextEditWithErrorView;
import com.talvivo.viewmodel.LaunchViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.Backend;
import backend.TestSession;
import report.Report;
import user.User;

/** The launch screen, log in, password recovery, sign-ups, phone entry, session expiry. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    /**
     * Holds this test's data root, which setUp passes in through "wprv.home".
     */
    @Rule public TemporaryFolder home = new TemporaryFolder();

    @Before public void setUp() throws Exception {
        System.setProperty("wprv.home", home.getRoot().getPath());
        Backend.start();
        account("driver@example.com");
    }

    /** A new account on the stand-in; its session. */
    private static JsonObject account(String email) throws Exception {
        // POST /users without a token, with a JSON body of the e-mail and the fixed password; the
        // parsed reply carries the new account's "user" and "tokens", which missionCode turns into
        // a session.
        return JsonParser.parseString(rn.Http.json("POST", "/users", "",
                "{\"email\":\"" + email + "\",\"password\":\"secret12\"}")).getAsJsonObject();
    }

    @After public void tearDown() {
        // Drops any report a test made current, then stops the backend and clears the data root.
        Report.removeCurrent();
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    /**
     * The mission code is set as the PROOVCODE extra only when it is non-null, so launch(null)
     * opens the plain start page.
     */
    private static LaunchHostActivity launch(String code) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LaunchHostActivity.class);
        if (code != null) intent.putExtra(LaunchViewModel.PROOVCODE, code);
        return Screens.open(intent);
    }

    /**
     * Clicks, then idles the main looper so navigation and dialogs posted by the click have
     * happened before the next check.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills both fields and taps connection on whatever login page is shown.
     */
    private static void logIn(Activity activity, String email, String password) {
        ((TextEditWithErrorView) activity.findViewById(R.id.email)).setValue(email);
        ((TextEditWithErrorView) activity.findViewById(R.id.password)).setValue(password);
        click(activity, R.id.login_btn_connection);
    }

    /**
     * A hidden view yields "", which never equals a message, so a wait on shown() ends only when
     * the message is visible.
     */
    private static String shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
    }

    /**
     * Each launch button must reach its own destination; back returns to the start page before the
     * next button is tried.
     */
    @Test public void launchScreenButtonsOpenTheirScreens() throws Exception {
        LaunchHostActivity launch = launch(null);
        assertEquals(R.id.start_fragment, Screens.destination(launch));
        click(launch, R.id.fragment_launch_connection_button);
        assertEquals(R.id.login_fragment, Screens.destination(launch));
        launch.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click(launch, R.id.fragment_launch_creation_button);
        assertEquals(R.id.no_account_fragment, Screens.destination(launch));
        launch.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click(launch, R.id.fragment_launch_proovcode);
        assertEquals(R.id.go_fragment, Screens.destination(launch));
    }

    /**
     * A good password starts home, finishes the launch host and leaves a logged-in user.
     */
    @Test public void logInOpensHome() throws Exception {
        LaunchHostActivity launch = launch(null);
        click(launch, R.id.fragment_launch_connection_button);
        logIn(launch, "driver@example.com", "secret12");
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted(launch).getComponent().getClassName());
        assertTrue(launch.isFinishing());
        assertTrue(User.getCurrent().isLogged());
    }

    @Test public void wrongPasswordThenLockedAccountAreShown() throws Exception {
        LaunchHostActivity launch = launch(null);
        click(launch, R.id.fragment_launch_connection_button);
        String wrong = launch.getString(R.string.login_input_error);
        logIn(launch, "driver@example.com", "wrong-1");
        // The first wrong password shows the input error.
        Screens.waitFor(() -> shown(launch, R.id.text_error).equals(wrong));
        String locked = launch.getString(R.string.login_account_locked);
        // Up to five more wrong tries are made until the locked message shows. Each try first
        // hides the error container, so the wait ends only when a new answer makes it visible
        // again; an old message left on screen would end the wait at once.
        for (int i = 0; i < 5 && !shown(launch, R.id.text_error).equals(locked); i++) {
            launch.findViewById(R.id.container_error).setVisibility(View.GONE);
            logIn(launch, "driver@example.com", "wrong-1");
            Screens.waitFor(() -> launch.findViewById(R.id.container_error).getVisibility() == View.VISIBLE);
        }
        assertEquals(locked, shown(launch, R.id.text_error));
        // Locked or not, a wrong password never logs the user in.
        assertFalse(User.getCurrent().isLogged());
    }

    /** With a second factor, the code page opens; the one-time token it hands back logs in. */
    @Test public void twoFactorLogInGoesThroughItsPageThenHome() throws Exception {
        // With a second factor, login starts the code page for a result; the wait is needed
        // because login answers off the main thread. The same start is also popped from the plain
        // started list.
        Backend.setMultiFactor("driver@example.com");
        LaunchHostActivity launch = launch(null);
        click(launch, R.id.fragment_launch_connection_button);
        logIn(launch, "driver@example.com", "secret12");
        Screens.waitFor(() -> shadowOf(launch).peekNextStartedActivityForResult() != null);
        Intent page = shadowOf(launch).getNextStartedActivityForResult().intent;
        shadowOf(launch).getNextStartedActivity();
        assertEquals(DoubleAuthWebViewActivity.class.getName(), page.getComponent().getClassName());

        // The token the code page would return is handed back as RESULT_TOKEN; the host must then
        // start home with a logged-in user.
        String token = oneTimeToken(page.getStringExtra(DoubleAuthWebViewActivity.URL));
        shadowOf(launch).receiveResult(page, Activity.RESULT_OK, new Intent().putExtra("RESULT_TOKEN", token));
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted(launch).getComponent().getClassName());
        assertTrue(User.getCurrent().isLogged());
    }

    /** The sign-on page opens in its web view; the token it hands back logs in. */
    @Test public void singleSignOnGoesThroughItsWebViewThenHome() throws Exception {
        // The sign-on URL is fetched straight from /auth/login, and the host is sent directly to
        // its SSO page; the token from that URL is returned in the "Token" extra.
        Backend.setMultiFactor("driver@example.com");
        String url = JsonParser.parseString(rn.Http.json("POST", "/auth/login", "",
                "{\"email\":\"driver@example.com\",\"password\":\"secret12\"}")).getAsJsonObject().get("webviewURL").getAsString();
        LaunchHostActivity launch = launch(null);
        Screens.nav(launch).navigate(R.id.launch_sso_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        click(launch, R.id.login_btn_connection);
        Intent page = shadowOf(launch).getNextStartedActivityForResult().intent;
        shadowOf(launch).getNextStartedActivity();
        assertEquals(WebViewSSOActivity.class.getName(), page.getComponent().getClassName());
        shadowOf(launch).receiveResult(page, Activity.RESULT_OK, new Intent().putExtra("Token", oneTimeToken(url)));
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted(launch).getComponent().getClassName());
        assertTrue(User.getCurrent().isLogged());
    }

    /** What the stand-in's code page does once the code sent by e-mail is typed in: it hands on a one-time token. */
    private static String oneTimeToken(String pageUrl) throws Exception {
        // The e-mailed code is posted as form data to the path of the page URL, through rn.Http,
        // so the host part of the URL is dropped. The UTF-8 HTML reply is searched for a <p
        // id="token"> element made of word characters, and the test fails if there is none.
        String answer = new String(rn.Http.send("POST", android.net.Uri.parse(pageUrl).getPath(), "", "application/x-www-form-urlencoded",
                ("code=" + Backend.codeSentTo("driver@example.com")).getBytes("UTF-8")), "UTF-8");
        java.util.regex.Matcher token = java.util.regex.Pattern.compile("<p id=\"token\">(\\w+)</p>").matcher(answer);
        assertTrue(token.find());
        return token.group(1);
    }

    /**
     * The toolbar text on the login page opens the recovery dialog; after the e-mail is sent, the
     * success toast must show and the backend must hold a code for that address.
     */
    @Test public void passwordRecoverySendsTheMail() throws Exception {
        LaunchHostActivity launch = launch(null);
        click(launch, R.id.fragment_launch_connection_button);
        click(launch, R.id.text_toolbar);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.email)).setText("driver@example.com");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        String sent = launch.getString(R.string.login_alert_success);
        Screens.waitFor(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Backend.codeSentTo("driver@example.com") != null);
    }

    /**
     * Sign-up is reached by navigating directly; once the conclusion page shows, continue starts
     * home with the new address as the current user.
     */
    @Test public void emailSignUpEndsOnItsConclusionThenHome() throws Exception {
        LaunchHostActivity launch = launch(null);
        Screens.nav(launch).navigate(R.id.signup_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextEditWithErrorView) launch.findViewById(R.id.email)).setValue("new.driver@example.com");
        ((TextEditWithErrorView) launch.findViewById(R.id.password)).setValue("secret12");
        ((android.widget.CheckBox) launch.findViewById(R.id.cb_cgvu)).setChecked(true);
        click(launch, R.id.btn_signup);
        Screens.waitFor(() -> Screens.destination(launch) == R.id.signup_conclusion_fragment);
        click(launch, R.id.fragment_signup_btn_continue);
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted(launch).getComponent().getClassName());
        assertEquals("new.driver@example.com", User.getCurrent().getEmail());
    }

    /** A mission code comes in; log in, give and confirm the phone, then the report opens. */
    @Test public void missionCodeSignUpCertifiesThePhoneThenOpensTheReport() throws Exception {
        // With a mission code, the host starts on the first mission sign-up page instead of the
        // start page.
        String code = missionCode();
        LaunchHostActivity launch = launch(code);
        assertEquals(R.id.proovcode_signup0_fragment, Screens.destination(launch));
        click(launch, R.id.but_start);
        logIn(launch, "driver@example.com", "secret12");

        // After login, the phone entry screen is started for a result; the wait covers login's
        // round trip.
        Screens.waitFor(() -> shadowOf(launch).peekNextStartedActivityForResult() != null);
        Intent phone = shadowOf(launch).getNextStartedActivityForResult().intent;
        shadowOf(launch).getNextStartedActivity();
        assertEquals(EnterPhoneActivity.class.getName(), phone.getComponent().getClassName());
        EnterPhoneActivity enter = Screens.open(phone);
        ((TextEditWithErrorView) enter.findViewById(R.id.tv_phone)).setValue("0612345678");
        // Continue sends the number; the code the backend sent to the cell now on the user is then
        // typed in. Certification is awaited, and two seconds of looper time let the delayed move
        // to the next page happen.
        click(enter, R.id.btn_continue);
        Screens.waitFor(() -> Screens.destination(enter) == R.id.proovcode_signup2_fragment);
        String cell = User.getCurrent().getCell();
        ((EditText) enter.findViewById(R.id.et_code_sms)).setText(Backend.codeSentTo(cell));
        Screens.waitFor(() -> User.getCurrent().getCellCertified());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.id.proovcode_signup3_fragment, Screens.destination(enter));
        // Start ends phone entry with RESULT_OK; forwarding that to the host starts home and the
        // report screen, and the current report must carry the mission code.
        click(enter, R.id.but_start);
        assertTrue(enter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(enter).getResultCode());

        shadowOf(launch).receiveResult(phone, Activity.RESULT_OK, null);
        // home, then the report screen over it (the latest started comes first)
        assertEquals(WPReportActivity.class.getName(), Screens.nextStarted(launch).getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted(launch).getComponent().getClassName());
        assertTrue(launch.isFinishing());
        assertEquals(code, Report.getCurrent().getProovCode());
    }

    /** The SMS code is accepted and the user goes back before the screen moves on: the phone entry stays. */
    @Test public void backRightAfterTheSmsCodeStaysOnThePhoneEntry() throws Exception {
        // A separate account opens phone entry directly; img_check showing means the SMS code was
        // accepted.
        TestSession.open(home.getRoot(), "other.driver@example.com");
        EnterPhoneActivity enter = Screens.open(new Intent(ApplicationProvider.getApplicationContext(), EnterPhoneActivity.class));
        ((TextEditWithErrorView) enter.findViewById(R.id.tv_phone)).setValue("0612345678");
        click(enter, R.id.btn_continue);
        Screens.waitFor(() -> Screens.destination(enter) == R.id.proovcode_signup2_fragment);
        ((EditText) enter.findViewById(R.id.et_code_sms)).setText(Backend.codeSentTo(User.getCurrent().getCell()));
        Screens.waitFor(() -> enter.findViewById(R.id.img_check).getVisibility() == View.VISIBLE);
        // Back is pressed before the delayed move; two seconds later the screen must be on the
        // phone-number page, not the next one.
        enter.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.id.proovcode_signup1bis_fragment, Screens.destination(enter));
    }

    /** A logged-out user opened with a mission code keeps it: log in, then the phone step. */
    @Test public void launcherWithCodeGoesOnWithTheSignUp() throws Exception {
        // StartActivity given a code hands it on to the launch host, which opens on the mission
        // sign-up page; after login, phone entry follows.
        String code = missionCode();
        StartActivity start = Screens.open(new Intent(ApplicationProvider.getApplicationContext(), StartActivity.class)
                .putExtra(StartActivity.PROOVCODE, code));
        LaunchHostActivity launch = Screens.open(Screens.nextStarted(start));
        shadowOf(start).getNextStartedActivityForResult(); // the same start, as the host lists it
        assertEquals(R.id.proovcode_signup0_fragment, Screens.destination(launch));
        click(launch, R.id.but_start);
        logIn(launch, "driver@example.com", "secret12");
        Screens.waitFor(() -> shadowOf(launch).peekNextStartedActivityForResult() != null);
        assertEquals(EnterPhoneActivity.class.getName(),
                shadowOf(launch).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** With no store app: the store page opens in the app's web view, and nothing else starts. */
    @Test public void companionPageWithoutStoreOpensOneScreen() throws Exception {
        LaunchHostActivity launch = launch(null);
        click(launch, R.id.fragment_launch_proovcode);
        // checkActivities(true) makes Robolectric throw when a started intent resolves to no
        // activity, so a store app intent fails here.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).checkActivities(true);
        click(launch, R.id.fragment_launch_connection_button);
        // The companion page's connection button must then open only the app's web view; the null
        // check proves no second screen started.
        assertEquals(WebViewActivity.class.getName(), Screens.nextStarted(launch).getComponent().getClassName());
        assertNull(shadowOf(launch).getNextStartedActivity());
    }

    /** A deep-linked report waits for the phone to be certified, then opens. */
    @Test public void deepLinkedReportOpensOnceThePhoneIsCertified() throws Exception {
        // The driver is logged in through the API, and the "user" and "tokens" of the reply become
        // the session before home is opened with the mission code.
        String code = missionCode();
        JsonObject driver = JsonParser.parseString(rn.Http.json("POST", "/auth/login", "",
                "{\"email\":\"driver@example.com\",\"password\":\"secret12\"}")).getAsJsonObject();
        User.setCurrent(wprv.Json.GSON.fromJson(driver.get("user"), user.Struct.class),
                wprv.Json.GSON.fromJson(driver.get("tokens"), user.UserTokenStruct.class));
        HomeActivity homeScreen = Screens.open(IntentHelper.getHome(ApplicationProvider.getApplicationContext(), code, ""));
        Screens.waitFor(() -> shadowOf(homeScreen).peekNextStartedActivityForResult() != null);
        Intent phone = shadowOf(homeScreen).getNextStartedActivityForResult().intent;
        shadowOf(homeScreen).getNextStartedActivity();
        assertEquals(EnterPhoneActivity.class.getName(), phone.getComponent().getClassName());

        // Home holds the report until phone entry answers; the phone is certified first, and the
        // OK result then makes home start the report screen with that code.
        TestSession.certifyPhone("+33612345678");
        shadowOf(homeScreen).receiveResult(phone, Activity.RESULT_OK, null);
        assertEquals(WPReportActivity.class.getName(), Screens.nextStarted(homeScreen).getComponent().getClassName());
        assertEquals(code, Report.getCurrent().getProovCode());
    }

    /** The report screen says the session expired; home ends it and goes back to launch. */
    @Test public void expiredSessionGoesBackToLaunch() throws Exception {
        // A separate account's session is opened and home's result handler is called directly with
        // the report screen's unauthenticated error extras.
        TestSession.open(home.getRoot(), "other.driver@example.com");
        HomeActivity homeScreen = Screens.open(new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class));
        Intent result = new Intent().putExtra(WPReportActivity.RESULT, WPReportActivity.RESULT_ERROR)
                .putExtra(WPReportActivity.CODE, WPReportActivity.CODE_USER_UNAUTHENTIFIED);
        homeScreen.onActivityResult(2222, Activity.RESULT_CANCELED, result);
        // Home must start the launch host, finish and end the session.
        assertEquals(LaunchHostActivity.class.getName(), Screens.nextStarted(homeScreen).getComponent().getClassName());
        assertTrue(homeScreen.isFinishing());
        assertFalse(User.getCurrent().isLogged());
    }

    /** A report made from a template by a paid account: its mission code. */
    private String missionCode() throws Exception {
        // An owner account is created and made current with paid rights; a report made from
        // template 1 gives its code. The report is dropped and the owner logged out, so the
        // calling test starts with no session.
        JsonObject owner = account("owner@example.com");
        User.setCurrent(wprv.Json.GSON.fromJson(owner.get("user"), user.Struct.class),
                wprv.Json.GSON.fromJson(owner.get("tokens"), user.UserTokenStruct.class));
        Backend.setPaid("owner@example.com", 5);
        String code = TestSession.fromTemplate(1).getProovCode();
        Report.removeCurrent();
        User.logout();
        return code;
    }
}
