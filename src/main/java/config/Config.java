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

    public static native String getDefaultLocal();

    public static native void setAppAuthCredentials(String clientId, String clientSecret);

    public static native void setLocal(String lang, boolean changeOnlyFirstCall);

    public static native void setNotificationToken(String token);
}
