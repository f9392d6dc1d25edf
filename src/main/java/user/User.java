package user;

import cachedimage.Cachedimage;

import category.Category;

import config.Config;

import sytevia.Sytevia;

import go.Seq;

import keyvalue.Keyvalue;

import rights.Rights;

import translations.Translations;

import utils.Utils;

import tallenex.Tallenex;

import rn.Http;

import translations.Translation;

import wprv.Json;

/**
 * Holds the package's static native entry points; loading it first loads every package it depends
 * on, then runs _init.
 */
public abstract class User {
    static {
        // Dependencies are touched before _init so their native sides are ready when this package
        // initialises.
        Seq.touch();
        Cachedimage.touch();
        Category.touch();
        Config.touch();
        Sytevia.touch();
        Keyvalue.touch();
        Rights.touch();
        Translations.touch();
        Utils.touch();
        Tallenex.touch();
        _init();
    }

    private User() {} // uninstantiable

    private static void _init() {}

    /**
     * Empty on purpose: calling it forces the static block above to run; the record classes call
     * it from their own static blocks.
     */
    public static void touch() {}

    /**
     * Wraps a callback implemented on the native side so Java code can invoke it through the same
     * interface.
     */
    private static final class proxyUploadDelegate implements Seq.Proxy, UploadDelegate {
        private final int refnum;

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyUploadDelegate(int ref) { this.refnum = ref; Seq.trackGoRef(refnum, this); }

        public native void onUploadError(Exception e);

        public native void onUploadSuccess();
    }

    private static final class proxyRefreshDelegate implements Seq.Proxy, RefreshDelegate {
        private final int refnum;

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyRefreshDelegate(int ref) { this.refnum = ref; Seq.trackGoRef(refnum, this); }

        public native void refreshError(Exception e);

        public native void refreshSuccess(Struct id0);
    }

    private static final class proxyRecoverDelegate implements Seq.Proxy, RecoverDelegate {
        private final int refnum;

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyRecoverDelegate(int ref) { this.refnum = ref; Seq.trackGoRef(refnum, this); }

        public native void onRecoverError(Exception e);

        public native void onRecoverSuccess();
    }

    /**
     * Native-side implementation of Delegate, tracked by refnum like the record wrappers.
     */
    private static final class proxyDelegate implements Seq.Proxy, Delegate {
        private final int refnum;

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyDelegate(int ref) { this.refnum = ref; Seq.trackGoRef(refnum, this); }

        public native void onUserError(Exception e);

        public native void onUserLock(Exception id0);

        public native void onUserNeedMultipleAuthentication(long n, String s);

        public native void onUserSuccess(Struct id0);

        public native void onUserTimeout(Exception id0);
    }

    public static native void clearCache();

    public static native Struct fromJson(String id0) throws Exception;

    private static final String CURRENT_USER_KEY = "CURRENT_USER_KEY";
    private static final String CURRENT_TOKENS_KEY = "CURRENT_TOKENS_KEY";

    private static Struct current;
    private static UserTokenStruct tokens;

    /** The user of the session; an empty, logged-out user when there is none. Never null. */
    public static synchronized Struct getCurrent() {
        if (current == null) {
            reloadFormCache();
        }
        return current;
    }

    /**
     * Opens or updates the session with the user (and its tokens) the backend gave, keeps it on
     * disk and makes it current. With tokens null, the tokens of the session are kept.
     */
    public static synchronized void setCurrent(Struct user, UserTokenStruct tokens) {
        store(user, tokens);
    }

    /** The tokens of the session (empty when logged out). Never null. */
    public static synchronized UserTokenStruct getTokens() {
        getCurrent();
        return tokens;
    }

    static synchronized void store(Struct user, UserTokenStruct newTokens) {
        if (tokens == null) {
            getCurrent();
        }
        if (newTokens != null) {
            tokens = newTokens;
        }
        user.setAccessToken(tokens.getAccessToken());
        current = user;
        Keyvalue.set(CURRENT_USER_KEY, wprv.Json.GSON.toJson(user));
        Keyvalue.set(CURRENT_TOKENS_KEY, wprv.Json.GSON.toJson(tokens));
    }

    public static native Struct loginLocalSync(String id0, String id1) throws Exception;

    public static native Struct loginOauthSync() throws Exception;

    /** Ends the session: user, tokens and rights are dropped, here and on disk. */
    public static synchronized void logout() {
        current = new Struct();
        tokens = new UserTokenStruct();
        Keyvalue.delete(CURRENT_USER_KEY);
        Keyvalue.delete(CURRENT_TOKENS_KEY);
        Rights.setCurrent(null);
    }

    public static native void recoverPasswordSync(String id0) throws Exception;

    public static native Struct registerNewSync(String id0, String id1) throws Exception;

    /** Reads the session kept on disk (e.g. in another process); true when a user is logged in. */
    public static synchronized boolean reloadFormCache() {
        Struct user = null;
        UserTokenStruct saved = null;
        try {
            user = wprv.Json.GSON.fromJson(Keyvalue.get(CURRENT_USER_KEY), Struct.class);
            saved = wprv.Json.GSON.fromJson(Keyvalue.get(CURRENT_TOKENS_KEY), UserTokenStruct.class);
        } catch (RuntimeException e) {
            // a damaged session is no session
        }
        current = user == null ? new Struct() : user;
        tokens = saved == null ? new UserTokenStruct() : saved;
        current.setAccessToken(tokens.getAccessToken());
        return current.isLogged();
    }

    /** Sends the push token kept by Config.setNotificationToken for the session's user; failures are dropped. */
    public static void sendNotificationToken() {
        String token = Config.getNotificationToken();
        Http.async(() -> Http.call("POST", "/users/me/notification-token", Http.object("token", token)), e -> {});
    }

    public static native void uploadProfilPictureSync(String id0) throws Exception;

    /**
     * Asynchronous forms report through the given delegate; the matching Sync forms return the
     * result or throw.
     */
    public static void loginLocal(String id0, String id1, Delegate id2) {
        open("/auth/login", Http.object("email", id0, "password", id1), id2);
    }

    public static native void loginOauth(Delegate id0);

    /** Asks the backend to send the account of e-mail id0 its recovery mail. */
    public static void recoverPassword(String id0, RecoverDelegate id1) {
        Http.async(() -> {
            Http.json("POST", "/auth/recover", "", Http.object("email", id0));
            id1.onRecoverSuccess();
        }, id1::onRecoverError);
    }

    public static void registerNew(String id0, String id1, Delegate id2) {
        open("/users", Http.object("email", id0, "password", id1), id2);
    }

    /**
     * Takes raw bytes, whereas the Sync form takes a string.
     */
    public static void uploadProfilPicture(byte[] id0, UploadDelegate id1) {
        Http.async(() -> {
            Struct answer = Json.GSON.fromJson(new String(Http.call("PUT", "/users/me/picture", "image/jpeg", id0),
                    "UTF-8"), Struct.class);
            Struct user = getCurrent();
            user.setPicture(answer.getPicture());
            user.saveLocal();
            id1.onUploadSuccess();
        }, id1::onUploadError);
    }

    /** Opens the session of a token the sign-in page (second factor, SSO) gave. */
    public static void userDidAuthenticateWithToken(String id0, Delegate id1) {
        open("/auth/token", Http.object("token", id0), id1);
    }

    /** What the backend answers a login: the session, or (multi-factor) a grant and the page that confirms it. */
    static final class Session {
        Struct user;
        UserTokenStruct tokens;
        rights.Struct rights;
        long id;
        String grantToken = "";
        String webviewURL = "";
    }

    /** Posts credentials to path and opens the session the backend answers, or asks for the second factor. */
    private static void open(String path, String body, Delegate delegate) {
        Http.async(() -> {
            Session session = Json.GSON.fromJson(Http.json("POST", path, "", body), Session.class);
            if (!session.grantToken.isEmpty()) {
                delegate.onUserNeedMultipleAuthentication(session.id, session.webviewURL);
                return;
            }
            opened(session);
            delegate.onUserSuccess(getCurrent());
        }, e -> fail(delegate, e));
    }

    /** Makes the user and rights of an answer current (tokens null keep the session's) and loads the translations. */
    static void opened(Session session) throws Exception {
        Translations.put(java.util.Arrays.asList(
                Json.GSON.fromJson(Http.json("GET", "/translations", "", null), Translation[].class)));
        setCurrent(session.user, session.tokens);
        Rights.setCurrent(session.rights);
    }

    /** The failure of a user call as the delegate tells it: no answer, a locked account, or another error. */
    static void fail(Delegate delegate, Exception e) {
        tallenex.Wperrors errors = Tallenex.getWpErrors(e);
        if (Tallenex.isNetworkError(e)) {
            delegate.onUserTimeout(e);
        } else if (errors != null && errors.getStatus() == 423) {
            delegate.onUserLock(e);
        } else {
            delegate.onUserError(e);
        }
    }
}
