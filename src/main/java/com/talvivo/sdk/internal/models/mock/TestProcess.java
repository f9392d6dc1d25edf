/*
 * IProcess for tests that stores dropin and dropoff pictures as temporary JPEG files in a given
 * directory and keeps the matching damage lists in memory. The owning TestReport's state at call
 * time decides which picture and list a call reads or changes, through isDropin and isDropoff.
 * writeImage, removeTemporary, removeDamage, createDamage and setCompared finish by calling
 * report.triggerListener, so listeners registered on the report see each change.
 * setDropinPictureFromAsset, setDropoffPictureFromAsset and the createDropinDamage and
 * createDropoffDamage helpers seed data without notifying anyone. Two processes are equal when
 * their positions match.
 */
package com.talvivo.sdk.internal.models.mock;

import android.content.res.AssetManager;

import com.talvivo.sdk.internal.models.IProcess;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.IReport;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import report.CProcess;

public class TestProcess implements IProcess {

    private final int position;
    private final String title;
    private final Orientation orientation;
    private final boolean isRequired;
    private final boolean annotationsActive;
    private final boolean pictureAllowed;
    private final int minPictureCount;
    private final int maxPictureCount;
    private final TestReport report;
    /**
     * Null until a picture is loaded or written; the path getters and haveAnyPicture or
     * haveAnyDropoffPicture test these against null.
     */
    private File dropinPictureFile;
    private File dropoffPictureFile;
    private File directory;
    /**
     * Damages for the dropin phase; dropoffInfos holds the dropoff phase, and removeDamage
     * renumbers whichever one it changes.
     */
    private List<IProcessInfos> infos;
    private List<IProcessInfos> dropoffInfos;
    /**
     * Boxed so it starts as null, which isCompared reads as false until setCompared runs.
     */
    private Boolean isCompared;

    /**
     * directory receives every temporary picture; File.createTempFile uses the system temp
     * directory when it is null.
     */
    public TestProcess(File directory, TestReport report, int position, String title, Orientation orientation, boolean isRequired, boolean annotationsActive, boolean pictureAllowed, int minPictureCount, int maxPictureCount) {

        this.directory = directory;
        this.report = report;
        this.title = title;
        this.orientation = orientation;
        this.position = position;
        this.isRequired = isRequired;
        this.annotationsActive = annotationsActive;
        this.pictureAllowed = pictureAllowed;
        this.minPictureCount = minPictureCount;
        this.maxPictureCount = maxPictureCount;
        infos = new ArrayList<>();
        dropoffInfos = new ArrayList<>();
    }

    /**
     * Creates a fresh temp file whose name starts with process_dropin_ plus the position, so
     * position 3 gives process_dropin_3...jpg, and copies the asset into it. Listeners are not
     * notified.
     */
    public void setDropinPictureFromAsset(AssetManager manager, String asset) throws IOException {

        dropinPictureFile = File.createTempFile("process_dropin_" + position, ".jpg", directory);
        copyImageToFile(manager.open(asset), dropinPictureFile);
    }

    public void setDropoffPictureFromAsset(AssetManager manager, String asset) throws IOException {

        dropoffPictureFile = File.createTempFile("process_dropoff_" + position, ".jpg", directory);
        copyImageToFile(manager.open(asset), dropoffPictureFile);
    }


    @Override
    public void infosClean() {

    }

    @Override
    public boolean isFreePicture() {
        return false;
    }

    @Override
    public String titleTr() {
        return title;
    }

    @Override
    public String getDropinPicturePath() {

        return dropinPictureFile == null ? null : dropinPictureFile.getPath();
    }

    @Override
    public String getDropoffPicturePath() {

        return dropoffPictureFile == null ? null : dropoffPictureFile.getPath();
    }

    @Override
    public int dropinDamageCount() {
        return infos.size();
    }

    @Override
    public IProcessInfos dropinDamageGet(int p) {
        return infos.get(p);
    }

    @Override
    public IProcessInfos dropoffDamageGet(int p) {
        return dropoffInfos.get(p);
    }

    @Override
    public int dropoffDamageCount() {
        return dropoffInfos.size();
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public String getProcessCachedPath() {
        return "";
    }

    /**
     * Drops only the current phase's picture. Any state that is not dropin, archived included,
     * takes the dropoff branch. Listeners are notified even when no file existed.
     */
    @Override
    public void removeTemporary() {

        if (report.isDropin()) {
            if (dropinPictureFile != null)
                dropinPictureFile.delete();
            dropinPictureFile = null;
        } else {
            if (dropoffPictureFile != null)
                dropoffPictureFile.delete();
            dropoffPictureFile = null;
        }
        report.triggerListener();
    }

    /**
     * Writes the bytes to a new temp file for the current phase and clears that phase's damage
     * list. It then notifies listeners and returns the new path. The remove argument is never
     * read. In archived state nothing is written, no one is notified and null is returned.
     */
    @Override
    public String writeImage(byte[] picture, Boolean remove) throws Exception {

        if (report.isDropin()) {

            dropinPictureFile = File.createTempFile("process_dropin_" + position, ".jpg", directory);
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(dropinPictureFile));
            out.write(picture);
            out.flush();
            out.close();
            infos.clear();
            report.triggerListener();
            return dropinPictureFile.getPath();
        } else if (report.isDropoff()) {

            dropoffPictureFile = File.createTempFile("process_dropoff_" + position, ".jpg", directory);
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(dropoffPictureFile));
            out.write(picture);
            out.flush();
            out.close();
            dropoffInfos.clear();
            report.triggerListener();
            return dropoffPictureFile.getPath();
        } else
            return null;
    }

    /**
     * Any orientation other than LANDSCAPE gives "portrait", and a null orientation does too,
     * because the comparison is made on the constant.
     */
    @Override
    public String getOrientation() {
        if (Orientation.LANDSCAPE.equals(orientation)) {
            return "landscape";
        }
        return "portrait";
    }

    @Override
    public boolean isCompared() {

        // The null check keeps an unset flag from being unboxed, which would throw
        // NullPointerException.
        return isCompared != null && isCompared;
    }

    @Override
    public boolean haveAnyDropoffPicture() {

        return dropoffPictureFile != null;
    }

    /**
     * Does nothing; damages enter the lists only through createDamage or the two seed helpers.
     */
    @Override
    public void addInfos(int position, String name, int steps, int code, float cx, float cz, float x, float z) {

    }

    @Override
    public void setCompared(boolean isCompared) {

        this.isCompared = isCompared;
        report.triggerListener();
    }

    @Override
    public boolean haveAnyPicture() {

        return dropinPictureFile != null;
    }

    /**
     * Removes the first equal entry from the current phase's list, then renumbers the rest 0 to
     * n-1 through setIndex. Removing the second of three leaves indices 0 and 1. An entry that is
     * not in the list still causes renumbering and notification. In archived state the call throws
     * before notifying.
     */
    @Override
    public void removeDamage(IProcessInfos infos) {

        if (report.isDropin()) {

            this.infos.remove(infos);
            for (int i = 0; i < this.infos.size(); i++) {

                this.infos.get(i).setIndex(i);
            }
        } else if (report.isDropoff()) {

            dropoffInfos.remove(infos);
            for (int i = 0; i < dropoffInfos.size(); i++) {

                dropoffInfos.get(i).setIndex(i);
            }
        } else
            throw new UnsupportedOperationException("Can not remove any damage if the report is neither in dropin or dropoff");

        report.triggerListener();
    }

    @Override
    public IReport getReport() {
        return report;
    }

    @Override
    public String getReturnIA() {
        return null;
    }

    @Override
    public String getReturnIA(boolean isOmokuDropoff) {
        return null;
    }

    @Override
    public void setReturnIA(String s) {
    }

    @Override
    public void importDropinDamages() {

        // Throws an Error rather than an Exception, so callers that catch only Exception will not
        // intercept it.
        throw new NoSuchMethodError();
    }

    @Override
    public CProcess getAdditionnalPictureProcess(int p) {
        return null;
    }

    @Override
    public long getLastChangeTime() {
        return 0;
    }

    @Override
    public boolean getRequired() {
        return isRequired;
    }

    @Override
    public boolean isAnnotationActive() {
        return annotationsActive;
    }

    @Override
    public boolean isPictureAllowed() {
        return pictureAllowed;
    }

    @Override
    public int minPictureCount() {
        return minPictureCount;
    }

    @Override
    public int maxPictureCount() {
        return maxPictureCount;
    }

    @Override
    public String getIAModels() {
        return null;
    }

    /**
     * The third constructor argument is the list size plus one, so the first seeded damage gets 1.
     * No listener is notified.
     */
    public void createDropinDamage(int steps, float cx, float cz, float x, float z, String comment) {
        TestProcessInfos infos = new TestProcessInfos(directory, this, dropinDamageCount() + 1, steps, comment, cx, cz, x, z);
        this.infos.add(infos);
    }

    public void createDropoffDamage(int steps, float cx, float cz, float x, float z, String comment) {

        TestProcessInfos infos = new TestProcessInfos(directory, this, dropoffDamageCount() + 1, steps, comment, cx, cz, x, z);
        dropoffInfos.add(infos);
    }

    /**
     * The list size before insertion is taken as the third constructor argument, so an empty list
     * gives 0. The state is checked again before adding, and an archived report throws before any
     * object is built. The returned value comes from the new entry's getIndex.
     */
    @Override
    public int createDamage(int steps, float cx, float cz, float x, float z) {

        int size;
        if (getReport().isDropin()) {

            size = dropinDamageCount();
        } else if (getReport().isDropoff()) {

            size = dropoffDamageCount();
        } else
            throw new UnsupportedOperationException("Can not create a damage if the report is neither in dropin nor dropoff");


        TestProcessInfos info = new TestProcessInfos(directory, this, size, steps, "", cx, cz, x, z);
        if (getReport().isDropin()) {

            this.infos.add(info);
        } else if (getReport().isDropoff()) {

            dropoffInfos.add(info);
        }
        report.triggerListener();

        return info.getIndex();
    }


    /**
     * Copies in chunks of up to 1024 bytes until read returns -1. A zero-length read writes
     * nothing and the loop goes on. Both the file and the source stream are closed at the end.
     */
    private void copyImageToFile(InputStream in, File image) throws IOException{

        byte buffer[] = new byte[1024];
        int rsz;
        FileOutputStream out = new FileOutputStream(image);
        while ((rsz=in.read(buffer,0,buffer.length)) >= 0) {
            out.write(buffer, 0, rsz);
        }

        out.flush();
        out.close();
        in.close();
    }

    /**
     * Only position is compared, so processes at the same position in different reports are equal.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null)
            return false;

        if (obj == this)
            return true;

        if (!(obj instanceof TestProcess))
            return false;

        return ((TestProcess) obj).getPosition() == getPosition();
    }

    public enum Orientation {

        LANDSCAPE,
        PORTRAIT
    }
}
