/*
 * Tests the ways to fill a person part: with the current user, a contact of the account, a scanned
 * contact code, or a phone contact picked through the contacts provider. setUp opens a session and
 * saves PERSON, whose one part has firstName, email and phoneNumber infos, in that order. Each
 * test reads those infos back by position. Contact screens are opened with
 * ImportContactActivity.getIntent with index 0, and child results are handed back through
 * receiveResult. PhoneContacts answers the contacts queries with a single fixed contact.
 */
package com.talvivo.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.talvivo.Screens;
import com.talvivo.activity.ScanBarCodeActivity;
import com.talvivo.sdk.R;
import com.talvivo.sdk.WPParameters;
import com.talvivo.sdk.WPReportActivity;
import com.talvivo.sdk.databinding.WprvFragmentContactBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;
import backend.TestSession;
import report.Report;
import report.Struct;
import user.User;

/** Filling a person part of the report: with the user, a contact of the account, a scanned contact code or a phone contact. */
@RunWith(RobolectricTestRunner.class)
public class ImportContactTest {
    @Rule public TemporaryFolder home = new TemporaryFolder();

    /**
     * Unlike the editor tests, there is no wait for a delayed write-back before the report is
     * removed.
     */
    @After public void tearDown() {
        Report.removeCurrent();
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    /**
     * The info names are what imported values are matched against: firstName, email and
     * phoneNumber.
     */
    private static final String PERSON = "{\"id\":7,\"state\":\"pending_first\",\"parts\":[{\"id\":1,\"position\":0,"
            + "\"infos\":[{\"id\":11,\"name\":\"firstName\",\"type\":\"text\",\"position\":0},"
            + "{\"id\":12,\"name\":\"email\",\"type\":\"text\",\"position\":1},"
            + "{\"id\":13,\"name\":\"phoneNumber\",\"type\":\"text\",\"position\":2}]}]}";

    /**
     * Held so value() reads this same object; the assertions show the imports write into it.
     */
    private Struct report;

    @Before public void setUp() throws Exception {
        TestSession.open(home.getRoot(), "ann@example.com");
        report = Report.newByStringReport(PERSON);
        report.saveTemp();
    }

    private String value(int info) {
        return report.getParts(0).getInfos(info).getValue();
    }

    @Test public void personPageOffersTheImportAndImportMeFillsItWithTheUser() throws Exception {
        // The user's email is not set here; it comes from the session opened in setUp.
        User.getCurrent().setFirstName("Ann");
        User.getCurrent().setCell("+33612345678");
        // WPParameters(true) is what this test passes to get a person page offering the import
        // buttons.
        FragmentActivity editor = Robolectric.buildActivity(WPReportActivity.class, WPReportActivity.getStartingIntent(
                ApplicationProvider.getApplicationContext(), new WPParameters(true))).setup().get();
        ShadowLooper.idleMainLooper();

        editor.findViewById(R.id.but_import_contact).performClick();
        Intent contacts = Screens.nextStarted(editor);
        assertEquals(ImportContactActivity.class.getName(), contacts.getComponent().getClassName());
        // The contact screen is dismissed with a cancel, leaving the part untouched before the
        // next button is tried.
        shadowOf(editor).receiveResult(contacts, Activity.RESULT_CANCELED, null);

        editor.findViewById(R.id.but_import_me).performClick();
        // Checked right after the click with no looper idle, so "import me" fills the part at
        // once.
        assertEquals("Ann", value(0));
        assertEquals("ann@example.com", value(1));
        assertEquals("+33612345678", value(2));
    }

    @Test public void tappedContactOfTheAccountFillsThePartsFieldsOfTheSameName() throws Exception {
        // Adds a second person to the account's team on the backend, so the contact list has
        // exactly one row.
        rn.Http.call("POST", "/team", "{\"phoneOrEmail\":\"bob@example.com\"}");
        FragmentActivity activity = Screens.open(ImportContactActivity.getIntent(ApplicationProvider.getApplicationContext(), 0));
        ContactListFragment list = (ContactListFragment) activity.getSupportFragmentManager().findFragmentByTag("ContactList");
        RecyclerView rows = DataBindingUtil.<WprvFragmentContactBinding>getBinding(list.getView()).statedList.recyclerView;
        // Waits for the row both to exist in the adapter and to be laid out, since its view holder
        // is needed for the click.
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);

        // The tap target is the row's container view.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("bob@example.com", value(1));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test public void scannedContactCodeFillsThePart() throws Exception {
        FragmentActivity activity = Screens.open(ImportContactActivity.getIntent(ApplicationProvider.getApplicationContext(), 0));
        activity.findViewById(R.id.but_scan).performClick();
        Intent scan = Screens.nextStarted(activity);
        assertEquals(ScanBarCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The scanned code is JSON with firstname, lastname, phone and email keys. lastname has no
        // info in this part, so it fills nothing.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScanBarCodeActivity.BARCODE_RESULT,
                "{\"firstname\":\"Carl\",\"lastname\":\"Dune\",\"phone\":\"+33600000001\",\"email\":\"carl@example.com\"}"));
        assertEquals("Carl", value(0));
        assertEquals("carl@example.com", value(1));
        assertEquals("+33600000001", value(2));
        assertTrue(activity.isFinishing());
    }

    @Test public void contactPickedAmongThePhonesFillsThePart() throws Exception {
        // Registers PhoneContacts under the contacts authority and grants READ_CONTACTS, so the
        // pick and the lookups reach it.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        FragmentActivity activity = Screens.open(ImportContactActivity.getIntent(ApplicationProvider.getApplicationContext(), 0));

        // The contact menu item starts a system pick, checked by its ACTION_PICK action.
        shadowOf(activity).clickMenuItem(R.id.contact);
        Intent pick = Screens.nextStarted(activity);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked contact's URI ends in id 5, the same _ID that PhoneContacts returns.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 5)));
        assertEquals("Dora", value(0));
        assertEquals("dora@example.com", value(1));
        assertEquals("+33600000005", value(2));
        assertTrue(activity.isFinishing());
    }

    /** The phone's contacts, as the host's contacts provider answers: one contact, Dora, with a mobile number and an e-mail. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Answers by URI path: contact rows give the id, phone and email paths give one mobile
         * number and one address, and any other query gets the name columns. The family name Lane
         * has no matching info in PERSON.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String path = uri.getPath();
            if (path.startsWith("/contacts/")) return row(new String[] {ContactsContract.Contacts._ID}, "5");
            if (path.startsWith("/data/phones")) return row(new String[] {Phone.NUMBER, Phone.TYPE}, "+33600000005", "" + Phone.TYPE_MOBILE);
            if (path.startsWith("/data/emails")) return row(new String[] {Email.DATA}, "dora@example.com");
            return row(new String[] {StructuredName.GIVEN_NAME, StructuredName.MIDDLE_NAME, StructuredName.FAMILY_NAME}, "Dora", "", "Lane");
        }

        /**
         * A one-row cursor; values are given in the same order as columns.
         */
        private static Cursor row(String[] columns, String... values) {
            MatrixCursor c = new MatrixCursor(columns);
            c.addRow(values);
            return c;
        }

        /**
         * onCreate reports the provider as ready; the write methods change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
