package report;

import go.Seq;

import java.util.Arrays;

import brivaren.Downloadable;
import brivaren.ManagerDelegate;

import s3image.ThumbDelegate;

/**
 * <code>Struct</code> Report as proto.
 */
public final class Struct implements Seq.Proxy, brivaren.Downloadable {
  static {
    // Ensures Report's static setup and native init have run before any Struct is created.
    Report.touch();
  }
  
  /**
   * Handle of the native report; every accessor reads or writes that shared object.
   */
  private final int refnum;
  
  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * Wraps a native report received from the other side and registers it for release when
   * collected.
   */
  Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  
  /** Creates a new instance of Struct. */
  public Struct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
  
  /**
   * allOkNoSignaled set all check to true.
   */
  public native void allOkNoSignaled();

  /**
   * Returns this report as a Downloadable for use with brivaren.
   */
  public native Downloadable asDownloadable();

  /**
   * close this report
   */
  public native void close();

  /**
   * createLink create a link from report.
   */
  public native void createLink();

  /**
   * delete the report on server
   * @param catAR a <code>DeleteDelegate</code>
   */
  public native void delete(DeleteDelegate catAR);

  /**
   * download the report
   * @param pd a <code>ManagerDelegate</code>
   * @return a <code>brivaren.Struct</code>
   */
  public native brivaren.Struct download(ManagerDelegate pd);

  /**
   * downloadLastPdf
   * @param pdd a <code>PDFDownloadDelegate</code> to get the result
   */
  public native void downloadLastPdf(PDFDownloadDelegate pdd);

  /**
   * downloadLastPdfSync
   * @return a <code>String</code>
   * @throws Exception error when deserialize or compute pdf
   */
  public native String downloadLastPdfSync() throws Exception;

  public final native String getAppLang();

  public final native boolean getAutoRestart();

  /**
   * getCachePath returns the path where the pdf report is cached
   * @return a <code>String</code>
   */
  public native String getCachePath(String origPath);

  public final native long getCategoryId();

  /**
   * getCountAllPicture return total picture in report dropin/dropoff included
   * @return a <code>long</code>
   */
  public native long getCountAllPicture();

  /**
   * getCountAllPictureRequire return all picture require in report
   * @return a <code>long</code>
   */
  public native long getCountAllPictureRequire();

  /**
   * getCountAllSignatories return all signatories that have ones or more image linked
   * @return a <code>long</code>
   */
  public native long getCountAllSignatories();

  /**
   * getCountSetIaReturn
   * @return a <code>long</code>
   */
  public native long getCountSetIaReturn();

  public final native String getCustomRef();

  public final native long getDescriptionId();

  public native String getDescriptionTr();

  public final native boolean getDropoff();

  public native String getDropoffFinishedAt();

  public native long getDropoffFinishedAtUnix();

  public native String getFinishedAt();

  public native long getFinishedAtUnix();

  public final native boolean getFullDropoff();

  public final native long getId();

  /**
   * getIdentifier returns identifier of report
   * @return a <code>String</code>
   */
  public native String getIdentifier();

  public final native long getImageReport();

  public native long getLastUpdateUnix();

  /**
   * getLocal returns the local code of the user
   * @return a <code>String</code>
   */
  public native String getLocal();

  public final native String getMails();

  /**
   * Reads one meta by index; valid indexes run from 0 up to metaCount() minus one.
   */
  public native Meta getMeta(long index);

  public final native boolean getNeedSetNextStep();

  public final native long getOwner();

  public final native long getOwnerClose();

  /**
   * Reads one part by index; valid indexes run from 0 up to partsCount() minus one.
   */
  public native Part getParts(long index);

  public final native String getPassword();

  public final native String getPdfHeaderBackgroundColor();

  public final native String getPdfHeaderTextColor();

  public final native long getPreviewPicture();

  public native void getPreviewThumb(ThumbDelegate td);

  /**
   * Reads one process by index; valid indexes run from 0 up to processCount() minus one.
   */
  public native Process getProcess(long index);

  public native Process getProcessByName(String name);

  public final native String getProovCode();

  public native String getRandomId();

  public final native String getRefStr();

  /**
   * getReportIdentifier return the report id with the random part.
   * @return a <code>String</code>
   */
  public native String getReportIdentifier();

  public final native String getRestartState();

  public final native boolean getSendEmail();

  public final native boolean getShowGeolocPDF();

  public final native String getState();

  public native long getSumPrices();

  /**
   * getTempJson returns the Temporary json representing the report
   * @return a <code>byte[]</code>
   * @throws Exception when the json can't be produced
   */
  public native byte[] getTempJson() throws Exception;

  public final native long getTemplateId();

  public final native long getTitleId();

  public native String getTitleTr();

  public native String getUpdatedAt();

  public final native long getUserClose();

  public native boolean isHistory();

  /**
   * isLocked return true if the report is lock
   * @return a <code>boolean</code>
   */
  public native boolean isLocked();

  /**
   * isMatrix return true if the report is matrix or is full close
   * @return a <code>boolean</code>
   */
  public native boolean isMatrix();

  /**
   * metaCount returns number of meta in report.
   * @return a <code>long</code>
   */
  public native long metaCount();

  /**
   * partsCount returns number of parts in report.
   * @return a <code>long</code>
   */
  public native long partsCount();

  public native boolean haveCache(String key);

  public native boolean haveSignaledPicture();

  /**
   * Returns nothing, so an incomplete report shows up only as an Exception.
   */
  public native void isCompleted() throws Exception;

  public native boolean isDropin();

  public native boolean isDropoff();

  public final native void setAppLang(String v);

  /**
   * previewIs return true if report preview equal to the parameter
   * @param previewName a <code>String previewName</code>
   * @return a <code>boolean</code>
   */
  public native boolean previewIs(String previewName);

  /**
   * processCount returns number of process in report.
   * @return a <code>long</code>
   */
  public native long processCount();

  public final native void setAutoRestart(boolean v);

  public final native void setCategoryId(long v);

  public final native void setCustomRef(String v);

  public final native void setDescriptionId(long v);

  public final native void setDropoff(boolean v);

  public final native void setFullDropoff(boolean v);

  public final native void setId(long v);

  public final native void setImageReport(long v);

  /**
   * setLocal set local of the app
   * @param local a <code>String</code>
   */
  public native void setLocal(String local);

  public final native void setMails(String v);

  public final native void setNeedSetNextStep(boolean v);

  public final native void setOwner(long v);

  public final native void setOwnerClose(long v);

  public final native void setPassword(String v);

  public final native void setPdfHeaderBackgroundColor(String v);

  public final native void setPdfHeaderTextColor(String v);

  public final native void setPreviewPicture(long v);

  public final native void setProovCode(String v);

  public final native void setRefStr(String v);

  public final native void setRestartState(String v);

  /**
   * removeAllTemporaryProcess clean All <code>Process</code> in TemporaryImage parameter (to erase these images on miniature)
   */
  public native void removeAllTemporaryProcess();

  public native void removeCache(String key);

  /**
   * Stores the bytes under key and returns a String; a failure is thrown rather than returned.
   */
  public native String saveCache(String key, byte[] data) throws Exception;

  public final native void setSendEmail(boolean emailSend);

  public final native void setShowGeolocPDF(boolean showGeoloc);

  /**
   * save full <code>Struct</code> to a temporary cache file
   */
  public native void saveTemp();

  /**
   * Sends the report to the server; a failure is thrown as an Exception.
   */
  public native String saveToServer() throws Exception;

  /**
   * setNextStep
   * @return a <code>String</code>
   * @throws Exception error during updateMeta
   */
  public native String setNextStep() throws Exception;

  /**
   * setTemplateMode set as mode template the report
   */
  public native void setTemplateMode();

  public final native void setTemplateId(long v);

  public final native void setTitleId(long v);

  public final native void setUserClose(long v);

  /**
   * updateByApi updates the report with value from webservice.
   * @param p a <code>Struct p</code>
   */
  public native void updateByApi(Struct p);

  /**
   * updateWithItem updates <code>Struct</code> with an <code>items.Struct</code>.
   * @param i a <code>items.Struct</code>
   * @param itemFields a <code>boolean</code>
   * @param itemPictures a <code>boolean</code>
   */
  public native void updateWithItem(items.Struct i, boolean itemFields, boolean itemPictures);

  /**
   * Reports its outcome only through uwrd: a registration error, not found, done, or an update
   * error.
   */
  public native void updateWithRegistration(String registration, UpdateWithRegistrationDelegate uwrd);

  /**
   * urlForPreview
   * @return a <code>String</code>
   */
  public native String urlForPreview();

  /**
   * Creates a new native report and returns its handle for the public constructor.
   */
  private static native int __New();
  
  /**
   * Equality compares the 26 scalar fields below only; parts, metas and processes are not
   * compared, so reports that differ only in those are equal.
   */
  public boolean equals(Object o) {
    if ((o == null) || !(o instanceof Struct)) {
      return false;
    }
    Struct that = (Struct)(o);
    
    { // Id
      // Numeric ids are compared by value, so two reports that both have id 0 pass this check.
      long x = this.getId();
      long y = that.getId();
      // Int
      if (x != y) {
        return false;
      }
    }
    
    { // TitleId
      long x = this.getTitleId();
      long y = that.getTitleId();
      // Int
      if (x != y) {
        return false;
      }
    }
    
    { // DescriptionId
      long x = this.getDescriptionId();
      long y = that.getDescriptionId();
      // Int
      if (x != y) {
        return false;
      }
    }
    
    { // Dropoff
      // Boolean
      if (this.getDropoff() != that.getDropoff()) {
        return false;
      }
    }
    
    { // FullDropoff
      // Boolean
      if (this.getFullDropoff() != that.getFullDropoff()) {
        return false;
      }
    }
    
    { // ProovCode
      String x = this.getProovCode();
      String y = that.getProovCode();
      // Null-safe string check: two nulls match, and null against any value does not.
      if (x == null) {
        if (y != null) {
          return false;
        }
      } else if (!x.equals(y)) {
        return false;
      }
    }
    
    { // Password
      String x = this.getPassword();
      String y = that.getPassword();
      if (x == null) {
        if (y != null) {
          return false;
        }
      } else if (!x.equals(y)) {
        return false;
      }
    }
    
    { // AutoRestart
      // Boolean
      if (this.getAutoRestart() != that.getAutoRestart()) {
        return false;
      }
    }
    
    { // RestartState
      String x = this.getRestartState();
      String y = that.getRestartState();
      if (x == null) {
        if (y != null) {
          return false;
        }
      } else if (!x.equals(y)) {
        return false;
      }
    }
    
    { // State
      String x = this.getState();
      String y = that.getState();
      if (x == null) {
        if (y != null) {
          return false;
        }
      } else if (!x.equals(y)) {
        return false;
      }
    }
    
    { // PreviewPicture
      long x = this.getPreviewPicture();
      long y = that.getPreviewPicture();
      // Int
      if (x != y) {
        return false;
      }
    }
    
    { // Mails
      String x = this.getMails();
      String y = that.getMails();
      if (x == null) {
        if (y != null) {
          return false;
        }
      } else if (!x.equals(y)) {
        return false;
      }
    }
    
    { // RefStr
      String x = this.getRefStr();
      String y = that.getRefStr();
      if (x == null) {
        if (y != null) {
          return false;
        }
      } else if (!x.equals(y)) {
        return false;
      }
    }
    
    { // CategoryId
      long x = this.getCategoryId();
      long y = that.getCategoryId();
      // Int
      if (x != y) {
        return false;
      }
    }
    
    { // Owner
      long x = this.getOwner();
      long y = that.getOwner();
      // Int
      if (x != y) {
        return false;
      }
    }
    
    { // TemplateId
      long x = this.getTemplateId();
      long y = that.getTemplateId();
      // Int
      if (x != y) {
        return false;
      }
    }
    
    { // CustomRef
      String x = this.getCustomRef();
      String y = that.getCustomRef();
      if (x == null) {
        if (y != null) {
          return false;
        }
      } else if (!x.equals(y)) {
        return false;
      }
    }
    
    { // ImageReport
      long x = this.getImageReport();
      long y = that.getImageReport();
      // Int
      if (x != y) {
        return false;
      }
    }
    
    { // PdfHeaderBackgroundColor
      String x = this.getPdfHeaderBackgroundColor();
      String y = that.getPdfHeaderBackgroundColor();
      if (x == null) {
        if (y != null) {
          return false;
        }
      } else if (!x.equals(y)) {
        return false;
      }
    }
    
    { // PdfHeaderTextColor
      String x = this.getPdfHeaderTextColor();
      String y = that.getPdfHeaderTextColor();
      if (x == null) {
        if (y != null) {
          return false;
        }
      } else if (!x.equals(y)) {
        return false;
      }
    }
    
    { // UserClose
      long x = this.getUserClose();
      long y = that.getUserClose();
      // Int
      if (x != y) {
        return false;
      }
    }
    
    { // OwnerClose
      long x = this.getOwnerClose();
      long y = that.getOwnerClose();
      // Int
      if (x != y) {
        return false;
      }
    }
    
    { // AppLang
      String x = this.getAppLang();
      String y = that.getAppLang();
      if (x == null) {
        if (y != null) {
          return false;
        }
      } else if (!x.equals(y)) {
        return false;
      }
    }
    
    { // SendEmail
      // Boolean
      if (this.getSendEmail() != that.getSendEmail()) {
        return false;
      }
    }
    
    { // ShowGeolocPDF
      // Boolean
      if (this.getShowGeolocPDF() != that.getShowGeolocPDF()) {
        return false;
      }
    }
    
    { // NeedSetNextStep
      // Boolean
      if (this.getNeedSetNextStep() != that.getNeedSetNextStep()) {
        return false;
      }
    }
    
    // Reaching this line means every listed field matched; the field order matters only for which
    // check fails first.
    return true;
  }
  
  /**
   * Hashes exactly the fields that equals compares, so equal reports get equal hash codes; the
   * longs and booleans are boxed into the array.
   */
  public int hashCode() {
    return Arrays.hashCode(new Object[] {getId(), getTitleId(), getDescriptionId(), getDropoff(), getFullDropoff(), getProovCode(), getPassword(), getAutoRestart(), getRestartState(), getState(), getPreviewPicture(), getMails(), getRefStr(), getCategoryId(), getOwner(), getTemplateId(), getCustomRef(), getImageReport(), getPdfHeaderBackgroundColor(), getPdfHeaderTextColor(), getUserClose(), getOwnerClose(), getAppLang(), getSendEmail(), getShowGeolocPDF(), getNeedSetNextStep()});
  }
  
  public String toString() {
    // Prints the same fields that equals compares, each followed by a comma, including the one
    // before the closing brace.
    StringBuilder b = new StringBuilder();
    b.append("Struct").append("{");
    b.append("Id:").append(getId()).append(",");
    b.append("TitleId:").append(getTitleId()).append(",");
    b.append("DescriptionId:").append(getDescriptionId()).append(",");
    b.append("Dropoff:").append(getDropoff()).append(",");
    b.append("FullDropoff:").append(getFullDropoff()).append(",");
    b.append("ProovCode:").append(getProovCode()).append(",");
    b.append("Password:").append(getPassword()).append(",");
    b.append("AutoRestart:").append(getAutoRestart()).append(",");
    b.append("RestartState:").append(getRestartState()).append(",");
    b.append("State:").append(getState()).append(",");
    b.append("PreviewPicture:").append(getPreviewPicture()).append(",");
    b.append("Mails:").append(getMails()).append(",");
    b.append("RefStr:").append(getRefStr()).append(",");
    b.append("CategoryId:").append(getCategoryId()).append(",");
    b.append("Owner:").append(getOwner()).append(",");
    b.append("TemplateId:").append(getTemplateId()).append(",");
    b.append("CustomRef:").append(getCustomRef()).append(",");
    b.append("ImageReport:").append(getImageReport()).append(",");
    b.append("PdfHeaderBackgroundColor:").append(getPdfHeaderBackgroundColor()).append(",");
    b.append("PdfHeaderTextColor:").append(getPdfHeaderTextColor()).append(",");
    b.append("UserClose:").append(getUserClose()).append(",");
    b.append("OwnerClose:").append(getOwnerClose()).append(",");
    b.append("AppLang:").append(getAppLang()).append(",");
    b.append("SendEmail:").append(getSendEmail()).append(",");
    b.append("ShowGeolocPDF:").append(getShowGeolocPDF()).append(",");
    b.append("NeedSetNextStep:").append(getNeedSetNextStep()).append(",");
    return b.append("}").toString();
  }
}
