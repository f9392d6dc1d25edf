/*
 * Photo list built from a report's processes, with one ProcessPhoto per process in report order,
 * captured once at construction. Positions and group totals come from grouping the photos by
 * report kind: drop-in groups by whether a photo is required, drop-off by whether it has an
 * initial picture, and history counts photos that have any picture. are2PhotosOfSameStates applies
 * per-kind rules to decide whether two list positions are in the same state.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IReport;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractProcessPhotoList extends AbstractPhotoList<ProcessPhoto> {

    protected List<ProcessPhoto> mList;
    protected IReport mReport;

    /**
     * A null report, or one with zero processes, leaves the list empty; the other methods still
     * read mReport, so they need a non-null report.
     */
    public AbstractProcessPhotoList(IReport report){
        mReport = report;
        mList = new ArrayList<>();
        if ( mReport != null && mReport.processCount() != 0)
            for (int i = 0; i < mReport.processCount(); i++)
                mList.add(new ProcessPhoto(mReport.getProcess(i)));
    }

    @Override
    public int count() { return mList.size(); }

    @Override
    public ProcessPhoto get(int index) {
        // An index out of range returns null instead of throwing.
        if (index < 0 || index >= mList.size()) return null;
        else return mList.get(index);
    }

    /**
     * Returns the 1-based position of index among the photos that share its group key. For
     * example, with required flags [true, false, true] and index 2, the required photos at 0 and 2
     * are counted, giving 2. The index must be valid, because mList.get throws for one out of
     * range.
     */
    @Override
    public int indexOfIndex(int index) {
        if (mReport.isDropin()) {
            boolean required = mList.get(index).isRequired();
            int count = 0;
            for (int i = 0; i <= index; i++) if (mList.get(i).isRequired() == required) count++;
            return count;
        }
        else if (mReport.isDropoff()) {
            boolean hasInitialPicture = mList.get(index).hasInitialPicture();
            int count = 0;
            for (int i = 0; i <= index; i++) if (mList.get(i).hasInitialPicture() == hasInitialPicture) count++;
            return count;
        }
        else {
            // No sections: 1-based position in the whole list
            return index + 1;
        }
    }

    @Override
    public int totalCountOfIndex(int index) {
        // Size of the group the index belongs to, grouped as indexOfIndex groups: drop-off by
        // having an initial picture.
        if (mReport.isDropin()) {
            if (get(index).isRequired()) {
                int count = 0;
                for (int i = 0; i < mList.size(); i++) if (mList.get(i).isRequired()) count++;
                return count;
            } else {
                int count = 0;
                for (int i = 0; i < mList.size(); i++) if (!mList.get(i).isRequired()) count++;
                return count;
            }
        }
        else if (mReport.isDropoff()) {
            if (!get(index).hasInitialPicture()) {
                int count = 0;
                for (int i = 0; i < mList.size(); i++) if (!mList.get(i).hasInitialPicture()) count++;
                return count;
            } else {
                int count = 0;
                for (int i = 0; i < mList.size(); i++) if (mList.get(i).hasInitialPicture()) count++;
                return count;
            }
        }
        else if (mReport.isHistory()) {
            // History reports count every photo that has any picture, whatever the index.
            int count = 0;
            for (int i = 0; i < mList.size(); i++) if (mList.get(i).hasAnyPicture()) count++;
            return count;
        }
        // Other report types have no total count
        return -1;
    }

    @Override
    public boolean hasUntakenFreePhoto() {
        // Reads the report's processes directly rather than mList; only a free (not required)
        // process with neither a picture nor a drop-off picture makes this true.
        if ( mReport.processCount() != 0) {
            for (int i = 0; i < mReport.processCount(); i++) {
                if (!mReport.getProcess(i).getRequired() && !mReport.getProcess(i).haveAnyPicture() && !mReport.getProcess(i).haveAnyDropoffPicture()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int firstIndexOfListAfter(int index) {
        // The search starts at the group total for index, clamped so that -1 starts at 0, and
        // returns the first photo from there that has no current picture; if none is found, it
        // returns that total plus one.
        for (int i = Math.max(0, totalCountOfIndex(index)); i < count(); i++) {
            if (!mList.get(i).hasCurrentPicture()) return i;
        }
        return totalCountOfIndex(index) + 1;
    }

    @Override
    public boolean are2PhotosOfSameStates(int indexOfList1, int indexOfList2) {
        if (mReport.isHistory()) return get(indexOfList1).hasCurrentPicture() && get(indexOfList2).hasCurrentPicture();
        else if (mReport.isDropoff() && !mReport.getFullDropoff()){
            // When the first photo has any picture and is compared, or has a final picture, the
            // result is whether the second photo meets the same test; otherwise the second photo
            // must have no final picture and must not be compared.
            if ((get(indexOfList1).hasAnyPicture() && get(indexOfList1).isCompared()) || get(indexOfList1).hasFinalPicture())
                return (get(indexOfList2).hasAnyPicture() && get(indexOfList2).isCompared()) || get(indexOfList2).hasFinalPicture();
            else return !get(indexOfList2).hasFinalPicture() && !get(indexOfList2).isCompared();
        }
        else if (mReport.isDropoff() && mReport.getFullDropoff()) return get(indexOfList1).hasFinalPicture() == get(indexOfList2).hasFinalPicture();
        else if (mReport.isDropin()) return get(indexOfList1).hasInitialPicture() == get(indexOfList2).hasInitialPicture();
        else return true;
    }
}
