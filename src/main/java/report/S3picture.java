/*
 * Holds a picture's path, temporary name and delete flag in plain Java fields, while cachedPath,
 * havePath and writeImage are native calls reached through the Seq reference number this object
 * registers. equals, hashCode and toString cover the same three fields, so two instances with
 * equal values compare equal whatever their reference numbers.
 */
package report;

import go.Seq;

import java.util.Arrays;

/**
 * <code>S3picture</code> object.
 */
public final class S3picture implements Seq.Proxy {
  static {
    // Loading this class first loads Report, whose static block touches the packages the report
    // code depends on.
    Report.touch();
  }
  
  private final int refnum;
  
  /**
   * Registers one more reference to this object with Seq and returns its number.
   */
  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  /**
   * Wraps an object that already has a reference number and registers it with Seq so it stays
   * tracked.
   */
  S3picture(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  
  /** Creates a new instance of S3picture. */
  public S3picture() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
  
  public native String cachedPath();
  
  private boolean needToDelete;
  public final boolean getNeedToDelete() { return needToDelete; }

  private String path = "";
  public final String getPath() { return path; }

  private String tempName = "";
  public final String getTempName() { return tempName; }

  public native boolean havePath();

  public final void setNeedToDelete(boolean v) { this.needToDelete = v; }

  public final void setPath(String v) { this.path = v; }

  public final void setTempName(String v) { this.tempName = v; }

  /**
   * writeImage writes the bytes of an image.
   * @param buff a <code>byte[] buff</code> bytes of the image
   * @return a <code>String</code>
   * @throws Exception when the image can't be written
   */
  public native String writeImage(byte[] buff) throws Exception;
  
  private static int __New() { return 0; }
  
  public boolean equals(Object o) {
    if ((o == null) || !(o instanceof S3picture)) {
      return false;
    }
    S3picture that = (S3picture)(o);
    
    { // Path
      String x = this.getPath();
      String y = that.getPath();
      // Null-safe check: two null paths match, but a null path and an empty one do not.
      if (x == null) {
        if (y != null) {
          return false;
        }
      } else if (!x.equals(y)) {
        return false;
      }
    }
    
    { // TempName
      String x = this.getTempName();
      String y = that.getTempName();
      if (x == null) {
        if (y != null) {
          return false;
        }
      } else if (!x.equals(y)) {
        return false;
      }
    }
    
    { // NeedToDelete
      // Boolean
      if (this.getNeedToDelete() != that.getNeedToDelete()) {
        return false;
      }
    }
    
    return true;
  }
  
  public int hashCode() {
    // Hashes the same three fields equals compares, so equal objects get equal hashes.
    return Arrays.hashCode(new Object[] {getPath(), getTempName(), getNeedToDelete()});
  }
  
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("S3picture").append("{");
    b.append("Path:").append(getPath()).append(",");
    b.append("TempName:").append(getTempName()).append(",");
    // Every field is followed by a comma, e.g.
    // "S3picture{Path:a.jpg,TempName:,NeedToDelete:false,}".
    b.append("NeedToDelete:").append(getNeedToDelete()).append(",");
    return b.append("}").toString();
  }
}
