/*
 * Drives the item calls end to end against a backend opened per session, turning each pair of
 * delegate callbacks into a CompletableFuture that the test waits on. The one test opens a session
 * in the temporary home and checks that posting an untouched form is refused with status 400. It
 * then fills and posts another category's form and finds the new item by a lowercase fragment of
 * its registration. Finally it fetches that item in full, saves a report linked to it and counts
 * the reports by state. tearDown undoes the process-wide state this leaves behind: the current
 * report, the running backend and the home property.
 */
package items;

import static backend.TestSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CompletableFuture;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import backend.Backend;
import backend.TestSession;
import tallenex.Tallenex;

/** Fleet items against the backend stand-in: form, creation, list, full item, and the reports about an item. */
public class ItemsNetTest {
    /**
     * A new folder for every test; its root is handed to TestSession.open so stored data does not
     * carry over from one test to the next.
     */
    @Rule public TemporaryFolder home = new TemporaryFolder();

    /**
     * Runs after each test even when it fails. System properties live for the whole JVM, so
     * leaving wprv.home set would point later code at a folder the rule deletes.
     */
    @After public void tearDown() {
        report.Report.removeCurrent();
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    /**
     * Blocks until formGet calls one of its delegate methods. Success hands back the form, and an
     * error makes await throw, so a failed fetch fails the test at this call.
     */
    private static FormStruct form(String category) throws Exception {
        CompletableFuture<FormStruct> f = new CompletableFuture<>();
        Items.formGet(category, new FormGetDelegate() {
            @Override public void formGetSuccess(FormStruct form) { f.complete(form); }
            @Override public void formGetError(Exception e) { f.completeExceptionally(e); }
        });
        return await(f);
    }

    private static void post(FormStruct form) throws Exception {
        CompletableFuture<Void> f = new CompletableFuture<>();
        form.post(new FormPostDelegate() {
            @Override public void formPostSuccess() { f.complete(null); }
            @Override public void formPostError(Exception e) { f.completeExceptionally(e); }
        });
        await(f);
    }

    /**
     * Asks for the first page, offset 0 and at most 20 items, matching the find text. An error
     * callback comes out as an exception from await.
     */
    private static List list(String find) throws Exception {
        CompletableFuture<List> f = new CompletableFuture<>();
        Items.getList(find, 0, 20, new ListDelegate() {
            @Override public void onItemsFindsuccess(List l) { f.complete(l); }
            @Override public void onItemsFindError(Exception e) { f.completeExceptionally(e); }
        });
        return await(f);
    }

    /**
     * Counts the reports about one item whose state is in the comma-separated list, looking only
     * at the first page of 20. That is enough for the single report the test makes.
     */
    private static long reportsAbout(long item, String states) throws Exception {
        CompletableFuture<report.List> f = new CompletableFuture<>();
        report.Report.getItemList(item, states, "", 0, 20, new report.ListDelegate() {
            @Override public void onReportFindsuccess(report.List l) { f.complete(l); }
            @Override public void onReportFindError(Exception e) { f.completeExceptionally(e); }
        });
        return await(f).count();
    }

    @Test public void itemMadeFromItsFormIsListedFetchedInFullAndItsReportsListed() throws Exception {
        TestSession.open(home.getRoot(), "ann@example.com");
        try {
            // Category 3's form is posted untouched, so post must throw. fail sits inside the try,
            // but it throws an AssertionError, which is an Error and not an Exception, so the
            // catch does not swallow it.
            post(form("3"));
            fail("an empty form made an item");
        } catch (Exception e) {
            // The status is read from the exception that the error callback completed the future
            // with.
            assertEquals(400, Tallenex.getWpErrors(e).getStatus());
        }
        FormStruct form = form("2");
        // Field 0 is checked by name, but index 2 is set next without a check, so the test depends
        // on the form's field order.
        assertEquals("registration", form.formItemsGet(0).getName());
        form.formItemsGet(0).setValue("AB-123-CD");
        form.formItemsGet(2).setValue("Renault");
        post(form);
        // A find text with no match gives an empty list rather than an error.
        assertEquals(0, list("zz").count());
        Struct item = new Struct();
        // The lowercase fragment still finds the item posted in upper case, so matching is partial
        // and ignores case. Only the id is copied into a blank Struct before getFull is called.
        item.setId(list("ab-123").get(0).getId());

        CompletableFuture<Struct> f = new CompletableFuture<>();
        item.getFull(new FullDelegate() {
            @Override public void onFullSuccess(Struct s) { f.complete(s); }
            @Override public void onFullError(Exception e) { f.completeExceptionally(e); }
        });
        Struct full = await(f);
        // The value set on field 2 comes back under the name brand, which ties that index to that
        // info.
        assertEquals("Renault", full.getInfoByName("brand").getValue());
        assertTrue(full.infoCount() == 5 && full.getLastUpdateUnix() > 0);

        // Marks the account paid so that a report can be made from template 1; AccountNetTest
        // shows that the right to create depends on payment.
        Backend.setPaid("ann@example.com", 1);
        report.Struct r = TestSession.fromTemplate(1);
        // Linking the report's first part to the item is what makes it count as a report about
        // that item.
        r.getParts(0).setItemsId(full.getId());
        r.saveToServer();
        // The newly saved report is in one of the two pending states and not in finished.
        assertEquals(1, reportsAbout(full.getId(), "pending_first,pending_second"));
        assertEquals(0, reportsAbout(full.getId(), "finished"));
    }
}
