/*
 * Checks that Translations.tr gives the text in the language set by Config.setLocal, falls back to
 * English and then French, and gives an empty string for an unknown id, and that once the locale
 * is set with true, later calls with true don't change it.
 */
package translations;

import static org.junit.Assert.assertEquals;

import config.Config;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class TranslationsTest {
    private static Translation text(long id, String fr, String en, String de) {
        Translation t = new Translation();
        t.setId(id);
        t.setFr(fr);
        t.setEn(en);
        t.setDe(de);
        return t;
    }

    @After
    public void deviceLanguage() {
        // Resets the locale after each test so that the next one starts from the same setting.
        Config.setLocal("", false);
    }

    @Test
    public void textInTheCurrentLanguageFallsBackToEnglishThenFrench() {
        Translations.put(Arrays.asList(text(1, "Oui", "Yes", "Ja"), text(2, "Non", "No", ""), text(3, "Peu", "", "")));
        Config.setLocal("de", false);
        assertEquals("Ja", Translations.tr(1));
        // No German text for id 2, so the English one is used.
        assertEquals("No", Translations.tr(2));
        // Neither German nor English text for id 3, so the French one is used.
        assertEquals("Peu", Translations.tr(3));
        assertEquals("", Translations.tr(404));
        Config.setLocal("fr", false);
        assertEquals("Non", Translations.tr(2));
    }

    @Test
    public void localeIsSetOnceWhenOnlyTheFirstCallCounts() {
        Config.setLocal("", false);
        Config.setLocal("it", true);
        // A second call with true is ignored: it stays the locale.
        Config.setLocal("es", true);
        assertEquals("it", Config.getDefaultLocal());
    }
}
