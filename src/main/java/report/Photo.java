/*
 * A report photo: dropin/dropoff paths and flags, title, uTplName, temporary cleanup, and
 * writeImage, which can throw.
 */
package report;

public interface Photo {

    String getDropinPath();

    String getDropoffPath();

    boolean haveDropin();

    boolean haveDropoff();

    boolean haveDropoffState();

    void removeTemporary();

    String titleTr();

    String uTplName();

    String writeImage(byte[] data) throws Exception;
}
