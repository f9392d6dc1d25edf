/*
 * Wraps each support of one part in a SupportPhoto and exposes them by view pager index. The
 * wrappers are built once in the constructor, while count() reads the part's support count on
 * every call. indexOfIndex and totalCountOfIndex group the items by the part's report kind: in
 * dropin by whether an item is required, in dropoff by whether it has an initial picture. Together
 * they give an item's position within its group and the size of that group.
 */
package com.talvivo.sdk.internal;

import androidx.annotation.Nullable;

import com.talvivo.sdk.internal.models.IPart;

import java.util.ArrayList;
import java.util.List;

public class SupportPhotoList extends AbstractPhotoList<SupportPhoto> {
    /**
     * Snapshot of the part's supports taken at construction, in the same order as the view pager
     * positions.
     */
    private List<SupportPhoto> mList;
    private IPart mPart;

    public SupportPhotoList(IPart part) {
        this.mPart = part;

        this.mList = new ArrayList<>();
        for (int i = 0; i < this.mPart.supportsCount(); i++) {
            mList.add(new SupportPhoto(mPart.getSupports(i)));
        }
    }

    public int count() {
        return this.mPart.supportsCount();
    }

    @Nullable
    @Override
    public SupportPhoto get(int viewPagerIndex) {
        // Any index outside 0 to size minus one returns null instead of throwing, and so does
        // every index on an empty list.
        if ((viewPagerIndex >= 0) && (viewPagerIndex < this.mList.size()))
            return this.mList.get(viewPagerIndex);

        return null;
    }

    /**
     * Returns the 1-based position of the item among the items of its own group. For example, in
     * dropin with required flags R, O, R, O, R, index 4 counts the required items at 0, 2 and 4
     * and returns 3. In dropin and dropoff the index must lie within the list.
     */
    public int indexOfIndex(int viewPagerIndex) {
        if (mPart.getReport().isDropin()) {
            int indexOfSupport = 0;

            boolean required = mList.get(viewPagerIndex).isRequired();

            for (int i = 0; i <= viewPagerIndex; i++)
                if (mList.get(i).isRequired() == required) indexOfSupport++;

            return indexOfSupport;

        } else if (mPart.getReport().isDropoff()) {
            int indexOfSupport = 0;

            boolean had = mList.get(viewPagerIndex).hasInitialPicture();

            for (int i = 0; i <= viewPagerIndex; i++)
                if (mList.get(i).hasInitialPicture() == had) indexOfSupport++;

            return indexOfSupport;

        } else {
            return (viewPagerIndex + 1);
        }
    }

    @Override
    public boolean are2PhotosOfSameStates(int index1, int index2) {
        // True only when both items have some picture, so two items without pictures give false.
        return (
                get(index1).hasAnyPicture() && get(index2).hasAnyPicture()
        );
    }

    /**
     * Size of the group the item belongs to, matching the grouping of indexOfIndex in dropin and
     * dropoff; history counts items with any picture, and other report kinds return -1.
     */
    public int totalCountOfIndex(int viewPagerIndex) {
        // In dropin with R, O, R, O, R, index 1 is optional and gives 2, which pairs with
        // indexOfIndex(1) = 1 as the first of two.
        if (mPart.getReport().isDropin()) {
            int totalSupports = 0;

            if (get(viewPagerIndex).isRequired()) {
                for (int i = 0; i < this.mList.size(); i++)
                    if (this.mList.get(i).isRequired()) totalSupports++;

                return totalSupports;

            } else {
                for (int i = 0; i < this.mList.size(); i++)
                    if (!this.mList.get(i).isRequired()) totalSupports++;

                return totalSupports;
            }

        } else if (mPart.getReport().isDropoff()) {
            int totalSupports = 0;

            if (get(viewPagerIndex).hasInitialPicture()) {
                for (int i = 0; i < this.mList.size(); i++)
                    if (this.mList.get(i).hasInitialPicture()) totalSupports++;

                return totalSupports;

            } else {
                for (int i = 0; i < this.mList.size(); i++)
                    if (!this.mList.get(i).hasInitialPicture())
                        totalSupports++;

                return totalSupports;
            }

        } else if (mPart.getReport().isHistory()) {
            // History ignores viewPagerIndex and counts every item that has any picture.
            int totalSupports = 0;

            for (int i = 0; i < this.mList.size(); i++)
                if (this.mList.get(i).hasAnyPicture()) totalSupports++;

            return totalSupports;

        } else {
            return -1;
        }
    }

    public int firstIndexOfListAfter(int viewPagerIndex) {
        return 0;
    }

    @Override
    public boolean hasUntakenFreePhoto() {
        return false;
    }
}
