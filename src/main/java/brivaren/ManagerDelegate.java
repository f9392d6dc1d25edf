/*
 * Progress listener given the total and the part finished so far.
 */
package brivaren;

public interface ManagerDelegate {

    void onDownloadProgress(long total, long finished);
}
