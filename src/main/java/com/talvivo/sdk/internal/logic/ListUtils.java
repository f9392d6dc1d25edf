/*
 * Cuts one page out of a list and reports whether any items remain after that page.
 */
package com.talvivo.sdk.internal.logic;

import androidx.core.util.Pair;

import java.util.List;

public class ListUtils {
    public static <T> Pair<List<T>, Boolean> limitListToFromWithCount(List<T> list, int from, int nb) {
        // Example: 25 items from 20 with nb 10 gives 25 <= 30, so items 20 to 24 come back with
        // false. A from greater than the size makes subList throw.
        if (list.size() <= from + nb) return Pair.create(list.subList(from, list.size()), false);
        return Pair.create(list.subList(from, Math.min(from + nb, list.size())), true);
    }
}
