package com.talvivo.sdk.internal;

/**
 * Indexed photo list with wrap-around navigation between photos of matching state.
 */
public abstract class AbstractPhotoList<T extends AbstractPhoto> {

    public abstract int count();
    public abstract T get(int i);
    public abstract int indexOfIndex(int i);
    public abstract int totalCountOfIndex(int index);

    /**
    * Take the photo at `index` and return the next photo with the same stated.
      This method round the array to realize that.
     */
    public int nextIndexOf(int index) {
        // Stops when it wraps back to index, so with no other match the same index is returned;
        // with count 4, from 3 it checks 0, 1, 2.
        int newIndex = index;
        do {
            newIndex += 1;
            // count() must be positive or the loop never returns to index.
            if (newIndex >= count()) newIndex = 0;
            if (newIndex == index) return index;
        } while (! are2PhotosOfSameStates(index, newIndex));
        return newIndex;
    }

    /**
     * Take the photo at `index` and return the previous photo with the same stated.
     * This method round the array to realize that.
     */
    public int previousIndexOf(int index) {
        int newIndex = index;
        do {
            newIndex += - 1;
            // Wrapping below zero goes to the last element, so from 0 in a list of 4 the next
            // checked is 3.
            if (newIndex < 0) {
                newIndex = this.count() - 1;
            }
            if (newIndex == index)
                return index;
        } while (! are2PhotosOfSameStates(index, newIndex));
        return newIndex;
    }

    public abstract boolean are2PhotosOfSameStates(int i, int j);

    public abstract int firstIndexOfListAfter(int index);

    /**
     * Position where the photoScanActivity have to start.
     * In case no photo is remaining, start at first position.
     */
    public int getPhotoScanStartIndex() {
        for (int i=0; i<count(); i++) {
            // Unlike the miniature list, locked photos are not skipped here.
            if (! get(i).hasCurrentPicture() && ! get(i).isCompared()) {
                return i;
            }
        }
        return 0;
    }

    public boolean isEmpty() {
        for (int i=0; i<count(); i++) {
            // A list is empty when no photo has a current picture or a comparison, even if it has
            // elements.
            if (get(i).hasCurrentPicture() || get(i).isCompared()) {
                return false;
            }
        }
        return true;
    }

    /**
    * Whether the photo at `index` is the last required photo of its list
      and is followed by a non-required ("free") photo.
    */
    public boolean isLastBeforeFree(int index) {
        // The later checks run only for a required photo that is last of its count; get(index + 1)
        // must not throw when past the end.
        return get(index).isRequired() && this.totalCountOfIndex(index) == index + 1 && this.get(index + 1) != null && !this.get(index + 1).isRequired();
    }

    /**
    * Has still a final photo that can be taken
    */
    public abstract boolean hasUntakenFreePhoto();
}
