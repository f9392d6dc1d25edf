/*
 * Single callback telling that an update is needed, with the Version concerned.
 */
package update;

public interface Delegate {

    void onUpdateNeeded(Version ver);
}
