/*
 * Downloads into a Struct, reporting progress through the given ManagerDelegate.
 */
package brivaren;

public interface Downloadable {

    Downloadable asDownloadable();

    Struct download(ManagerDelegate manager);
}
