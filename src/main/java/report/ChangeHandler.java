/*
 * Receives each report Change, as a diff, through onChange.
 */
package report;

public interface ChangeHandler {

    void onChange(Change diff);
}
