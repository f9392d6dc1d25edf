package net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;

import affiliation.Affiliation;
import affiliation.AffiliationCode;
import affiliation.AffiliationCodeResponce;
import affiliation.ListDelegate;
import backend.Backend;
import pack.Pack;
import rights.RightDelegate;
import rights.Rights;
import team.Team;
import user.User;

/** The account's network jobs: right to create, profile picture, team, affiliations, packs. */
public class AccountNetTest extends BackendTest {
    private static String rightToCreate() throws Exception {
        CompletableFuture<String> f = new CompletableFuture<>();
        Rights.getCurrent().haveRightToCreate(new RightDelegate() {
            @Override public void onHaveRightToCreate() { f.complete("right"); }
            @Override public void onRightError(Exception e) {
                f.complete(Looper.myLooper() == Looper.getMainLooper() ? "error on main thread" : "error");
            }
            @Override public void onRightPaymentNeeded() { f.complete("payment"); }
        });
        for (long end = System.currentTimeMillis() + 20000; !f.isDone() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return await(f);
    }

    @Test
    public void creatingNeedsPaymentUntilPaid() throws Exception {
        assertEquals("error on main thread", rightToCreate());
        signUp("ann@example.com");
        assertEquals("payment", rightToCreate());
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
        assertTrue(User.getCurrent().getPicture() > 0);
        CompletableFuture<String> down = new CompletableFuture<>();
        User.getCurrent().downloadProfilPicture(new cachedimage.Delegate() {
            @Override public void onCachedImageError(Exception e) { down.complete("error"); }
            @Override public void onCachedImageSuccess(long id, String path) { down.complete(path); }
        });
        assertArrayEquals(jpeg, Files.readAllBytes(Paths.get(await(down))));
    }

    private static team.List team() throws Exception {
        CompletableFuture<team.List> f = new CompletableFuture<>();
        Team.getList("", 0, 20, new team.ListDelegate() {
            @Override public void onTeamFindError(Exception e) { f.completeExceptionally(e); }
            @Override public void onTeamFindsuccess(team.List l) { f.complete(l); }
        });
        return await(f);
    }

    private static team.Delegate teamOutcome(CompletableFuture<String> f) {
        return new team.Delegate() {
            @Override public void onTeamError(Exception e) { f.complete("error"); }
            @Override public void onTeamSuccess() { f.complete("success"); }
        };
    }

    @Test
    public void teamMembersAreAddedListedAndRemoved() throws Exception {
        signUp("boss@example.com");
        for (String who : new String[] {"mate@example.com", "+33611111111"}) {
            CompletableFuture<String> f = new CompletableFuture<>();
            Team.addToTeam(who, teamOutcome(f));
            assertEquals("success", await(f));
        }
        CompletableFuture<String> twice = new CompletableFuture<>();
        Team.addToTeam("mate@example.com", teamOutcome(twice));
        assertEquals("error", await(twice));

        team.List list = team();
        assertEquals(2, list.count());
        assertEquals("mate@example.com", list.get(0).getEmail());
        CompletableFuture<String> removed = new CompletableFuture<>();
        list.get(0).remove(teamOutcome(removed));
        assertEquals("success", await(removed));
        assertEquals(1, team().count());
        assertEquals("+33611111111", team().get(0).getCell());
    }

    private static Object affiliation(String call, String code) throws Exception {
        CompletableFuture<Object> f = new CompletableFuture<>();
        AffiliationCodeResponce h = new AffiliationCodeResponce() {
            @Override public void onError(Exception e) { f.complete(e); }
            @Override public void onSuccess(AffiliationCode c) { f.complete(c); }
        };
        if (call.equals("get")) Affiliation.getCode(code, h);
        if (call.equals("add")) Affiliation.add(code, h);
        if (call.equals("remove")) Affiliation.remove(code, h);
        return await(f);
    }

    private static long affiliations() throws Exception {
        CompletableFuture<affiliation.List> f = new CompletableFuture<>();
        Affiliation.getList("consumer", 0, 1, new ListDelegate() {
            @Override public void onAffiliationFindError(Exception e) { f.completeExceptionally(e); }
            @Override public void onAffiliationFindSuccess(affiliation.List l) { f.complete(l); }
        });
        return await(f).count();
    }

    @Test
    public void affiliationCodesAreCheckedAddedAndRemoved() throws Exception {
        signUp("ann@example.com");
        assertTrue(affiliation("get", "NOPE") instanceof Exception);
        AffiliationCode code = (AffiliationCode) affiliation("get", "rent2024");
        assertEquals("RENT2024", code.getCode());
        assertTrue(affiliation("add", code.getCode()) instanceof AffiliationCode);
        assertEquals(1, affiliations());
        assertTrue(affiliation("remove", code.getCode()) instanceof AffiliationCode);
        assertEquals(0, affiliations());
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
        assertEquals(2, Pack.getAlls().count());
        pack.Struct fleet = Pack.getAlls().get(1);
        assertEquals(2, fleet.countSubpack());

        CompletableFuture<String> order = new CompletableFuture<>();
        fleet.getSubpack(0).send(12, new pack.Delegate() {
            @Override public void onPackError(Exception e) { order.complete("error"); }
            @Override public void onPackSuccess() { order.complete("success"); }
        });
        assertEquals("success", await(order));
    }
}
