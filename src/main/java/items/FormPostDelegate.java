/*
 * Callbacks for posting a form: an error, or plain success.
 */
package items;

public interface FormPostDelegate {

    void formPostError(Exception error);

    void formPostSuccess();
}
