/*
 * Callbacks through which an update with registration reports success, an update error, a
 * registration error or a missing registration.
 */
package report;

public interface UpdateWithRegistrationDelegate
{
	public void onRegistrationError(Exception e);
	
	public void onRegistrationNotFound();
	
	public void onUpdateWithRegistrationDone();
	
	public void onUpdateWithRegistrationError(Exception e);
}
