/*
 * Wraps a report Info together with its owning WPPart. Reads are passed to the info. Writes go to
 * the part's report, using the part position and this info's position. VIN searches are exposed as
 * a Play Services Task by bridging the callback delegate. An error-display flag is kept only in
 * this wrapper.
 */
package com.talvivo.sdk.internal.models;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import report.Info;
import report.VINDelegate;

public class WPInfo implements IInfo {
    private Info mInfo;
    private WPPart mPart;
    /**
     * The UI error flag lives only on this wrapper, not in the underlying Info. A new WPInfo for
     * the same field starts with it false.
     */
    private boolean showError = false;

    public WPInfo(Info info, WPPart wpPart) {
        this.mInfo = info;
        this.mPart = wpPart;
    }

    @Override
    public String titleTr() {
        return mInfo.titleTr();
    }

    @Override
    public boolean haveDropoff() {
        return mInfo.haveDropoff();
    }

    @Override
    public IReport getReport() {
        return mPart.getReport();
    }

    /**
     * Completion is signalled by the absence of an exception. If mInfo.isCompleted() returns
     * normally, the field counts as complete; any exception it throws means incomplete.
     */
    @Override
    public boolean isCompleted() {
        try {
            mInfo.isCompleted();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getType() {
        return mInfo.getType();
    }

    @Override
    public String getName() {
        return mInfo.getName();
    }

    @Override
    public boolean getDropoff() {
        return mInfo.getDropoff();
    }

    @Override
    public String getValue() {
        return mInfo.getValue();
    }

    @Override
    public String getDropoffValue() {
        return mInfo.getDropoffValue();
    }

    @Override
    public boolean getRequired() {
        return mInfo.getRequired();
    }

    @Override
    public int getPosition() {
        return (int)mInfo.getPosition();
    }

    @Override
    public void writeValue(String value) {
        getReport().writeInfoValue(mPart.getPosition(), getPosition(), value);
    }

    @Override
    public boolean isReadOnly() {
        return mInfo.getReadOnly();
    }

    @Override
    public boolean isHidden() {
        return mInfo.getHidden();
    }

    @Override
    public boolean isLocked() {
        return (getReport().isDropoff() && !getDropoff()) || getReport().isHistory();
    }

    @Override
    public long getFieldId() {
        return mInfo.getFieldId();
    }

    /**
     * Each call creates a new WPInfoParams around the current parameters. Callers get a separate
     * wrapper every time.
     */
    @Override
    public IInfoParams getParams() {
        return new WPInfoParams(mInfo.getParams());
    }

    /**
     * The returned Task completes when the delegate reports back. onVINSuccess completes it with a
     * null result, and onVINError fails it with the given exception.
     */
    @Override
    public Task<Void> searchVin() {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        mInfo.searchVin(new VINDelegate() {

            @Override
            public void onVINError(Exception error) {
                source.setException(error);
            }

            @Override
            public void onVINSuccess() {
                source.setResult(null);
            }
        });
        return source.getTask();
    }

    @Override
    public void setShowError(boolean b) {
        showError = b;
    }

    @Override
    public boolean isShowingError() {
        return showError;
    }
}
