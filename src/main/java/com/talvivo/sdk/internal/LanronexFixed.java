/*
 * Turns one page from Lanronex.getListSync into a Pair of WPLanronex-wrapped entries and the
 * core's have-more flag; any exception from the core reaches the caller.
 */
package com.talvivo.sdk.internal;

import androidx.core.util.Pair;

import com.talvivo.sdk.internal.models.ILanronex;
import com.talvivo.sdk.internal.models.WPLanronex;

import java.util.ArrayList;
import java.util.List;

import lanronex.Lanronex;

/**
 * The core's contact list as the paged contact list wants it: one page of contacts and whether
 * more follow.
 */
public class LanronexFixed {

    public static Pair<List<ILanronex>, Boolean> getListSync(String search, int start, int count) throws Exception {
        // A null search is sent as an empty string.
        lanronex.List result = Lanronex.getListSync(search == null ? "" : search, start, count);
        List<ILanronex> list = new ArrayList<>();
        for (long i = 0; i < result.count(); i++) {
            list.add(new WPLanronex(result.get(i)));
        }
        return new Pair<>(list, result.getHaveMore());
    }
}
