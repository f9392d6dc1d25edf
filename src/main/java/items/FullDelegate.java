/*
 * Callbacks for a full item load: an error, or its Struct.
 */
package items;

public interface FullDelegate {

    void onFullError(Exception error);

    void onFullSuccess(Struct struct);
}
