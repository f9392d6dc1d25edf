/*
 * Exercises the report calls that go over the network, turning each delegate callback into a
 * CompletableFuture that TestSession.await waits on, so every test reads as straight-line code.
 * Each test opens a session in a temporary home, and most grant report credits with
 * Backend.setPaid before creating reports from templates, because creation without a credit fails
 * with payment_needed. The helpers fromTemplate, byCode, exist, list and pdf wrap one call each
 * and hand back its result or rethrow its failure, which the tests' try/catch blocks rely on.
 * uploaded() chains them into a full life: fill, photograph, step, save, then PUT the package.
 * tearDown then resets the shared state.
 */
package report;

import static backend.TestSession.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import backend.Backend;
import backend.TestSession;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import tallenex.Tallenex;

/** The report's network jobs against the backend stand-in, as the app and the SDK call them. */
public class ReportNetTest {
    /**
     * JUnit creates this folder before each test and deletes it after; its root, or a subfolder of
     * it, is handed to TestSession.open as the session's home.
     */
    @Rule public TemporaryFolder home = new TemporaryFolder();

    /**
     * Only these bytes are ever written as photos, so a downloaded photo or thumbnail can be
     * checked byte for byte against them.
     */
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, 7, 7, 7};

    /**
     * Runs even when a test fails, so a current report, a running server or the wprv.home set by
     * the photos test never carry over into the next test.
     */
    @After public void tearDown() {
        Report.removeCurrent();
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    /**
     * Both callbacks settle the same future; CompletableFuture ignores any completion after the
     * first, so only the first callback counts.
     */
    private static FullDelegate full(CompletableFuture<Struct> f) {
        return new FullDelegate() {
            @Override public void onReportFullSuccess(Struct r) { f.complete(r); }
            @Override public void onReportFullError(Exception e) { f.completeExceptionally(e); }
        };
    }

    private static Struct fromTemplate(long id, String fields) throws Exception {
        CompletableFuture<Struct> f = new CompletableFuture<>();
        // A null fields string picks getFromTemplate with false as its first argument; any other
        // string, even an empty one, goes through getFromTemplateWithFields.
        if (fields == null) Report.getFromTemplate(false, id, full(f)); else Report.getFromTemplateWithFields(id, fields, full(f));
        return await(f);
    }

    private static Struct byCode(String code) throws Exception {
        CompletableFuture<Struct> f = new CompletableFuture<>();
        Report.getProovCode(code, full(f));
        return await(f);
    }

    private static boolean exist(String code) throws Exception {
        CompletableFuture<Boolean> f = new CompletableFuture<>();
        Report.exist(code, new ExistDelegate() {
            @Override public void reportExist(boolean exist) { f.complete(exist); }
            @Override public void reportExistError(Exception e) { f.completeExceptionally(e); }
        });
        return await(f);
    }

    /**
     * Package-private, unlike the other helpers, so other classes of package report can build a
     * ListDelegate the same way.
     */
    static ListDelegate list(CompletableFuture<List> f) {
        return new ListDelegate() {
            @Override public void onReportFindsuccess(List l) { f.complete(l); }
            @Override public void onReportFindError(Exception e) { f.completeExceptionally(e); }
        };
    }

    private static List list(String state, String find, long offset) throws Exception {
        CompletableFuture<List> f = new CompletableFuture<>();
        // The page size is fixed at 2, so three reports give a full first page at offset 0 and a
        // one-item page at offset 2.
        Report.getList(state, find, offset, 2, list(f));
        return await(f);
    }

    private static String pdf(Struct r) throws Exception {
        CompletableFuture<String> f = new CompletableFuture<>();
        r.downloadLastPdf(new PDFDownloadDelegate() {
            @Override public void onPdfDownloadedSuccess(String path) { f.complete(path); }
            @Override public void onPdfDownloadedError(Exception e) { f.completeExceptionally(e); }
        });
        return await(f);
    }

    /** A van report filled, its photos taken, its step done, saved, packaged and PUT where the backend said (as WPReportUploader does). */
    private static Struct uploaded() throws Exception {
        Struct r = fromTemplate(2, "{\"registration\":\"AB-123-CD\"}");
        r.getParts(0).getInfos(1).writeValue("1200");
        // One photo per process; the loop bound comes from processCount, so the helper does not
        // depend on how many processes the template has.
        for (long i = 0; i < r.processCount(); i++) r.getProcess(i).writeImage(JPEG);
        r.setNextStep();
        // saveToServer returns the key under which the package is queued; getKey turns it into the
        // Upload holding both the URL to PUT to and the local zip path.
        Upload u = Report.getListUpload().getKey(r.saveToServer());
        // RequestBody.create with a null media type sends the zip file with no Content-Type
        // header.
        Request put = new Request.Builder().url(u.getPackageApiUrl())
                .put(RequestBody.create(null, new File(u.getPackageFullPath()))).build();
        // try-with-resources closes the response body, which OkHttp needs to free the connection.
        try (Response response = new OkHttpClient().newCall(put).execute()) {
            assertTrue(response.isSuccessful());
        }
        // Deleting the Upload after a successful PUT empties the queue, which
        // savedReportIsUploadedThenMovesOnAndItsPdfDownloads checks with count() == 0.
        u.delete();
        return r;
    }

    @Test public void reportFromTemplateNeedsPaymentThenIsFoundByItsCode() throws Exception {
        TestSession.open(home.getRoot(), "ann@example.com");
        // No credits yet, so this first creation must fail; reaching fail() means an unpaid
        // account got a report.
        try {
            fromTemplate(1, null);
            fail("unpaid account created a report");
        } catch (Exception e) {
            // getWpErrors reads the error body back from the exception; the first error's type
            // names the reason.
            assertEquals("payment_needed", Tallenex.getWpErrors(e).errors().get(0).getType());
        }
        // One credit, enough for exactly the next creation.
        Backend.setPaid("ann@example.com", 1);
        Struct r = fromTemplate(1, "{\"registration\":\"AB-123-CD\"}");
        // A newly created report also becomes the current one.
        assertSame(r, Report.getCurrent());
        assertEquals("AB-123-CD", r.getParts(0).getInfos(0).getValue());
        assertTrue(exist(r.getProovCode()));
        assertFalse(exist("NOCODE"));

        // Clearing the current report first shows that byCode itself makes the fetched report
        // current.
        Report.removeCurrent();
        Struct found = byCode(r.getProovCode());
        // found is a different object from r, so the two are compared by id.
        assertEquals(r.getId(), found.getId());
        assertSame(found, Report.getCurrent());
        assertTrue(found.isDropin() && found.getLastUpdateUnix() > 0);
    }

    @Test public void listsByStateWithSearchAndPagesThenDeletes() throws Exception {
        TestSession.open(home.getRoot(), "ann@example.com");
        // Three credits, one for each report created below.
        Backend.setPaid("ann@example.com", 3);
        for (String plate : new String[] {"AA-111-AA", "BB-222-BB", "CC-333-CC"}) {
            fromTemplate(2, "{\"registration\":\"" + plate + "\"}");
        }
        // With 2 per page: offset 0 gives two reports and haveMore; offset 2 gives the last one,
        // no more, and reports its offset back.
        List first = list("pending_first", "", 0), next = list("pending_first", "", 2);
        assertTrue(first.count() == 2 && first.getHaveMore());
        assertTrue(next.count() == 1 && !next.getHaveMore() && next.getOffset() == 2);
        // The lower-case search text still finds the report registered as BB-222-BB.
        List found = list("pending_first", "bb-222", 0);
        assertEquals(1, found.count());
        // Reports just created are all pending_first, so the finished list is empty.
        assertEquals(0, list("finished", "", 0).count());

        CompletableFuture<Void> deleted = new CompletableFuture<>();
        found.get(0).delete(new DeleteDelegate() {
            @Override public void onDeleteSuccess() { deleted.complete(null); }
            @Override public void onDeleteError(Exception e) { deleted.completeExceptionally(e); }
        });
        await(deleted);
        // The same search after the delete finds nothing, so the report is gone on the server side
        // too.
        assertEquals(0, list("pending_first", "bb-222", 0).count());
    }

    @Test public void savedReportIsUploadedThenMovesOnAndItsPdfDownloads() throws Exception {
        TestSession.open(home.getRoot(), "ann@example.com");
        // Two credits: one for the report made here, one for the report uploaded() makes.
        Backend.setPaid("ann@example.com", 2);
        Struct r = fromTemplate(2, null);
        // A report still in its first step has no PDF; the call fails with status 404.
        try {
            pdf(r);
            fail("PDF of a report not done yet");
        } catch (Exception e) {
            assertEquals(404, Tallenex.getWpErrors(e).getStatus());
        }
        // uploaded() creates a second report, so r now refers to that one, not the report made
        // above.
        r = uploaded();
        assertEquals(0, Report.getListUpload().count());
        // Once its package is received the report is fetched as finished.
        assertEquals("finished", byCode(r.getProovCode()).getState());
        // ISO-8859-1 maps every byte to one char, so the binary PDF can be searched as text
        // without decoding errors.
        String text = new String(Files.readAllBytes(new File(pdf(r)).toPath()), "ISO-8859-1");
        assertTrue(text.startsWith("%PDF") && text.contains(r.getProovCode()) && text.contains("AB-123-CD"));
    }

    @Test public void photosOfAReportDownloadWithProgressAndItsPreviewToo() throws Exception {
        // A subfolder rather than the root, so the later homes are separate sibling folders.
        TestSession.open(home.newFolder(), "ann@example.com");
        Backend.setPaid("ann@example.com", 1);
        String code = uploaded().getProovCode();
        System.setProperty("wprv.home", home.newFolder().getPath()); // another device
        Struct r = byCode(code);
        // The progress callback may run off the test thread, so the list is synchronized.
        java.util.List<String> progress = java.util.Collections.synchronizedList(new ArrayList<>());
        brivaren.Struct pull = r.download((total, finished) -> progress.add(total + "/" + finished));
        assertTrue(pull.waits());
        // Two progress calls, each written as total/finished: 2/1 then 2/2.
        assertEquals(java.util.Arrays.asList("2/1", "2/2"), progress);
        // The second process's photo on the new device holds exactly the bytes written by
        // uploaded().
        assertArrayEquals(JPEG, Files.readAllBytes(new File(r.getProcess(1).getPicturePath()).toPath()));

        CompletableFuture<String> thumb = new CompletableFuture<>();
        r.getPreviewThumb(new s3image.ThumbDelegate() {
            @Override public void onProcessImageSuccess(String key, String path) { thumb.complete(path); }
            @Override public void onProcessImageError(Exception e) { thumb.completeExceptionally(e); }
        });
        assertArrayEquals(JPEG, Files.readAllBytes(new File(await(thumb)).toPath()));

        // A third, empty home and a stopped backend: the download can't fetch anything, so waits()
        // is false and an error string is left.
        System.setProperty("wprv.home", home.newFolder().getPath());
        Backend.stop();
        // A null progress listener is accepted.
        pull = r.download(null);
        assertFalse(pull.waits());
        assertFalse(pull.getLastErrorString().isEmpty());
    }

    @Test public void vinAndRegistrationLookUpsFillTheVehicleFields() throws Exception {
        TestSession.open(home.getRoot(), "ann@example.com");
        Backend.setPaid("ann@example.com", 1);
        Struct r = fromTemplate(1, null);
        // In template 1 the first info of the first part holds the plate and the second holds the
        // VIN.
        Info plate = r.getParts(0).getInfos(0), vin = r.getParts(0).getInfos(1);
        vin.writeValue("VF1RFB00X56789012");
        CompletableFuture<Void> f = new CompletableFuture<>();
        // searchVin looks up the VIN written in the info and, on success, fills the plate info of
        // the same report.
        vin.searchVin(new VINDelegate() {
            @Override public void onVINSuccess() { f.complete(null); }
            @Override public void onVINError(Exception e) { f.completeExceptionally(e); }
        });
        await(f);
        assertEquals("AB-123-CD", plate.getValue());

        // A known plate fills the VIN info; an unknown one ends in onRegistrationNotFound, not in
        // an error.
        assertEquals("done", registration(r, "EF-456-GH"));
        assertEquals("WVWZZZ1KZAW123456", vin.getValue());
        assertEquals("not found", registration(r, "ZZ-000-ZZ"));
    }

    /**
     * Maps the two outcomes that are not errors onto the strings done and not found, so a test can
     * tell them apart; both error callbacks fail the future.
     */
    private static String registration(Struct r, String plate) throws Exception {
        CompletableFuture<String> f = new CompletableFuture<>();
        r.updateWithRegistration(plate, new UpdateWithRegistrationDelegate() {
            @Override public void onRegistrationError(Exception e) { f.completeExceptionally(e); }
            @Override public void onRegistrationNotFound() { f.complete("not found"); }
            @Override public void onUpdateWithRegistrationDone() { f.complete("done"); }
            @Override public void onUpdateWithRegistrationError(Exception e) { f.completeExceptionally(e); }
        });
        return await(f);
    }
}
