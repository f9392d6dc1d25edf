/*
 * Exercises the signed-in account's calls against the backend that BackendTest starts before each
 * test. These cover the right to create, uploading and reading back a profile picture, adding and
 * removing team members, affiliation codes, and downloading and ordering packs. Each test signs up
 * first, reduces the delegate callbacks to a word such as success or error, and waits on it. Two
 * helpers wait in their own way: rightToCreate idles the Robolectric main looper because its error
 * callback can arrive there, while done polls a Play services Task until it completes.
 */
package net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.talvivo.repository.AffiliationRepository;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;

import affiliation.AffiliationCode;
import backend.Backend;
import pack.Pack;
import rights.RightDelegate;
import rights.Rights;
import team.Team;
import user.User;

/** The account's network jobs: right to create, profile picture, team, affiliations, packs. */
public class AccountNetTest extends BackendTest {
    /**
     * Maps the three outcomes to words. On error it also records whether the callback ran on the
     * main looper, which the first test expects when nobody is signed in.
     */
    private static String rightToCreate() throws Exception {
        CompletableFuture<String> f = new CompletableFuture<>();
        Rights.getCurrent().haveRightToCreate(new RightDelegate() {
            @Override public void onHaveRightToCreate() { f.complete("right"); }
            @Override public void onRightError(Exception e) {
                f.complete(Looper.myLooper() == Looper.getMainLooper() ? "error on main thread" : "error");
            }
            @Override public void onRightPaymentNeeded() { f.complete("payment"); }
        });
        // Under Robolectric the main looper does not run by itself, so it is idled every 10 ms
        // until the future is done or 20 seconds pass. await then allows up to another 20 seconds.
        for (long end = System.currentTimeMillis() + 20000; !f.isDone() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return await(f);
    }

    @Test
    public void creatingNeedsPaymentUntilPaid() throws Exception {
        // Nobody is signed in yet, so the check ends in an error, delivered on the main thread.
        assertEquals("error on main thread", rightToCreate());
        signUp("ann@example.com");
        assertEquals("payment", rightToCreate());
        // Marking the account paid turns the payment outcome into the right to create.
        Backend.setPaid("ann@example.com", 3);
        assertEquals("right", rightToCreate());
    }

    @Test
    public void profilePictureIsUploadedThenCached() throws Exception {
        signUp("ann@example.com");
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        CompletableFuture<String> up = new CompletableFuture<>();
        User.uploadProfilPicture(jpeg, new user.UploadDelegate() {
            @Override public void onUploadError(Exception e) { up.complete("error"); }
            @Override public void onUploadSuccess() { up.complete("success"); }
        });
        assertEquals("success", await(up));
        // A positive picture id shows that the current user record took the upload.
        assertTrue(User.getCurrent().getPicture() > 0);
        CompletableFuture<String> down = new CompletableFuture<>();
        User.getCurrent().downloadProfilPicture(new cachedimage.Delegate() {
            @Override public void onCachedImageError(Exception e) { down.complete("error"); }
            @Override public void onCachedImageSuccess(long id, String path) { down.complete(path); }
        });
        // The delegate gives a local file path, and that file's bytes must equal the uploaded
        // array exactly.
        assertArrayEquals(jpeg, Files.readAllBytes(Paths.get(await(down))));
    }

    /**
     * First page of team members, at most 20, with an empty find text.
     */
    private static team.List team() throws Exception {
        CompletableFuture<team.List> f = new CompletableFuture<>();
        Team.getList("", 0, 20, new team.ListDelegate() {
            @Override public void onTeamFindError(Exception e) { f.completeExceptionally(e); }
            @Override public void onTeamFindsuccess(team.List l) { f.complete(l); }
        });
        return await(f);
    }

    /**
     * Reduces a team callback to success or error so the add and remove calls can share it.
     */
    private static team.Delegate teamOutcome(CompletableFuture<String> f) {
        return new team.Delegate() {
            @Override public void onTeamError(Exception e) { f.complete("error"); }
            @Override public void onTeamSuccess() { f.complete("success"); }
        };
    }

    @Test
    public void teamMembersAreAddedListedAndRemoved() throws Exception {
        signUp("boss@example.com");
        // Members can be added by e-mail or by phone number, and each add must succeed on its own.
        for (String who : new String[] {"mate@example.com", "+33611111111"}) {
            CompletableFuture<String> f = new CompletableFuture<>();
            Team.addToTeam(who, teamOutcome(f));
            assertEquals("success", await(f));
        }
        CompletableFuture<String> twice = new CompletableFuture<>();
        // Adding the same e-mail address a second time is refused.
        Team.addToTeam("mate@example.com", teamOutcome(twice));
        assertEquals("error", await(twice));

        team.List list = team();
        assertEquals(2, list.count());
        // The member added first by e-mail is at index 0, and it is the one removed next.
        assertEquals("mate@example.com", list.get(0).getEmail());
        CompletableFuture<String> removed = new CompletableFuture<>();
        // Removal is called on the listed member itself. The list is then fetched again to see the
        // change.
        list.get(0).remove(teamOutcome(removed));
        assertEquals("success", await(removed));
        assertEquals(1, team().count());
        assertEquals("+33611111111", team().get(0).getCell());
    }

    /**
     * Polls every 10 ms for up to 20 seconds without idling the looper, and returns the task
     * whether or not it finished. An unfinished task then fails the isSuccessful check or throws
     * from getResult.
     */
    private static <T> Task<T> done(Task<T> task) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; !task.isComplete() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        return task;
    }

    @Test
    public void affiliationCodesAreCheckedAddedAndRemoved() throws Exception {
        signUp("ann@example.com");
        AffiliationRepository repository = new AffiliationRepository();
        // An unknown code gives an unsuccessful task rather than an exception.
        assertFalse(done(repository.checkCode("NOPE")).isSuccessful());
        // The code is accepted in lower case and comes back upper-cased, as the next line asserts.
        AffiliationCode code = done(repository.checkCode("rent2024")).getResult();
        assertEquals("RENT2024", code.getCode());
        assertTrue(done(repository.addAffiliate(code)).isSuccessful());
        assertEquals("RENT2024", done(repository.getAffiliation()).getResult().getCode());
        assertTrue(done(repository.removeAffiliate(code.getCode())).isSuccessful());
        // After removal, the affiliation lookup still completes, but with a null result.
        assertNull(done(repository.getAffiliation()).getResult());
    }

    @Test
    public void packsAreDownloadedAndOrdered() throws Exception {
        signUp("ann@example.com");
        CompletableFuture<String> down = new CompletableFuture<>();
        Pack.downloadPack(new pack.Delegate() {
            @Override public void onPackError(Exception e) { down.complete("error"); }
            @Override public void onPackSuccess() { down.complete("success"); }
        });
        assertEquals("success", await(down));
        // Two packs come down, and the one at index 1 holds the two subpacks.
        assertEquals(2, Pack.getAlls().count());
        pack.Struct fleet = Pack.getAlls().get(1);
        assertEquals(2, fleet.countSubpack());

        CompletableFuture<String> order = new CompletableFuture<>();
        // Orders a quantity of 12 from the first subpack, reporting through the same pack.Delegate
        // shape as the download.
        fleet.getSubpack(0).send(12, new pack.Delegate() {
            @Override public void onPackError(Exception e) { order.complete("error"); }
            @Override public void onPackSuccess() { order.complete("success"); }
        });
        assertEquals("success", await(order));
    }
}
