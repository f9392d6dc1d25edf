/*
 * Checked exception wrapping a Wperrors record; its message is the record's error() text, read
 * once at construction.
 */
package tallenex;

/**
 * The Exception a backend error becomes (Tallenex.fromHttp, Tallenex.newErrors): its message is the
 * error's text, shown to users as is; it carries the error record that Tallenex's is* checks read.
 */
public final class WperrorsException extends Exception {
    private final Wperrors errors;

    WperrorsException(Wperrors errors) {
        // errors must not be null, since error() is called on it before the field is set.
        super(errors.error());
        this.errors = errors;
    }

    public Wperrors getErrors() {
        return errors;
    }
}
