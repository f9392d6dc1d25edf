package report;

import go.Seq;

/**
 * <code>Report</code> is a utility class to manipulate reports.
 */
public abstract class Report {
  static {
    // Seq is touched first so the binding runtime is loaded before any other package or this
    // class's native setup runs.
    Seq.touch();
    // Each dependent package is touched so its static initializer runs before _init, because these
    // report types pass their objects across the native boundary.
    sytevia.Sytevia.touch();
    user.User.touch();
    utils.Utils.touch();
    translations.Translations.touch();
    items.Items.touch();
    tallenex.Tallenex.touch();
    lanronex.Lanronex.touch();
    config.Config.touch();
    geoloc.Geoloc.touch();
    keyvalue.Keyvalue.touch();
    brivaren.Brivaren.touch();
    rights.Rights.touch();
    s3image.S3image.touch();
    services.Services.touch();
    templates.Templates.touch();
    // Native setup runs last, once every package touched above has finished its own
    // initialization.
    _init();
  }
  
  /**
   * Only static members are offered, so no instance is ever created.
   */
  private Report() {} // Prevent construction.
  
  /**
   * Called once from the static initializer; the class is not usable until it returns.
   */
  private static void _init() {}
  
  /**
   * touch is a no-op used to ensure relevant packages are loaded.
   */
  public static void touch() {}
  
  // integer constants
  
  /** ProcessToCompate is the process state "to compare". */
  public static final long ProcessToCompate = 0;
  
  /** ProcessSignaled is the process state "signaled". */
  public static final long ProcessSignaled = 1;
  
  /** ProcessOk is the process state "ok". */
  public static final long ProcessOk = 2;
  

  /**
   * deleteReport delete a report on the server
   * @param report a <code>Struct *Struct</code>
   * @param callback The callback to get response
   */
  public static native void deleteReport(Struct report, DeleteDelegate callback);

  /**
   * exist checks if the reference exist.
   * @param ref a <code>String ref</code>
   * @param callback The callback to get response about the existence of the report
   */
  public static void exist(String ref, ExistDelegate callback) {
    rn.Http.async(() -> json(rn.Http.call("GET", "/reports/exists?proovCode=" + rn.Http.q(ref), null)).get("exist").getAsBoolean(),
        callback::reportExist, callback::reportExistError);
  }

  /**
   * existSync return true if the reference exist. This method is synchronous and can block the ui thread.
   * @param ref a <code>String ref</code>
   * @return a <code>boolean</code>
   */
  public static native boolean existSync(String ref) throws Exception;

  /**
   * extract returns a list of the <code>Process</code> needed to update the report associated with the full <code>Struct</code>.
   * @param report a <code>Struct *Struct</code>
   * @param free a <code>boolean</code>
   * @param required a <code>boolean</code>
   * @param withImage a <code>boolean</code>
   * @return a <code>ProcessStateList</code>
   */
  public static native ProcessStateList extract(Struct report, boolean free, boolean required, boolean withImage);

  /**
   * extractAll returns a <code>ProcessStateList</code> containing all the parts of the report.
   * @param report a <code>Struct *Struct</code>
   * @return a <code>ProcessStateList</code>
   */
  public static native ProcessStateList extractAll(Struct report);

  /**
   * extractFree returns a <code>ProcessStateList</code> containing all the parts of a free report.
   * @param report a <code>Struct *Struct</code>
   * @return a <code>ProcessStateList</code>
   */
  public static native ProcessStateList extractFree(Struct report);

  /**
   * extractFreeDropoff
   * @param report a <code>Struct *Struct</code>
   * @return a <code>ProcessStateList</code>
   */
  public static native ProcessStateList extractFreeDropoff(Struct report);

  /**
   * extractFreeDropoffWithImage
   * @param report a <code>Struct *Struct</code>
   * @return a <code>ProcessStateList</code>
   */
  public static native ProcessStateList extractFreeDropoffWithImage(Struct report);

  /**
   * extractFreeForDropoff
   * @param report a <code>Struct *Struct</code>
   * @return a <code>ProcessStateList</code>
   */
  public static native ProcessStateList extractFreeForDropoff(Struct report);

  /**
   * extractFreeWithImage
   * @param report a <code>Struct *Struct</code>
   * @return a <code>ProcessStateList</code>
   */
  public static native ProcessStateList extractFreeWithImage(Struct report);

  /**
   * extractRequired returns a <code>ProcessStateList</code> containing all the parts of a required report.
   * @param report a <code>Struct *Struct</code>
   * @return a <code>ProcessStateList</code>
   */
  public static native ProcessStateList extractRequired(Struct report);

  /**
   * extractRequiredDropoff
   * @param report a <code>Struct *Struct</code>
   * @return a <code>ProcessStateList</code>
   */
  public static native ProcessStateList extractRequiredDropoff(Struct report);

  /**
   * extractRequiredDropoffWithImage
   * @param report a <code>Struct *Struct</code>
   * @return a <code>ProcessStateList</code>
   */
  public static native ProcessStateList extractRequiredDropoffWithImage(Struct report);

  /**
   * extractRequiredWithImage
   * @param report a <code>Struct *Struct</code>
   * @return a <code>ProcessStateList</code>
   */
  public static native ProcessStateList extractRequiredWithImage(Struct report);

  /**
   * extractSignaled
   * @param report a <code>Struct *Struct</code>
   * @return a <code>ProcessStateList</code>
   */
  public static native ProcessStateList extractSignaled(Struct report);

  /**
   * extractToCompare
   * @param report a <code>Struct *Struct</code>
   * @return a <code>ProcessStateList</code>
   */
  public static native ProcessStateList extractToCompare(Struct report);

  /**
   * getCurrent returns actual current report
   * @return a <code>Struct</code>
   */
  public static synchronized Struct getCurrent() {
    if (current == null) {
      // Restores the report saved by saveTemp (e.g. after the process was restarted).
      java.io.File f = tempFile();
      if (f.isFile()) {
        try {
          setCurrent(newByStringReport(new String(java.nio.file.Files.readAllBytes(f.toPath()), java.nio.charset.StandardCharsets.UTF_8)));
        } catch (Exception e) {
          f.delete();
        }
      }
    }
    return current;
  }

  private static Struct current;

  /**
   * Makes r the report currently open (null: none). The loaders (getProovCode, getFromTemplate...)
   * call it with the report they parsed.
   */
  public static synchronized void setCurrent(Struct r) {
    if (r != null) r.link();
    current = r;
  }

  /** File holding the current report saved by saveTemp. */
  static java.io.File tempFile() {
    return new java.io.File(utils.Utils.getHomePath(), "report_current.json");
  }

  static void writeTemp(Struct r) {
    try {
      java.nio.file.Files.write(tempFile().toPath(), r.getTempJson());
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** Writes a picture under the core's folder and returns its path. */
  static String writePicture(byte[] data) throws Exception {
    if (data == null || data.length == 0) {
      throw new Exception("empty image");
    }
    java.io.File dir = new java.io.File(utils.Utils.getHomePath(), "pictures");
    dir.mkdirs();
    java.io.File f = new java.io.File(dir, java.util.UUID.randomUUID() + ".jpg");
    java.nio.file.Files.write(f.toPath(), data);
    return f.getPath();
  }

  /** Deletes a picture written by writePicture; "" is ignored. */
  static void deletePicture(String path) {
    if (path != null && !path.isEmpty()) new java.io.File(path).delete();
  }

  /** Local path of a downloaded picture given by its key (s3image cache); "" for no key. */
  static String keyPath(String key) {
    if (key == null || key.isEmpty()) return "";
    return new java.io.File(new java.io.File(utils.Utils.getHomePath(), s3image.S3image.CACHES3_NAME), key).getPath();
  }

  /** The form of the dates this core writes, the one the SDK reads (DateUtils.fromIso). */
  static final java.time.format.DateTimeFormatter DATE = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

  /** Unix seconds of an ISO-8601 date (or one in DATE's form), 0 when empty or unreadable. */
  public static long unix(String date) {
    if (date == null || date.isEmpty()) return 0;
    try {
      return java.time.OffsetDateTime.parse(date).toEpochSecond();
    } catch (Exception e) {
      try {
        return java.time.OffsetDateTime.parse(date, DATE).toEpochSecond();
      } catch (Exception e2) {
        return 0;
      }
    }
  }

  /**
   * getCurrentStr returns actual current report encode in and <code>String</code> in json format
   * @return a <code>String</code>
   */
  public static String getCurrentStr() {
    Struct r = getCurrent();
    return r == null ? "" : wprv.Json.GSON.toJson(r);
  }

  /**
   * getFromTemplate returns a report filled with the informations detailed in a template
   * @param includeUrl a <code>boolean includeUrl</code>
   * @param templateId a <code>long templateId</code> the id of the template
   * @param callback The callback to get response
   */
  public static void getFromTemplate(boolean includeUrl, long templateId, FullDelegate callback) {
    full("POST", "/templates/" + templateId + "/report", null, callback);
  }

  /**
   * getFromTemplateWithFields returns a report fills with informations of the template and changes with the fields
   * @param templateId a <code>long templateId</code> the id of the template
   * @param fields a <code>String</code> using to update the template
   * @param callback The call back to get the response and the report
   */
  public static void getFromTemplateWithFields(long templateId, String fields, FullDelegate callback) {
    com.google.gson.JsonObject body = new com.google.gson.JsonObject();
    body.addProperty("fields", fields);
    full("POST", "/templates/" + templateId + "/report", body.toString(), callback);
  }

  /**
   * getItemList list reports related to an item
   * @param itemId a <code>long itemId</code>
   * @param filter a <code>String filter</code>: the states, comma separated
   * @param sort a <code>String sort</code>: the search text (callers pass it here)
   * @param offset a <code>long offset</code>
   * @param limit a <code>long limit</code>
   * @param callback The callback to get response
   */
  public static void getItemList(long itemId, String filter, String sort, long offset, long limit, ListDelegate callback) {
    list("/items/" + itemId + "/reports", filter, sort, offset, limit, callback);
  }

  /**
   * getItemListSync list reports related to an item
   * @param itemId a <code>long itemId</code>
   * @param filter a <code>String filter</code>
   * @param sort a <code>String sort</code>
   * @param offset a <code>long offset</code>
   * @param limit a <code>long limit</code>
   * @return a <code>List</code>
   * @throws Exception if the params is not correct
   */
  public static native List getItemListSync(long itemId, String filter, String sort, long offset, long limit) throws Exception;

  /**
   * getList return the list of reports through the callback.
   * @param filter a <code>String filter</code>: the state
   * @param sort an <code>String sort</code>: the search text (callers pass it here)
   * @param offset an <code>long offset</code>
   * @param limit an <code>long limit</code>
   * @param callback The callback to get response
   */
  public static void getList(String filter, String sort, long offset, long limit, ListDelegate callback) {
    list("/reports", filter, sort, offset, limit, callback);
  }

  /**
   * getListSync return the list of reports. This method is synchronous and can block the ui thread.
   * @param filter a <code>String filter</code>
   * @param sort an <code>String sort</code>
   * @param offset an <code>long offset</code>
   * @param limit an <code>long limit</code>
   * @return a <code>List</code> containing lists of reports which matches the filters
   * @throws Exception if the params is not correct or server error
   */
  public static native List getListSync(String filter, String sort, long offset, long limit) throws Exception;

  /**
   * getListUpload returns actual list of reports which are actived to upload
   * @return a <code>ListUpload</code>
   */
  public static synchronized ListUpload getListUpload() {
    java.io.File f = ListUpload.file();
    if (listUpload == null || !f.equals(listUploadFile)) {
      listUpload = ListUpload.load(f);
      listUploadFile = f;
    }
    return listUpload;
  }

  private static ListUpload listUpload;
  private static java.io.File listUploadFile;

  /**
   * getMAX_ADDITIONAL_PICTURES return max_additional_pictures
   * @return a <code>long</code>
   */
  public static long getMAX_ADDITIONAL_PICTURES() { return maxAdditionalPictures; }

  private static long maxAdditionalPictures = 3;

  /**
   * getProovCode get proof code of a report not already created
   * @param uTpl a <code>String uTpl</code> uTpl
   * @param callback The callback to get response
   */
  public static void getProovCode(String uTpl, FullDelegate callback) {
    full("GET", "/reports/by-code/" + rn.Http.q(uTpl), null, callback);
  }

  // ---- network: backend requests with the session's token (rn.Http); delegates hear back on a background thread

  static com.google.gson.JsonObject json(String s) { return com.google.gson.JsonParser.parseString(s).getAsJsonObject(); }

  /** A full report from the backend becomes the current one, then goes to the delegate. */
  private static void full(String method, String path, String body, FullDelegate callback) {
    rn.Http.async(() -> {
      Struct r = newByStringReport(rn.Http.call(method, path, body));
      setCurrent(r);
      return r;
    }, callback::onReportFullSuccess, callback::onReportFullError);
  }

  private static void list(String path, String state, String find, long offset, long limit, ListDelegate callback) {
    rn.Http.async(() -> {
      List l = wprv.Json.GSON.fromJson(rn.Http.call("GET", path + "?state=" + rn.Http.q(state) + "&find=" + rn.Http.q(find) + "&offset=" + offset
          + "&limit=" + limit, null), List.class);
      l.link();
      return l;
    }, callback::onReportFindsuccess, callback::onReportFindError);
  }

  /** The vehicle a registration or VIN stands for (GET /vehicles; 404 when the backend knows none). */
  static com.google.gson.JsonObject vehicle(String registration, String vin) throws Exception {
    return json(rn.Http.call("GET", "/vehicles?registration=" + rn.Http.q(registration) + "&vin=" + rn.Http.q(vin), null));
  }

  /**
   * getProovCodeSync get proof code of a report not already created
   * @param uTpl a <code>String uTpl</code> uTpl
   * @return a <code>String</code>
   * @throws Exception exception if the proovCode can't be returning
   */
  public static native String getProovCodeSync(String uTpl) throws Exception;

  /**
   * haveCurrent return true if there is a report currently used in memory
   * @return a <code>boolean</code>
   */
  public static boolean haveCurrent() { return getCurrent() != null; }

  /**
   * newByProovCodeSync create a new report by it's proofcode. This method is synchronous and can block the ui thread.
   * @param proovCode a <code>String</code>
   * @return a <code>Struct</code>
   * @throws Exception if we can't find item or reference is null.
   */
  public static native Struct newByProovCodeSync(String proovCode) throws Exception;

  /**
   * newByStringReport create a new report from an <code>String</code> and return it.
   * @param str a <code>String</code>
   * @return a <code>Struct</code>
   * @throws Exception if we can't unmarshal the item.
   */
  public static Struct newByStringReport(String str) throws Exception {
    Struct r = wprv.Json.GSON.fromJson(str, Struct.class);
    if (r == null) {
      throw new Exception("empty report");
    }
    r.link();
    return r;
  }

  /**
   * newByStringTemplate create a new report from an <code>String</code> and return it.
   * @param str a <code>String</code>
   * @return a <code>Struct</code>
   * @throws Exception if we can't unmarshal the item.
   */
  public static native Struct newByStringTemplate(String str) throws Exception;

  /**
   * newByTemplate returns a report filled with the informations detailed in a template
   * @param includeUrl a <code>boolean</code>
   * @param templateId a <code>long</code>
   * @return a <code>Struct</code>
   * @throws Exception if we can't get the template
   */
  public static native Struct newByTemplate(boolean includeUrl, long templateId) throws Exception;

  /**
   * newByTemplateWithFields
   * @param templateId a <code>long</code>
   * @param fields a <code>String</code> 
   * @return a <code>Struct</code>
   * @throws Exception if error we can't getting template or update it
   */
  public static native Struct newByTemplateWithFields(long templateId, String fields) throws Exception;

  /**
   * newProcessInfosDamage returns *ProcessInfosDamage to the user
   * @param id a <code>long id</code>
   * @param nameFr a <code>String nameFr</code>
   * @param x1 a <code>double x1</code>
   * @param y1 a <code>double y1</code>
   * @param x2 a <code>double x2</code>
   * @param y2 a <code>double y2</code>
   * @return a <code>ProcessInfosDamages</code>
   */
  public static native ProcessInfosDamages newProcessInfosDamage(long id, String nameFr, double x1, double y1, double x2, double y2);

  /**
   * preparePackageSync create a zip with all images and struct encoded in json
   * @param in report to save
   * @return a <code>String</code>
   * @throws Exception error if we can't package the report
   */
  public static String preparePackageSync(Struct in) throws Exception {
    java.io.File dir = new java.io.File(utils.Utils.getHomePath(), "packages");
    dir.mkdirs();
    Upload u = new Upload();
    u.setKey(java.util.UUID.randomUUID().toString());
    u.setSessionKey(java.util.UUID.randomUUID().toString());
    u.setProovCode(in.getProovCode());
    java.io.File zip = new java.io.File(dir, u.getKey() + ".zip");
    try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(zip))) {
      out.putNextEntry(new java.util.zip.ZipEntry("report.json"));
      out.write(in.getTempJson());
      out.closeEntry();
      for (String path : in.localPictures()) {
        java.io.File f = new java.io.File(path);
        if (f.isFile()) {
          out.putNextEntry(new java.util.zip.ZipEntry("pictures/" + f.getName()));
          out.write(java.nio.file.Files.readAllBytes(f.toPath()));
          out.closeEntry();
        }
      }
    }
    java.security.MessageDigest sha1 = java.security.MessageDigest.getInstance("SHA-1");
    StringBuilder hash = new StringBuilder();
    for (byte b : sha1.digest(java.nio.file.Files.readAllBytes(zip.toPath()))) {
      hash.append(String.format("%02x", b));
    }
    u.setHash(hash.toString());
    u.prepared(in.getTitleTr().isEmpty() ? in.getProovCode() : in.getTitleTr(), zip.getPath());
    getListUpload().add(u);
    return u.getKey();
  }

  /**
   * removeCurrent delete current report in database and clean it memory
   */
  public static synchronized void removeCurrent() {
    current = null;
    tempFile().delete();
  }

  /**
   * restor remove all previews. set nil all parts.
   */
  public static native void restor();

  /**
   * saveReport updates any fields report part, metas and process and update previewPicture
   * @param report a <code>Struct *Struct</code>
   */
  public static void saveReport(Struct report) { report.saveTemp(); }

  /**
   * setMAX_ADDITIONAL_PICTURES update max additional picture
   * @param max a <code>long</code>
   */
  public static void setMAX_ADDITIONAL_PICTURES(long max) { maxAdditionalPictures = max; }

  private static final class proxyVINDelegate implements Seq.Proxy, VINDelegate {
    /**
     * Handle of the native object; it is fixed at construction and shared by every call on this
     * proxy.
     */
    private final int refnum;
    
    /**
     * Adds a native reference each time this object is handed back across the boundary, so the
     * native object stays alive while the other side holds it.
     */
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    /**
     * Registers this wrapper with Seq so the native reference is dropped once the wrapper is
     * collected; a wrapper built without this call would not be tracked.
     */
    proxyVINDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public native void onVINError(Exception err0);
    @Override public native void onVINSuccess();
  }
  /**
   * Native-backed UpdateWithRegistrationDelegate; it uses the same refnum tracking as the other
   * proxies.
   */
  private static final class proxyUpdateWithRegistrationDelegate implements Seq.Proxy, UpdateWithRegistrationDelegate {
    private final int refnum;
    
    /**
     * Each handover across the boundary takes another reference on the shared refnum.
     */
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    /**
     * Tracking at construction links the native object's lifetime to this wrapper.
     */
    proxyUpdateWithRegistrationDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * The registration callbacks are separate from the update callbacks, so a caller may get a
     * lookup error or a not-found result instead of done or an update error.
     */
    @Override public native void onRegistrationError(Exception err0);
    @Override public native void onRegistrationNotFound();
    @Override public native void onUpdateWithRegistrationDone();
    @Override public native void onUpdateWithRegistrationError(Exception err0);
  }
  /**
   * Native-backed SignPartDelegate; a signature upload reports either success or an error.
   */
  private static final class proxySignPartDelegate implements Seq.Proxy, SignPartDelegate {
    private final int refnum;
    
    /**
     * Keeps the native delegate alive while the other side still holds it.
     */
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    /**
     * Ties release of the native reference to collection of this wrapper.
     */
    proxySignPartDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public native void onSignatureUploadError(Exception err0);
    @Override public native void onSignatureUploadSuccess();
  }
  /**
   * Native-backed Photo; every accessor reads state held on the native side, so repeated calls can
   * return different values if that state changes.
   */
  private static final class proxyPhoto implements Seq.Proxy, Photo {
    private final int refnum;
    
    /**
     * Adds a reference each time this photo is passed back across the boundary.
     */
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    /**
     * Registers the wrapper so the native photo is released once the wrapper is collected.
     */
    proxyPhoto(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public native String getDropinPath();
    @Override public native String getDropoffPath();
    @Override public native boolean haveDropin();
    @Override public native boolean haveDropoff();
    @Override public native boolean haveDropoffState();
    @Override public native void removeTemporary();
    @Override public native String titleTr();
    @Override public native String uTplName();
    /**
     * Writes the image bytes and returns a String; a failure arrives as an Exception, not as an
     * empty result.
     */
    @Override public native String writeImage(byte[] data) throws Exception;
  }
  /**
   * Native-backed PDFDownloadDelegate; on success it receives the PDF result as a String.
   */
  private static final class proxyPDFDownloadDelegate implements Seq.Proxy, PDFDownloadDelegate {
    private final int refnum;
    
    /**
     * Keeps the native delegate alive for as long as the other side holds it.
     */
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    /**
     * Native release is tied to garbage collection of this wrapper.
     */
    proxyPDFDownloadDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public native void onPdfDownloadedError(Exception err0);
    @Override public native void onPdfDownloadedSuccess(String _pdf);
  }
  /**
   * Native-backed ListDelegate that carries results of list queries.
   */
  private static final class proxyListDelegate implements Seq.Proxy, ListDelegate {
    private final int refnum;
    
    /**
     * Another reference is taken for each handover across the boundary.
     */
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    /**
     * Registers this wrapper against refnum for lifetime tracking.
     */
    proxyListDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public native void onReportFindError(Exception err0);
    @Override public native void onReportFindsuccess(List list);
  }
  /**
   * Native-backed FullDelegate that is used to deliver a single report or its error.
   */
  private static final class proxyFullDelegate implements Seq.Proxy, FullDelegate {
    private final int refnum;
    
    /**
     * Keeps the native delegate alive while it is held on the other side.
     */
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    /**
     * Ties the native reference to this wrapper's collection.
     */
    proxyFullDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public native void onReportFullError(Exception err0);
    @Override public native void onReportFullSuccess(Struct _report);
  }
  /**
   * Native-backed Field; getAsField, getPart and getReport return objects bound to the same native
   * report, not to detached values.
   */
  private static final class proxyField implements Seq.Proxy, Field {
    private final int refnum;
    
    /**
     * Adds a reference for each handover of this field across the boundary.
     */
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    /**
     * Registers the wrapper so the native field is released when the wrapper is collected.
     */
    proxyField(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public native String dropoffValueF();
    @Override public native Field getAsField();
    @Override public native InfosParameters getParams();
    @Override public native Part getPart();
    @Override public native Struct getReport();
    @Override public native boolean haveDropoff();
    @Override public native boolean isRequire();
    @Override public native String nameF();
    @Override public native String titleTr();
    @Override public native String typeF();
    @Override public native String valueF();
    /**
     * Returns a String result; no exception is declared, so any outcome is reported only through
     * that value.
     */
    @Override public native String writeValue(String v);
  }
  /**
   * Native-backed ExistDelegate; reportExist carries the boolean answer, and a failure arrives
   * through reportExistError.
   */
  private static final class proxyExistDelegate implements Seq.Proxy, ExistDelegate {
    private final int refnum;
    
    /**
     * Keeps the native delegate alive while it is held on the other side.
     */
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    /**
     * Registers this wrapper with Seq for lifetime tracking.
     */
    proxyExistDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public native void reportExist(boolean exist);
    @Override public native void reportExistError(Exception err0);
  }
  /**
   * Native-backed DeleteDelegate for report deletion results.
   */
  private static final class proxyDeleteDelegate implements Seq.Proxy, DeleteDelegate {
    private final int refnum;
    
    /**
     * Adds a reference per handover across the boundary.
     */
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    /**
     * Native release is tied to collection of this wrapper.
     */
    proxyDeleteDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public native void onDeleteError(Exception err0);
    @Override public native void onDeleteSuccess();
  }
  /**
   * Native-backed CloseDelegate for the result of closing a report.
   */
  private static final class proxyCloseDelegate implements Seq.Proxy, CloseDelegate {
    private final int refnum;
    
    /**
     * Keeps the native delegate alive while it is referenced on the other side.
     */
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    /**
     * Registers this wrapper against refnum.
     */
    proxyCloseDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public native void onCloseError(Exception err0);
    @Override public native void onCloseSuccess();
  }
  /**
   * Native-backed ChangeHandler; onChange receives the difference as a Change object.
   */
  private static final class proxyChangeHandler implements Seq.Proxy, ChangeHandler {
    private final int refnum;
    
    /**
     * Takes another reference for each handover across the boundary.
     */
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    /**
     * Ties the native handler's lifetime to this wrapper.
     */
    proxyChangeHandler(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public native void onChange(Change diff);
  }
}
