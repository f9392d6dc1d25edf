/*
 * Checks the report model offline: reports are built by Report.newByStringReport from the REPORT
 * JSON, so no server or session is involved, only a home folder given through the wprv.home
 * property. Each test fills values, photos and damages and reads back completion, prices, the
 * current report or the upload queue. Completion is read through isCompleted, which throws with a
 * message key such as field.empty instead of returning false. setUp points wprv.home at a fresh
 * temporary folder and tearDown restores the earlier value and drops the current report, so files
 * written by one test are not seen by the next.
 */
package report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The report core: completion, writes, damages, current report and upload queue. */
public class ReportTest {
    @Rule public TemporaryFolder home = new TemporaryFolder();

    /**
     * Only these bytes are written as photos; tests check the files exist rather than their
     * content.
     */
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};

    /**
     * One part with two required infos (plate: the identifier, 2 to 9 characters; km: a number up
     * to 500000, also asked at drop-off), a required boolean checklist and a required support
     * picture, plus one required process with one mandatory picture, also asked at drop-off. The
     * damage matrix asks Where?: Door leads on to Size? (Small 50, Big 200), while Roof is priced
     * 300 at once.
     */
    private static final String REPORT = "{\"id\":7,\"proovCode\":\"AB12\",\"state\":\"pending_first\",\"dropoff\":true,"
            + "\"matrix\":true,\"damageMatrix\":{\"question\":\"Where?\",\"answers\":["
            + "{\"answer\":\"Door\",\"next\":{\"question\":\"Size?\",\"answers\":[{\"answer\":\"Small\",\"price\":50},{\"answer\":\"Big\",\"price\":200}]}},"
            + "{\"answer\":\"Roof\",\"price\":300}]},"
            + "\"metas\":[{\"title\":1,\"value\":\"x\"}],"
            + "\"parts\":[{\"id\":1,\"position\":0,"
            + "\"infos\":[{\"id\":11,\"name\":\"plate\",\"type\":\"text\",\"required\":true,\"identifier\":true,\"position\":0,\"params\":{\"min\":2,\"max\":9}},"
            + "{\"id\":12,\"name\":\"km\",\"type\":\"number\",\"required\":true,\"dropoff\":true,\"position\":1,\"params\":{\"max\":500000}}],"
            + "\"checklists\":[{\"id\":21,\"type\":\"boolean\",\"required\":true,\"position\":0}],"
            + "\"supports\":[{\"id\":31,\"required\":true,\"position\":0}]}],"
            + "\"processes\":[{\"id\":41,\"name\":\"front\",\"required\":true,\"dropoff\":true,\"position\":0,\"mandatoryPicturesCount\":1}]}";

    /**
     * The wprv.home value from before the test, or null when it was not set.
     */
    private String oldHome;

    @Before public void setUp() {
        oldHome = System.getProperty("wprv.home");
        System.setProperty("wprv.home", home.getRoot().getPath());
    }

    @After public void tearDown() {
        Report.removeCurrent();
        // The property is cleared when there was none before, because System.setProperty throws on
        // a null value.
        if (oldHome == null) System.clearProperty("wprv.home"); else System.setProperty("wprv.home", oldHome);
    }

    /**
     * Turns isCompleted's exception into its message, so an empty string means complete and a key
     * such as field.empty names why not.
     */
    private static String incomplete(Struct r) {
        try {
            r.isCompleted();
            return "";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Test public void dropinIsCompleteOnceRequiredValuesAndPicturesAreWritten() throws Exception {
        Struct r = Report.newByStringReport(REPORT);
        Part part = r.getParts(0);
        assertEquals(2, part.infosCount());
        assertEquals("field.empty", incomplete(r));

        part.getInfos(0).writeValue("AB-123");
        part.getInfos(1).writeValue("1200");
        part.getChecklists(0).writeValue("true");
        // Values and checklist are filled, but the support picture and the process picture are
        // still missing.
        assertEquals("field.empty", incomplete(r));
        // writeImage returns the path of the file it wrote, and that path becomes the support's
        // drop-in path.
        String path = part.getSupports(0).writeImage(JPEG);
        assertTrue(new File(path).isFile());
        assertEquals(path, part.getSupports(0).getDropinPath());
        // Only the process picture is missing now.
        assertEquals("field.empty", incomplete(r));
        assertFalse(r.getProcess(0).isCompleted());
        r.getProcess(0).writeImage(JPEG);
        assertTrue(r.getProcess(0).isCompleted());
        assertEquals("", incomplete(r));
        // The identifier is the value of the info marked identifier, the plate.
        assertEquals("AB-123", r.getIdentifier());

        ProcessInfosDamages d = new ProcessInfosDamages();
        r.getProcess(0).addInfoDamage(d);
        assertEquals("field.empty", incomplete(r)); // the process asks one picture per damage
        d.writeImage(JPEG);
        assertEquals("", incomplete(r));
    }

    @Test public void valuesOutOfTheirBoundsAreRejected() throws Exception {
        Struct r = Report.newByStringReport(REPORT);
        Info plate = r.getParts(0).getInfos(0);
        Info km = r.getParts(0).getInfos(1);
        // One character is below the plate's min of 2, so its own isCompleted throws bad.length.
        plate.writeValue("A");
        try { plate.isCompleted(); fail(); } catch (Exception e) { assertEquals("bad.length", e.getMessage()); }
        // A value that is not a number and one above the max of 500000 both throw bad.value.
        km.writeValue("many");
        try { km.isCompleted(); fail(); } catch (Exception e) { assertEquals("bad.value", e.getMessage()); }
        km.writeValue("600000");
        try { km.isCompleted(); fail(); } catch (Exception e) { assertEquals("bad.value", e.getMessage()); }
    }

    @Test public void dropoffStepWritesDropoffValuesAndNeedsOnlyDropoffFields() throws Exception {
        Struct r = Report.newByStringReport(REPORT);
        Part part = r.getParts(0);
        part.getInfos(0).writeValue("AB-123");
        part.getInfos(1).writeValue("1200");
        part.getChecklists(0).writeValue("true");
        part.getSupports(0).writeImage(JPEG);
        r.getProcess(0).writeImage(JPEG);
        // setNextStep moves pending_first to pending_second, returns the new state, and from then
        // on writes go to drop-off values.
        assertEquals("pending_second", r.setNextStep());
        assertTrue(r.isDropoff());

        // At drop-off only the fields marked dropoff are asked: km and the front process, both
        // still without a drop-off value.
        assertEquals("field.empty", incomplete(r));
        part.getInfos(1).writeValue("1500");
        // The first-step value stays 1200; the new 1500 lands in the drop-off value.
        assertEquals("1200", part.getInfos(1).getValue());
        assertEquals("1500", part.getInfos(1).getDropoffValue());
        assertTrue(part.getInfos(1).haveDropoff());
        assertEquals("field.empty", incomplete(r));
        r.getProcess(0).writeImage(JPEG);
        assertTrue(r.getProcess(0).haveAnyDropoffPicture());
        assertEquals("", incomplete(r));
        // A second step ends the report: finished, and counted as history.
        assertEquals("finished", r.setNextStep());
        assertTrue(r.isHistory());
    }

    @Test public void damagesAreIndexedByPositionAndPricedByTheMatrix() throws Exception {
        Struct r = Report.newByStringReport(REPORT);
        Process p = r.getProcess(0);
        ProcessInfosDamages a = new ProcessInfosDamages();
        ProcessInfosDamages b = new ProcessInfosDamages();
        // Damages get their position in the process's list as index (a is 0, b is 1) and the id of
        // their process, 41.
        p.addInfoDamage(a);
        p.addInfoDamage(b);
        assertEquals(1, b.getIndex());
        assertEquals(41, b.getProcessID());

        assertEquals("Where?", b.getQuestion());
        // The top question's answers come back as a JSON array string.
        assertEquals("[\"Door\",\"Roof\"]", b.getAnswers());
        // An answer not offered throws and leaves the selection empty.
        try { b.setAnswer("Wheel"); fail(); } catch (Exception e) { assertEquals("[]", b.getSelectedAnswers()); }
        b.setAnswer("Door");
        // Door leads to a follow-up question; with no final answer yet the price is -1.
        assertEquals("Size?", b.getQuestion());
        assertEquals(-1, b.getPrice());
        b.setAnswer("Big");
        // Big ends the path: no question left and the price is Big's 200.
        assertEquals("", b.getQuestion());
        assertEquals("[\"Door\",\"Big\"]", b.getSelectedAnswers());
        assertEquals(200, b.getPrice());
        a.setAnswer("Roof");
        // Both damages priced: 200 + 300 = 500.
        assertEquals(500, r.getSumPrices());
        // Removing Big puts b back at Size?, so its price is -1 again and the sum counts only
        // Roof's 300; a -1 price adds nothing.
        b.removeLastAnswer();
        assertEquals(-1, b.getPrice());
        assertEquals(300, r.getSumPrices());

        // No picture yet, so asking for picture 0 throws.
        try { a.getPicturePath(0); fail(); } catch (Exception expected) { }
        a.writeImage(JPEG);
        assertEquals(1, a.count());
        assertTrue(new File(a.getPicturePath(0)).isFile());

        // Removing damage 0 renumbers the rest: b now has index 0.
        p.removeInfoDamage(0);
        assertEquals(1, p.countInfosDamages());
        assertEquals(0, p.getInfosDamages(0).getIndex());
        // The damages are copied into the drop-off list, b keeping its answer Door.
        p.duplicateInfoDamages();
        assertEquals(1, p.countDropoffInfosDamages());
        assertEquals("[\"Door\"]", p.getDropoffInfosDamages(0).getSelectedAnswers());

        // Of the four doubles, the first is read back as left and the last as height.
        p.addInfos(3, 9, "scratch", 0.1, 0.2, 0.3, 0.4);
        ProcessInfos i = p.infosGet(0);
        assertEquals(0.1, i.getLeft(), 0);
        assertEquals(0.4, i.getHeight(), 0);
    }

    @Test public void currentReportIsSavedAndRestoredUntilRemoved() throws Exception {
        assertFalse(Report.haveCurrent());
        Struct r = Report.newByStringReport(REPORT);
        r.getParts(0).getInfos(0).writeValue("AB-123");
        r.getProcess(0).addInfoDamage(new ProcessInfosDamages());
        // Saving the temp file also makes r the current report.
        r.saveTemp();
        assertTrue(Report.getCurrent() == r);

        Report.setCurrent(null); // as after a restart: only the saved file is left
        // Nothing in memory, so getCurrent reloads the saved file; the copy equals r and keeps its
        // value and its damage.
        Struct back = Report.getCurrent();
        assertNotNull(back);
        assertEquals(r, back);
        assertEquals("AB-123", back.getParts(0).getInfos(0).getValue());
        assertEquals(1, back.getProcess(0).countInfosDamages());
        // Back-references are rebuilt: from an info through its part, the report reached is the
        // reloaded object, not r.
        assertTrue(back.getParts(0).getInfos(0).getPart().getReport() == back);

        // close drops the current report, and nothing can be reloaded afterwards.
        back.close();
        assertFalse(Report.haveCurrent());
        assertNull(Report.getCurrent());
    }

    @Test public void packagesAreQueuedPersistedAndDeletedAfterUpload() throws Exception {
        assertEquals(0, Report.getListUpload().count());
        Struct r = Report.newByStringReport(REPORT);
        r.getProcess(0).writeImage(JPEG);
        // Builds the package at once and returns the key under which it is queued.
        String key = Report.preparePackageSync(r);

        Upload u = Report.getListUpload().getKey(key);
        assertEquals("AB12", u.getProovCode());
        assertEquals(0, u.getError().getCode());
        // The zip holds report.json plus one more entry, matching the one process photo written
        // above.
        try (ZipFile zip = new ZipFile(u.getPackageFullPath())) {
            assertNotNull(zip.getEntry("report.json"));
            assertEquals(2, zip.size());
        }
        // setError is written to the list file at once: a fresh load of that file sees the
        // message.
        u.setError(2, "offline");
        ListUpload saved = ListUpload.load(ListUpload.file());
        assertEquals(1, saved.count());
        assertEquals("offline", saved.getKey(key).getError().getMessage());

        // delete removes the queue entry, the zip and the saved entry in the file.
        u.delete();
        assertEquals(0, Report.getListUpload().count());
        assertFalse(new File(u.getPackageFullPath()).exists());
        assertNull(ListUpload.load(ListUpload.file()).getKey(key));
    }
}
