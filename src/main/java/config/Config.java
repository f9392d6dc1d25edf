/*
 * Keeps the core's settings in static fields and builds a fresh Environment from them on each
 * request, so changes made later show up in the next one. Unset values are held as empty strings,
 * never null.
 */
package config;

import go.Seq;

/** Settings held by the client core: languages, credentials, notification token, environment. */
public abstract class Config {
    static {
        Seq.touch();
        _init();
    }

    private Config() {} // uninstantiable

    private static void _init() {}

    /** Forces the static block above to run. */
    public static void touch() {}

    private static String local = "";
    private static String clientId = "";
    private static String clientSecret = "";
    private static String notificationToken = "";

    /** The language of texts and requests: the one set, else the device's. */
    public static String getDefaultLocal() {
        // E.g. with nothing set, a French device gives "fr".
        return local.isEmpty() ? java.util.Locale.getDefault().getLanguage() : local;
    }

    public static void setAppAuthCredentials(String clientId, String clientSecret) {
        Config.clientId = clientId;
        Config.clientSecret = clientSecret;
    }

    /** Sets the language; with changeOnlyFirstCall, only when none is set yet. */
    public static void setLocal(String lang, boolean changeOnlyFirstCall) {
        // Ignored when changeOnlyFirstCall is true and a language is already set; a null lang
        // clears it, which brings back the device language.
        if (changeOnlyFirstCall && !local.isEmpty()) {
            return;
        }
        local = lang == null ? "" : lang;
    }

    public static void setNotificationToken(String token) {
        // A null token is stored as an empty one.
        notificationToken = token == null ? "" : token;
    }

    public static String getNotificationToken() {
        return notificationToken;
    }

    /**
     * Where the backend is: the setting wprv.baseUrl (this machine's stand-in by default), with the
     * credentials and language set here.
     */
    public static Environment getEnvironment() {
        Environment env = new Environment();
        // The base URL comes from the JVM system property wprv.baseUrl when that property is set.
        env.setBaseUrl(System.getProperty("wprv.baseUrl", "http://127.0.0.1:8080"));
        env.setLocal(getDefaultLocal());
        env.setDevice("android");
        env.setClientID(clientId);
        env.setClientSecret(clientSecret);
        return env;
    }
}
