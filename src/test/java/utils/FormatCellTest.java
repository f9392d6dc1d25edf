/*
 * Checks Utils.formatCell, which writes a phone number in international form with a leading +,
 * using the country code given in either case, and throws on numbers it can't format or countries
 * it doesn't know.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class FormatCellTest {
    @Test
    public void numbersAreWrittenInInternationalForm() throws Exception {
        // The national leading 0 is replaced by the country's calling code: 06 12 34 56 78 with fr
        // gives +33612345678.
        assertEquals("+33612345678", Utils.formatCell("06 12 34 56 78", "fr"));
        // A number that already starts with + keeps its own country, whatever country is passed.
        assertEquals("+32470123456", Utils.formatCell("+32 470.12.34.56", "FR"));
        // A leading 00 is read as the international prefix.
        assertEquals("+4915112345678", Utils.formatCell("0049 151 12345678", "fr"));
        assertEquals("+393331234567", Utils.formatCell("333 123 4567", "IT"));
    }

    @Test
    public void invalidNumbersAndUnknownCountriesThrow() {
        // Too short, containing letters, empty, and an unknown country code: each must throw.
        for (String[] bad : new String[][] {{"0612", "fr"}, {"06 12 AB 56 78", "fr"}, {"", "fr"}, {"0612345678", "zz"}}) {
            try {
                Utils.formatCell(bad[0], bad[1]);
                fail("accepted " + bad[0] + " for " + bad[1]);
            } catch (Exception expected) {
                // invalid
            }
        }
    }
}
