/*
 * Callbacks for fetching a form: an error, or the FormStruct received.
 */
package items;

public interface FormGetDelegate {

    void formGetError(Exception error);

    void formGetSuccess(FormStruct form);
}
