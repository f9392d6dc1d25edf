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

  // Hidden state of the report (not fields of the binding); JSON keys are these names.
  private java.util.ArrayList<Part> parts = new java.util.ArrayList<>();
  private java.util.ArrayList<Meta> metas = new java.util.ArrayList<>();
  private java.util.ArrayList<Process> processes = new java.util.ArrayList<>();
  private boolean matrix;
  /** Damage matrix of the report: the first question, its answers leading to the next ones. */
  private ProcessInfosDamages.Question damageMatrix;
  private String updatedAt = "";
  private String finishedAt = "";
  private String dropoffFinishedAt = "";

  /** Sets the back-links of the hidden collections (after JSON parsing or building). */
  void link() {
    if (parts == null) parts = new java.util.ArrayList<>();
    if (metas == null) metas = new java.util.ArrayList<>();
    if (processes == null) processes = new java.util.ArrayList<>();
    for (Part p : parts) p.link(this);
    for (Process p : processes) p.link(this);
  }

  /** Paths of the pictures taken on this device (processes, supports, damages). */
  java.util.List<String> localPictures() {
    java.util.List<String> l = new java.util.ArrayList<>();
    for (Part p : parts) {
      for (long i = 0; i < p.supportsCount(); i++) p.getSupports(i).localPictures(l);
    }
    for (Process p : processes) p.localPictures(l);
    return l;
  }

  /** Matrix of damage questions, null when the report has none. */
  ProcessInfosDamages.Question damageMatrix() { return damageMatrix; }
  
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
  public void close() {
    if (Report.getCurrent() == this) {
      Report.removeCurrent();
    }
  }

  /**
   * createLink create a link from report.
   */
  public native void createLink();

  /**
   * delete the report on server
   * @param catAR a <code>DeleteDelegate</code>
   */
  public void delete(DeleteDelegate catAR) {
    rn.Http.async(() -> rn.Http.call("DELETE", "/reports/" + id, null), v -> catAR.onDeleteSuccess(), catAR::onDeleteError);
  }

  /**
   * download the report
   * @param pd a <code>ManagerDelegate</code>
   * @return a <code>brivaren.Struct</code>
   */
  public brivaren.Struct download(ManagerDelegate pd) {
    java.util.List<String> keys = new java.util.ArrayList<>();
    for (Part p : parts) {
      for (long i = 0; i < p.supportsCount(); i++) p.getSupports(i).remoteKeys(keys);
    }
    for (Process p : processes) p.remoteKeys(keys);
    return brivaren.Brivaren.new_(pd).start(keys);
  }

  /**
   * downloadLastPdf
   * @param pdd a <code>PDFDownloadDelegate</code> to get the result
   */
  public void downloadLastPdf(PDFDownloadDelegate pdd) {
    rn.Http.async(() -> {
      byte[] pdf = rn.Http.call("GET", "/reports/" + id + "/pdf", null, null);
      java.io.File f = new java.io.File(new java.io.File(utils.Utils.getHomePath(), "pdf"), (proovCode.isEmpty() ? "" + id : proovCode) + ".pdf");
      f.getParentFile().mkdirs();
      java.nio.file.Files.write(f.toPath(), pdf);
      return f.getPath();
    }, pdd::onPdfDownloadedSuccess, pdd::onPdfDownloadedError);
  }

  /**
   * downloadLastPdfSync
   * @return a <code>String</code>
   * @throws Exception error when deserialize or compute pdf
   */
  public native String downloadLastPdfSync() throws Exception;

  private String appLang = "";
  public final String getAppLang() { return appLang; }

  private boolean autoRestart;
  public final boolean getAutoRestart() { return autoRestart; }

  /**
   * getCachePath returns the path where the pdf report is cached
   * @return a <code>String</code>
   */
  public native String getCachePath(String origPath);

  private long categoryId;
  public final long getCategoryId() { return categoryId; }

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
  public long getCountSetIaReturn() {
    long n = 0;
    for (Process p : processes) {
      if (!p.getReturnIA().isEmpty()) n++;
    }
    return n;
  }

  private String customRef = "";
  public final String getCustomRef() { return customRef; }

  private long descriptionId;
  public final long getDescriptionId() { return descriptionId; }

  public String getDescriptionTr() { return translations.Translations.tr(descriptionId); }

  private boolean dropoff;
  public final boolean getDropoff() { return dropoff; }

  public String getDropoffFinishedAt() { return dropoffFinishedAt; }

  public long getDropoffFinishedAtUnix() { return Report.unix(dropoffFinishedAt); }

  public String getFinishedAt() { return finishedAt; }

  public long getFinishedAtUnix() { return Report.unix(finishedAt); }

  private boolean fullDropoff;
  public final boolean getFullDropoff() { return fullDropoff; }

  private long id;
  public final long getId() { return id; }

  /**
   * getIdentifier returns identifier of report
   * @return a <code>String</code>
   */
  public String getIdentifier() {
    StringBuilder b = new StringBuilder();
    for (Part p : parts) {
      for (long i = 0; i < p.infosCount(); i++) {
        Info info = p.getInfos(i);
        if (info.getIdentifier() && !info.getValue().isEmpty()) {
          if (b.length() > 0) b.append(" - ");
          b.append(info.getValue());
        }
      }
    }
    return b.toString();
  }

  private long imageReport;
  public final long getImageReport() { return imageReport; }

  public long getLastUpdateUnix() { return Report.unix(updatedAt); }

  /**
   * getLocal returns the local code of the user
   * @return a <code>String</code>
   */
  public String getLocal() { return appLang; }

  private String mails = "";
  public final String getMails() { return mails; }

  /**
   * Reads one meta by index; valid indexes run from 0 up to metaCount() minus one.
   */
  public Meta getMeta(long index) { return metas.get((int) index); }

  private boolean needSetNextStep;
  public final boolean getNeedSetNextStep() { return needSetNextStep; }

  private long owner;
  public final long getOwner() { return owner; }

  private long ownerClose;
  public final long getOwnerClose() { return ownerClose; }

  /**
   * Reads one part by index; valid indexes run from 0 up to partsCount() minus one.
   */
  public Part getParts(long index) { return parts.get((int) index); }

  private String password = "";
  public final String getPassword() { return password; }

  private String pdfHeaderBackgroundColor = "";
  public final String getPdfHeaderBackgroundColor() { return pdfHeaderBackgroundColor; }

  private String pdfHeaderTextColor = "";
  public final String getPdfHeaderTextColor() { return pdfHeaderTextColor; }

  private long previewPicture;
  public final long getPreviewPicture() { return previewPicture; }

  public void getPreviewThumb(ThumbDelegate td) { s3image.S3image.getThumb(String.valueOf(previewPicture), td); }

  /**
   * Reads one process by index; valid indexes run from 0 up to processCount() minus one.
   */
  public Process getProcess(long index) { return processes.get((int) index); }

  public Process getProcessByName(String name) {
    for (Process p : processes) {
      if (p.getName().equals(name)) return p;
    }
    return null;
  }

  private String proovCode = "";
  public final String getProovCode() { return proovCode; }

  public native String getRandomId();

  private String refStr = "";
  public final String getRefStr() { return refStr; }

  /**
   * getReportIdentifier return the report id with the random part.
   * @return a <code>String</code>
   */
  public native String getReportIdentifier();

  private String restartState = "";
  public final String getRestartState() { return restartState; }

  private boolean sendEmail;
  public final boolean getSendEmail() { return sendEmail; }

  private boolean showGeolocPDF;
  public final boolean getShowGeolocPDF() { return showGeolocPDF; }

  private String state = "";
  public final String getState() { return state; }

  public long getSumPrices() {
    long sum = 0;
    for (Process p : processes) {
      for (ProcessInfosDamages d : p.stepDamages()) {
        if (d.getPrice() > 0) sum += d.getPrice();
      }
    }
    return sum;
  }

  /**
   * getTempJson returns the Temporary json representing the report
   * @return a <code>byte[]</code>
   * @throws Exception when the json can't be produced
   */
  public byte[] getTempJson() throws Exception {
    return wprv.Json.GSON.toJson(this).getBytes(java.nio.charset.StandardCharsets.UTF_8);
  }

  private long templateId;
  public final long getTemplateId() { return templateId; }

  private long titleId;
  public final long getTitleId() { return titleId; }

  public String getTitleTr() { return translations.Translations.tr(titleId); }

  public String getUpdatedAt() { return updatedAt; }

  private long userClose;
  public final long getUserClose() { return userClose; }

  public boolean isHistory() { return "finished".equals(state); }

  /**
   * isLocked return true if the report is lock
   * @return a <code>boolean</code>
   */
  public native boolean isLocked();

  /**
   * isMatrix return true if the report is matrix or is full close
   * @return a <code>boolean</code>
   */
  public boolean isMatrix() { return matrix; }

  /**
   * metaCount returns number of meta in report.
   * @return a <code>long</code>
   */
  public long metaCount() { return metas.size(); }

  /**
   * partsCount returns number of parts in report.
   * @return a <code>long</code>
   */
  public long partsCount() { return parts.size(); }

  public native boolean haveCache(String key);

  public native boolean haveSignaledPicture();

  /**
   * Returns nothing, so an incomplete report shows up only as an Exception.
   */
  public void isCompleted() throws Exception {
    for (Part p : parts) {
      p.isCompleted();
    }
    for (Process p : processes) {
      if (p.getRequired() && !p.isCompleted()) {
        throw new Exception("field.empty");
      }
      for (ProcessInfosDamages d : p.stepDamages()) {
        if (d.count() < p.getMandatoryPicturesCount()) {
          throw new Exception("field.empty");
        }
      }
    }
  }

  public boolean isDropin() { return "pending_first".equals(state); }

  public boolean isDropoff() { return "pending_second".equals(state); }

  public final void setAppLang(String v) { this.appLang = v; }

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
  public long processCount() { return processes.size(); }

  public final void setAutoRestart(boolean v) { this.autoRestart = v; }

  public final void setCategoryId(long v) { this.categoryId = v; }

  public final void setCustomRef(String v) { this.customRef = v; }

  public final void setDescriptionId(long v) { this.descriptionId = v; }

  public final void setDropoff(boolean v) { this.dropoff = v; }

  public final void setFullDropoff(boolean v) { this.fullDropoff = v; }

  public final void setId(long v) { this.id = v; }

  public final void setImageReport(long v) { this.imageReport = v; }

  /**
   * setLocal set local of the app
   * @param local a <code>String</code>
   */
  public void setLocal(String local) { this.appLang = local; }

  public final void setMails(String v) { this.mails = v; }

  public final void setNeedSetNextStep(boolean v) { this.needSetNextStep = v; }

  public final void setOwner(long v) { this.owner = v; }

  public final void setOwnerClose(long v) { this.ownerClose = v; }

  public final void setPassword(String v) { this.password = v; }

  public final void setPdfHeaderBackgroundColor(String v) { this.pdfHeaderBackgroundColor = v; }

  public final void setPdfHeaderTextColor(String v) { this.pdfHeaderTextColor = v; }

  public final void setPreviewPicture(long v) { this.previewPicture = v; }

  public final void setProovCode(String v) { this.proovCode = v; }

  public final void setRefStr(String v) { this.refStr = v; }

  public final void setRestartState(String v) { this.restartState = v; }

  /**
   * removeAllTemporaryProcess clean All <code>Process</code> in TemporaryImage parameter (to erase these images on miniature)
   */
  public native void removeAllTemporaryProcess();

  public native void removeCache(String key);

  /**
   * Stores the bytes under key and returns a String; a failure is thrown rather than returned.
   */
  public native String saveCache(String key, byte[] data) throws Exception;

  public final void setSendEmail(boolean emailSend) { this.sendEmail = emailSend; }

  public final void setShowGeolocPDF(boolean showGeoloc) { this.showGeolocPDF = showGeoloc; }

  /**
   * save full <code>Struct</code> to a temporary cache file
   */
  public void saveTemp() {
    Report.setCurrent(this);
    Report.writeTemp(this);
  }

  /**
   * Sends the report to the server; a failure is thrown as an Exception.
   */
  public String saveToServer() throws Exception {
    rn.Http.call("POST", "/reports", new String(getTempJson(), java.nio.charset.StandardCharsets.UTF_8));
    return Report.preparePackageSync(this);
  }

  /**
   * setNextStep
   * @return a <code>String</code>
   * @throws Exception error during updateMeta
   */
  public String setNextStep() throws Exception {
    String now = Report.DATE.format(java.time.OffsetDateTime.now());
    if (isDropin()) {
      state = dropoff ? "pending_second" : "finished";
      finishedAt = now;
    } else if (isDropoff()) {
      state = "finished";
      dropoffFinishedAt = now;
    } else {
      throw new Exception("bad.value");
    }
    updatedAt = now;
    needSetNextStep = false;
    return state;
  }

  /**
   * setTemplateMode set as mode template the report
   */
  public native void setTemplateMode();

  public final void setTemplateId(long v) { this.templateId = v; }

  public final void setTitleId(long v) { this.titleId = v; }

  public final void setUserClose(long v) { this.userClose = v; }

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
  public void updateWithItem(items.Struct i, boolean itemFields, boolean itemPictures) {
    if (i == null) return;
    for (Part p : parts) if (p.getItem()) p.setItemsId(i.getId());
    if (itemFields) {
      for (Part p : parts) {
        for (long k = 0; k < p.infosCount(); k++) {
          Info info = p.getInfos(k);
          items.Info from = i.getInfoByName(info.getName());
          if (from != null && !from.getValue().isEmpty()) info.writeValue(from.getValue());
        }
      }
    }
    if (itemPictures) {
      for (Process p : processes) {
        items.Process from = i.getProcessByName(p.getName());
        if (from != null && from.getS3pictureId() != 0) p.setPictureId(from.getS3pictureId());
      }
    }
  }

  /**
   * Reports its outcome only through uwrd: a registration error, not found, done, or an update
   * error.
   */
  public void updateWithRegistration(String registration, UpdateWithRegistrationDelegate uwrd) {
    new Thread(() -> {
      try {
        fillVehicle(Report.vehicle(registration, ""));
      } catch (Exception e) {
        tallenex.Wperrors err = tallenex.Tallenex.getWpErrors(e);
        if (uwrd != null && err != null && err.getStatus() == 404) uwrd.onRegistrationNotFound();
        else if (uwrd != null) uwrd.onRegistrationError(e);
        return;
      }
      if (uwrd != null) uwrd.onUpdateWithRegistrationDone();
    }, "report-net").start();
  }

  /** Writes a vehicle's details into the infos named after them (registration, vin, brandName...). */
  void fillVehicle(com.google.gson.JsonObject v) {
    for (Part p : parts) {
      for (long i = 0; i < p.infosCount(); i++) {
        com.google.gson.JsonElement e = v.get(p.getInfos(i).getName());
        if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) p.getInfos(i).writeValue(e.getAsString());
      }
    }
  }

  /**
   * urlForPreview
   * @return a <code>String</code>
   */
  public native String urlForPreview();

  /**
   * Creates a new native report and returns its handle for the public constructor.
   */
  private static int __New() { return 0; }
  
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
