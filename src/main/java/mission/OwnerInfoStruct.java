/*
 * Holds four text fields about the owner of a mission: first name, last name, email and cell
 * number. Each starts as an empty string and changes only through its setter. equals, hashCode and
 * toString all read the same four fields through their getters, so two instances with equal field
 * values compare equal and hash alike, whatever their refnum.
 */
package mission;

import go.Seq;

import java.util.Arrays;

// OwnerInfo contain informations related to the user, the owner of the mission
public final class OwnerInfoStruct implements Seq.Proxy {
    static {
        // Loading this class runs Mission's static block, which initialises the packages Mission
        // depends on before any instance is used.
        mission.Mission.touch();
    }
    
    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    /**
     * This package-private constructor adopts a refnum supplied by the caller and registers this
     * object with Seq under it; the public constructor takes its refnum from __New instead.
     */
    OwnerInfoStruct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    // --- Struct fields ---
    
    private String firstName = "";
    public final String getFirstName() { return firstName; }
    public final void setFirstName(String v) { this.firstName = v; }
    
    private String lastName = "";
    public final String getLastName() { return lastName; }
    public final void setLastName(String v) { this.lastName = v; }
    
    private String email = "";
    public final String getEmail() { return email; }
    public final void setEmail(String v) { this.email = v; }
    
    private String cell = "";
    public final String getCell() { return cell; }
    public final void setCell(String v) { this.cell = v; }
    
    // --- Constructors ---
    
    public OwnerInfoStruct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static int __New() { return 0; }
    
    // --- Methods ---
    
    @Override public boolean equals(Object o) {
        // A null argument already fails the instanceof test, and because the class is final only
        // an OwnerInfoStruct passes it.
        if (o == null || !(o instanceof OwnerInfoStruct)) {
            return false;
        }
        OwnerInfoStruct that = (OwnerInfoStruct)o;
        String thisFirstName = this.getFirstName();
        String thatFirstName = that.getFirstName();
        // The setters accept null, so each field is compared null-safely: two nulls match, a null
        // never matches a string, and otherwise String.equals decides. The same pattern repeats
        // for lastName, email and cell.
        if (thisFirstName == null) {
            if (thatFirstName != null) {
                return false;
            }
        } else if (!thisFirstName.equals(thatFirstName)) {
            return false;
        }
        String thisLastName = this.getLastName();
        String thatLastName = that.getLastName();
        if (thisLastName == null) {
            if (thatLastName != null) {
                return false;
            }
        } else if (!thisLastName.equals(thatLastName)) {
            return false;
        }
        String thisEmail = this.getEmail();
        String thatEmail = that.getEmail();
        if (thisEmail == null) {
            if (thatEmail != null) {
                return false;
            }
        } else if (!thisEmail.equals(thatEmail)) {
            return false;
        }
        String thisCell = this.getCell();
        String thatCell = that.getCell();
        if (thisCell == null) {
            if (thatCell != null) {
                return false;
            }
        } else if (!thisCell.equals(thatCell)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Arrays.hashCode hashes a null field as 0, which agrees with equals treating two nulls as
        // equal.
        return Arrays.hashCode(new Object[] {getFirstName(), getLastName(), getEmail(), getCell()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OwnerInfoStruct").append("{");
        b.append("FirstName:").append(getFirstName()).append(",");
        b.append("LastName:").append(getLastName()).append(",");
        b.append("Email:").append(getEmail()).append(",");
        b.append("Cell:").append(getCell()).append(",");
        return b.append("}").toString();
    }
}
