/*
 * Covers the catalogue and lookup calls after a sign-up: the category tree and an icon URL,
 * missions issued and received between two accounts, a vehicle preview filled from its
 * registration, and a VIN found in submitted bytes. Some steps call the backend directly through
 * Http.call to create data that the client calls then read back. Missions need two accounts, so
 * the test switches the session by logging out and signing in again with the shared password.
 */
package net;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvivo.sdk.internal.models.WPItemPreview;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;

import backend.Backend;
import category.Category;
import mission.Mission;
import rn.Http;
import services.Services;
import services.VinOcrDelegate;
import user.User;

/** Network jobs of the catalogue and look-ups: categories, missions, vehicle by registration, VIN OCR. */
public class CatalogueNetTest extends BackendTest {
    @Test
    public void categoryTreeAndIconsComeFromTheBackend() throws Exception {
        signUp("ann@example.com");
        CompletableFuture<String> f = new CompletableFuture<>();
        Category.refresh(new category.Delegate() {
            @Override public void onCategoryError(Exception e) { f.complete("error"); }
            @Override public void onCategorySuccess() { f.complete("success"); }
        });
        assertEquals("success", await(f));
        // After the refresh the tree is read through Category's static getters: two top
        // categories, with the first one's first subcategory holding one template.
        assertEquals(2, Category.categoryCount());
        assertEquals("Cars", Category.get(0).getSubCategory(0).getTr());
        assertEquals(1, Category.get(0).getSubCategory(0).templateCount());

        CompletableFuture<String> icon = new CompletableFuture<>();
        Category.getImage(3, new category.Callback() {
            @Override public void onError(Exception e) { icon.complete("error"); }
            @Override public void onSuccess(String url) { icon.complete(url); }
        });
        // The icon callback gives a URL, not the image, and it must equal Http.url of the images
        // path for id 3.
        assertEquals(Http.url("/images/3"), await(icon));
    }

    private static mission.List missions(String find) throws Exception {
        CompletableFuture<mission.List> f = new CompletableFuture<>();
        // The find text chooses the direction, issued or received. Results come back one page of
        // at most 20.
        Mission.getList(find, 0, 20, new mission.ListDelegate() {
            @Override public void onMissionFindError(Exception e) { f.completeExceptionally(e); }
            @Override public void onMissionFindSuccess(mission.List l) { f.complete(l); }
        });
        return await(f);
    }

    @Test
    public void missionsSentAndReceived() throws Exception {
        // Both accounts are created; signing up again after logout leaves the second account as
        // the session.
        signUp("fay@example.com");
        User.logout();
        signUp("gil@example.com");
        // The sender's account is marked paid so it can make the report.
        Backend.setPaid("gil@example.com", 1);
        // a report of gil's, sent to fay
        JsonObject report = JsonParser.parseString(Http.call("POST", "/templates/1/report", null)).getAsJsonObject();
        report.addProperty("mails", "fay@example.com");
        Http.call("POST", "/reports", report.toString());
        // From the sender's side the mission shows only as issued.
        assertEquals(1, missions("issued").count());
        assertEquals(0, missions("received").count());

        User.logout();
        CompletableFuture<String> login = new CompletableFuture<>();
        // Signs back in as the recipient with the password shared by every sign-up.
        User.loginLocal("fay@example.com", "secret12", outcome(login));
        assertEquals("success", await(login));
        mission.List received = missions("received");
        assertEquals(1, received.count());
        // The received mission carries the report's proovCode and the sender as owner. No due date
        // was set, so it reads 0.
        assertEquals(report.get("proovCode").getAsString(), received.get(0).getProovCode());
        assertEquals("gil@example.com", received.get(0).getOwnerInfos().getEmail());
        assertEquals(0, received.get(0).getDueDateUnix());
    }

    @Test
    public void vehicleByRegistrationAndVinByOcr() throws Exception {
        signUp("ann@example.com");
        WPItemPreview preview = new WPItemPreview();
        // The registration is given in lower case without dashes and still matches. getSync fills
        // the preview before returning, so the getters can be read straight away.
        preview.setRegistration("ab123cd");
        preview.getSync();
        assertEquals("Renault", preview.getBrand());
        assertEquals("VF1RFB00X56789012", preview.getVin());
        WPItemPreview unknown = new WPItemPreview();
        unknown.setRegistration("ZZ-999-ZZ");
        unknown.getSync();
        // An unknown registration does not throw and keeps the registration as it was given.
        assertEquals("ZZ-999-ZZ", unknown.getRegistration());

        for (String text : new String[] {"plate VF1RFB00X56789012 seen", "no number here"}) {
            CompletableFuture<String> f = new CompletableFuture<>();
            // The text is sent as ISO-8859-1 bytes. A VIN inside it comes back on its own, and
            // text with no VIN calls onVinNotFound rather than onVinError.
            Services.ocrVin(text.getBytes(StandardCharsets.ISO_8859_1), new VinOcrDelegate() {
                @Override public void onVinError(Exception e) { f.complete("error"); }
                @Override public void onVinFound(String vin) { f.complete(vin); }
                @Override public void onVinNotFound() { f.complete("none"); }
            });
            assertEquals(text.contains("VF1") ? "VF1RFB00X56789012" : "none", await(f));
        }
    }
}
