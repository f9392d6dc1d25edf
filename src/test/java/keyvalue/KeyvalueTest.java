/*
 * Checks that Keyvalue keeps string values in keyvalue.json under the wprv.home folder. It also
 * checks that a missing key reads as an empty string and that deleting one key leaves the others.
 */
package keyvalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KeyvalueTest {
    @Rule public TemporaryFolder home = new TemporaryFolder();

    @Test
    public void valuesAreKeptOnDiskUntilDeleted() throws Exception {
        // Set before the first Keyvalue call so the store file is written inside the temporary
        // folder.
        System.setProperty("wprv.home", home.getRoot().getPath());
        assertEquals("", Keyvalue.get("W_ANDROID_P_REPORT_RESULT"));
        Keyvalue.set("W_ANDROID_P_REPORT_RESULT", "submitted");
        Keyvalue.set("other", "kept");
        File store = new File(home.getRoot(), "keyvalue.json");
        // Reading the raw file shows the value reached disk and is not only held in memory.
        assertTrue(new String(Files.readAllBytes(store.toPath()), "UTF-8").contains("submitted"));
        assertEquals("submitted", Keyvalue.get("W_ANDROID_P_REPORT_RESULT"));
        Keyvalue.delete("W_ANDROID_P_REPORT_RESULT");
        assertEquals("", Keyvalue.get("W_ANDROID_P_REPORT_RESULT"));
        assertEquals("kept", Keyvalue.get("other"));
    }
}
