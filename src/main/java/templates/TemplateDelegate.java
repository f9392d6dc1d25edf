/*
 * Callback pair for a template call: success hands a string value, failure an exception.
 */
package templates;

public interface TemplateDelegate {

    void onTemplateSuccessString(String v);

    void onTemplateError(Exception err);
}
