/*
 * Tagged value that describes a miniature: one of four int states, with a URL only in the URL
 * state.
 */
package com.talvivo.sdk.internal;

public class MiniatureState {

    public static final int STATE_EMPTY = 0;
    public static final int STATE_UNSPECIFIED = 1;
    public static final int STATE_NOTHING_TO_DECLARE = 2;
    public static final int STATE_URL = 3;
    public int state;
    public String url;

    public MiniatureState(String url) {
        this.state = STATE_URL;
        this.url = url;
    }

    /**
     * Private, so the non-URL states come only from the factory methods, which leave url null.
     */
    private MiniatureState(int state) {
        this.state = state;
    }

    static public MiniatureState createEmpty() {
        return new MiniatureState(STATE_EMPTY);
    }

    static public MiniatureState createUnspecified() {
        return new MiniatureState(STATE_UNSPECIFIED);
    }

    static public MiniatureState createNothingToDeclare() {
        return new MiniatureState(STATE_NOTHING_TO_DECLARE);
    }
}
