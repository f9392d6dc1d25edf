package com.talvivo.sdk.internal;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding helpers for RecyclerViews.
 */
public class RecyclerBindingUtil {

    /** Sets the layout manager once; a list keeps the one it was first bound with. */
    public static void initWithLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        if (recyclerView.getLayoutManager() == null && layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }
}
