/*
 * Base for a group of photo miniatures from one report. Subclasses supply the photos, their counts
 * and the part index. This class derives the grid row count, completion checks, the start-button
 * visibility and the activity a click opens. The report's history, dropin and dropoff flags steer
 * these decisions. The scan start index picks the first photo that is still waiting for a picture.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.Intent;

import com.talvivo.sdk.internal.models.IReport;

public abstract class AbstractMiniaturePhotoList {

    private IReport mReport;

    public AbstractMiniaturePhotoList(IReport report) {
        mReport = report;
    }

    /**
     * Number of rows needed by the view to take into account all the miniatures.
     */
    public int rowCount() {
        // Outside history, two extra cells are added. A factor of 0.5 means two miniatures per row
        // and 0.25 means four per row in dropin. For example, 5 displayable miniatures outside
        // dropin give ceil(7 * 0.5) = 4 rows.
        float plusCount = this.mReport.isHistory()? 0 : 2;
        float columnCount = this.mReport.isDropin()? 0.25f : 0.5f;
        return (int) Math.ceil((displayableCount() + plusCount) * columnCount);
    }

    public boolean hasSomeCompleteInCurState() {
        for (int i=0; i<size(); i++) {
            if (get(i).isComplete()) {
                return true;
            }
        }
        return false;
    }

    public Intent startClickIntent(Context context) {
        // A partial dropoff with comparable photos opens the comparison screen, and every other
        // case opens the scan. Both read the type from get(0), so the list must not be empty.
        if (mReport.isDropoff() && ! mReport.getFullDropoff() && canBeCompared()) {
            return PhotoComparisonActivity.getIntent(context, getPhotoScanStartIndex(), get(0).getType(), partIndex());
        }
        return PhotoScanActivity.getIntent(context, getPhotoScanStartIndex(), get(0).getType(), partIndex());
    }

    public abstract int size();
    public abstract int displayableCount();
    public abstract AbstractPhoto get(int i);
    public abstract int partIndex();
    protected abstract boolean canBeCompared();

    public boolean hasDoublePhotoMiniature() {
        return ! mReport.isDropin() && mReport.getDropoff();
    }

    public boolean showStartButton() {
        // In history nothing can be taken, so the button stays hidden even when some photos are
        // incomplete.
        if (this.mReport.isHistory()) return false;
        for (int i=0; i<size(); i++) {
            if (! get(i).isComplete()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Position where the photoScanActivity have to start.
     * In case no photo is remaining, start at first position.
     */
    protected int getPhotoScanStartIndex() {
        for (int i=0; i<size(); i++) {
            // Locked and compared photos are skipped as well; for example, [taken, locked, empty]
            // starts at index 2.
            if (! get(i).hasCurrentPicture() && ! get(i).isCompared() && ! get(i).isLock()) {
                return i;
            }
        }
        return 0;
    }

    public IReport getReport() {
        return mReport;
    }
}
