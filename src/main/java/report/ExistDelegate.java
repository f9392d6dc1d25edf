/*
 * Callbacks for a report existence check: the boolean, or an error.
 */
package report;

public interface ExistDelegate {

    void reportExist(boolean exist);

    void reportExistError(Exception err0);
}
