/*
 * Merges any number of boolean LiveData sources into one value that is true only when every source
 * is true, with null counted as false.
 */
package com.talvivo.sdk.internal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AndDoorLiveData extends MediatorLiveData<Boolean> {
    private List<Boolean> results;

    public AndDoorLiveData(LiveData<Boolean>... datas) {
        results = new ArrayList<>();

        int index = 0;

        for (LiveData<Boolean> data : datas) {
            // Each source's current value seeds its slot, but the merged value is not set until
            // some source emits; with no sources it is never set and stays null.
            results.add((data.getValue() != null && data.getValue())? true : false);
            // Copied into a final local so each observer updates only its own slot.
            final int curIndex = index;
            this.addSource(data, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean bResult) {
                            results.set(curIndex, bResult != null && bResult);
                            updateValue();
                        }
                    }
            );
            index++;
        }
    }

    /**
     * Recomputes from every slot on each change: for example, slots [true, false] give false, and
     * once the second source emits true, [true, true] give true.
     */
    private void updateValue() {
        boolean bResult = true;
        Iterator<Boolean> iterator = results.iterator();
        while (iterator.hasNext()) {
            boolean next = iterator.next();
            bResult = bResult && next;
        }
        setValue(bResult);
    }
}
