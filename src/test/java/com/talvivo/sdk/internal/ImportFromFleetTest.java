/*
 * Drives the fleet-import screen end to end under Robolectric. A signed-in session first gets two
 * fleet items through POST /items. A pending report whose only part is marked as an item is then
 * saved as the current temporary report, and the screen is opened. The test waits for the fleet
 * list and feeds a scanned code back as the scanner's result. It then picks the one remaining row,
 * declines its pictures, and checks that the part's infos took that item's registration and
 * mileage by position. tearDown drops the current report, stops the backend and clears the home
 * property, so the next test starts empty.
 */
package com.talvivo.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.talvivo.Screens;
import com.talvivo.activity.ScanBarCodeActivity;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewLoadableRecyclerViewBinding;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;
import backend.TestSession;
import report.Report;
import report.Struct;

/** Filling the report's vehicle part from one of the account's fleet items. */
@RunWith(RobolectricTestRunner.class)
public class ImportFromFleetTest {
    @Rule public TemporaryFolder home = new TemporaryFolder();

    @After public void tearDown() {
        Report.removeCurrent();
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    /**
     * Values go into the JSON body by concatenation, unescaped, so a registration or mileage must
     * hold no quote or backslash.
     */
    private static void newItem(String registration, String mileage) throws Exception {
        rn.Http.call("POST", "/items", "{\"categoryId\":\"2\",\"formItems\":[{\"name\":\"registration\",\"value\":\"" + registration
                + "\"},{\"name\":\"mileage\",\"value\":\"" + mileage + "\"}]}");
    }

    @Test public void scannedItemFoundInTheFleetFillsThePartWithoutItsPictures() throws Exception {
        TestSession.open(home.getRoot(), "ann@example.com");
        newItem("AB-123-CD", "1200");
        newItem("EF-456-GH", "56000");
        // The infos are named like the posted form items, and the final assertions read them back
        // by position: info 0 is registration, info 1 is mileage.
        Struct report = Report.newByStringReport("{\"id\":7,\"state\":\"pending_first\",\"parts\":[{\"id\":1,\"position\":0,\"item\":true,"
                + "\"infos\":[{\"id\":11,\"name\":\"registration\",\"type\":\"text\",\"position\":0},"
                + "{\"id\":12,\"name\":\"mileage\",\"type\":\"number\",\"position\":1}]}]}");
        // Saved before the screen opens, so the screen works on this report; tearDown's
        // removeCurrent drops it again.
        report.saveTemp();

        // the fleet is listed on opening
        Activity activity = Screens.open(ImportFromFleetActivity.getIntent(ApplicationProvider.getApplicationContext(), 0));
        // The content view's first child is the screen's layout, and the list is taken from the
        // binding of that layout's second child.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = DataBindingUtil.<WprvViewLoadableRecyclerViewBinding>getBinding(root.getChildAt(1)).recyclerView;
        // The fleet loads asynchronously, so the test polls until the adapter holds both posted
        // items.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // a scanned code is searched for, and shown in the search field
        activity.findViewById(R.id.but_scan).performClick();
        Intent scan = Screens.nextStarted(activity);
        assertEquals(ScanBarCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner's result is delivered directly with RESULT_OK; the list must narrow to the
        // single matching item, and the code must appear in the search field.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScanBarCodeActivity.BARCODE_RESULT, "EF-456-GH"));
        EditText search = activity.findViewById(R.id.edit_text);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("EF-456-GH", search.getText().toString());
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // the item, without its pictures
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row click opens a dialog, and its negative button is the choice taken here; the
        // screen then finishes with RESULT_OK.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("EF-456-GH", report.getParts(0).getInfos(0).getValue());
        assertEquals("56000", report.getParts(0).getInfos(1).getValue());
    }
}
