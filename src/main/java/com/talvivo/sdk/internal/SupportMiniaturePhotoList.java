/*
 * Lists a part's supports as SupportPhoto miniatures, built once in the constructor in support
 * order, and compares two such lists by position.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IPart;

import java.util.ArrayList;
import java.util.List;

/**
 * The miniatures of a part's photos (supports).
 */
public class SupportMiniaturePhotoList extends AbstractMiniaturePhotoList {
    private final IPart mPart;
    private final List<SupportPhoto> mList = new ArrayList<>();

    public SupportMiniaturePhotoList(IPart part) {
        super(part.getReport());
        mPart = part;
        for (int i = 0; i < part.supportsCount(); i++) {
            mList.add(new SupportPhoto(part.getSupports(i)));
        }
    }

    @Override
    public int size() {
        return mList.size();
    }

    @Override
    public int displayableCount() {
        // Every support is displayable, so this always equals size().
        return mList.size();
    }

    @Override
    public AbstractPhoto get(int i) {
        return mList.get(i);
    }

    @Override
    public int partIndex() {
        return mPart.getPosition();
    }

    @Override
    protected boolean canBeCompared() {
        // Supports never take part in comparison, matching SupportPhoto.isCompared.
        return false;
    }

    /** Same photos in the same state (same pictures, same requirement). */
    public boolean isSameThan(SupportMiniaturePhotoList other) {
        // A null list, or one with a different count, is never the same.
        if (other == null || other.size() != size()) return false;
        for (int i = 0; i < size(); i++) {
            AbstractPhoto a = get(i);
            AbstractPhoto b = other.get(i);
            // Photos are matched by index, so the same supports in another order count as
            // different. Any change of pictures, requirement or title also counts as different.
            if (!java.util.Objects.equals(a.getInitialUrl(), b.getInitialUrl())
                    || !java.util.Objects.equals(a.getFinalUrl(), b.getFinalUrl())
                    || a.isRequired() != b.isRequired()
                    || !java.util.Objects.equals(a.getTitleTr(), b.getTitleTr())) {
                return false;
            }
        }
        return true;
    }
}
