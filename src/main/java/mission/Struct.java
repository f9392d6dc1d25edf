/*
 * Holds one mission as plain fields: identifiers, text, nested geoloc, report and user structs, a
 * logo key, and a dueDate string kept beside the fields. downloadPictureMission hands userLogo to
 * cachedimage.Cachedimage.get, which reports to the given listener. getDueDateUnix turns dueDate
 * into Unix seconds by trying three parsers in turn. equals, hashCode and toString cover the
 * eleven fields that have getters and leave dueDate out, so two missions that differ only in due
 * date compare equal.
 */
package mission;

import cachedimage.Delegate;

import go.Seq;

import java.util.Arrays;

import report.Report;

// Struct is the object representing a mission.
public final class Struct implements Seq.Proxy {
    static {
        // Loading this class runs Mission's static block first, so the Report, User, Geoloc and
        // other packages it touches are initialised before getDueDateUnix calls Report.unix.
        mission.Mission.touch();
    }
    
    /**
     * The refnum is fixed at construction; incRefnum registers one more reference with Seq and
     * returns this number.
     */
    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    // --- Struct fields ---

    private long id;
    public final long getId() { return id; }

    public final void setId(long v) { this.id = v; }

    private String email = "";
    public final String getEmail() { return email; }

    public final void setEmail(String v) { this.email = v; }

    private String proovCode = "";
    public final String getProovCode() { return proovCode; }

    public final void setProovCode(String v) { this.proovCode = v; }

    private String title = "";
    public final String getTitle() { return title; }

    public final void setTitle(String v) { this.title = v; }

    private String description = "";
    public final String getDescription() { return description; }

    public final void setDescription(String v) { this.description = v; }

    /**
     * The nested struct fields start as null, unlike the string fields, which start empty; equals,
     * hashCode and toString handle null for each of them.
     */
    private geoloc.Struct geoloc;
    public final geoloc.Struct getGeoloc() { return geoloc; }

    public final void setGeoloc(geoloc.Struct v) { this.geoloc = v; }

    private long owner;
    public final long getOwner() { return owner; }

    public final void setOwner(long v) { this.owner = v; }

    private report.Struct report;
    public final report.Struct getReport() { return report; }

    public final void setReport(report.Struct v) { this.report = v; }

    /**
     * This is the key that downloadPictureMission passes to cachedimage.Cachedimage.get, together
     * with an empty second argument.
     */
    private long userLogo;
    public final long getUserLogo() { return userLogo; }

    public final void setUserLogo(long v) { this.userLogo = v; }

    private user.Struct ownerInfos;
    public final user.Struct getOwnerInfos() { return ownerInfos; }

    public final void setOwnerInfos(user.Struct v) { this.ownerInfos = v; }

    private user.Struct receivedInfos;
    public final user.Struct getReceivedInfos() { return receivedInfos; }

    public final void setReceivedInfos(user.Struct v) { this.receivedInfos = v; }

    // --- Constructors ---

    public Struct() {
        // Takes its refnum from __New and then registers this object with Seq under it.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * This package-private constructor adopts a refnum issued elsewhere instead of calling __New,
     * then registers with Seq.
     */
    Struct(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    // --- Methods ---

    // DownloadPictureMission downloads the mission's picture through the listener
    public void downloadPictureMission(Delegate listener) { cachedimage.Cachedimage.get(userLogo, "", listener); }

    // GetDueDateUnix returns the due date converted to Unix format
    /** The due date (JSON key "dueDate", ISO 8601) in Unix seconds; 0 when there is none. */
    public long getDueDateUnix() {
        // A null or empty dueDate means there is no due date, and the method returns 0 without any
        // parsing.
        if (dueDate == null || dueDate.isEmpty()) {
            return 0;
        }
        try {
            // First attempt: a full timestamp with a zone offset, in the pattern
            // yyyy-MM-ddTHH:mm:ss+hh:mm, converted to seconds since the epoch with that offset
            // applied.
            return java.time.OffsetDateTime.parse(dueDate).toEpochSecond();
        } catch (java.time.format.DateTimeParseException e) {
            // Second attempt: Report.unix. A nonzero result is returned, and a result of 0 sends
            // the text on to the date-only parser below.
            long unix = Report.unix(dueDate);
            if (unix != 0) return unix;
            // Last attempt: a bare date in the pattern yyyy-MM-dd, taken at midnight UTC. If this
            // parse also fails, its DateTimeParseException is unchecked and propagates to the
            // caller.
            return java.time.LocalDate.parse(dueDate).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond();
        }
    }

    // Held beside the fields.
    private String dueDate = "";

    // GetReportTr returns the translated string of the Report
    public native String getReportTr();

    // GetStartDateUnix returns the start date converted to Unix format
    public native long getStartDateUnix();

    // HaveLogo returns true if the mission has a logo for the user
    public native boolean haveLogo();

    // ToJSON returns a JSON string representation of a Struct
    public native String toJson();

    @Override
    public boolean equals(Object o) {
        // Fields are compared in declaration order, stopping at the first difference: primitives
        // by value, strings null-safely, and the geoloc, report and user structs through their own
        // equals.
        if (o == null || !(o instanceof Struct)) {
            return false;
        }
        Struct that = (Struct) o;
        if (this.getId() != that.getId()) {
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
        String thisProovCode = this.getProovCode();
        String thatProovCode = that.getProovCode();
        if (thisProovCode == null) {
            if (thatProovCode != null) {
                return false;
            }
        } else if (!thisProovCode.equals(thatProovCode)) {
            return false;
        }
        String thisTitle = this.getTitle();
        String thatTitle = that.getTitle();
        if (thisTitle == null) {
            if (thatTitle != null) {
                return false;
            }
        } else if (!thisTitle.equals(thatTitle)) {
            return false;
        }
        String thisDescription = this.getDescription();
        String thatDescription = that.getDescription();
        if (thisDescription == null) {
            if (thatDescription != null) {
                return false;
            }
        } else if (!thisDescription.equals(thatDescription)) {
            return false;
        }
        geoloc.Struct thisGeoloc = this.getGeoloc();
        geoloc.Struct thatGeoloc = that.getGeoloc();
        if (thisGeoloc == null) {
            if (thatGeoloc != null) {
                return false;
            }
        } else if (!thisGeoloc.equals(thatGeoloc)) {
            return false;
        }
        if (this.getOwner() != that.getOwner()) {
            return false;
        }
        report.Struct thisReport = this.getReport();
        report.Struct thatReport = that.getReport();
        if (thisReport == null) {
            if (thatReport != null) {
                return false;
            }
        } else if (!thisReport.equals(thatReport)) {
            return false;
        }
        if (this.getUserLogo() != that.getUserLogo()) {
            return false;
        }
        user.Struct thisInfo = this.getOwnerInfos();
        user.Struct thatInfo = that.getOwnerInfos();
        if (thisInfo == null) {
            if (thatInfo != null) {
                return false;
            }
        } else if (!thisInfo.equals(thatInfo)) {
            return false;
        }
        user.Struct thisReceivedInfo = this.getReceivedInfos();
        user.Struct thatReceivedInfo = that.getReceivedInfos();
        if (thisReceivedInfo == null) {
            if (thatReceivedInfo != null) {
                return false;
            }
        } else if (!thisReceivedInfo.equals(thatReceivedInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same eleven fields as equals, in the same order; nested structs contribute
        // their own hashCode, and nulls contribute 0.
        return Arrays.hashCode(new Object[]{getId(), getEmail(), getProovCode(), getTitle(), getDescription(), getGeoloc(), getOwner(), getReport(), getUserLogo(), getOwnerInfos(), getReceivedInfos()});
    }

    @Override
    public String toString() {
        // Nested structs appear through their own toString, or as null when unset; every field is
        // followed by a comma, the last one included.
        StringBuilder b = new StringBuilder();
        b.append("Struct").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Email:").append(getEmail()).append(",");
        b.append("ProovCode:").append(getProovCode()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        b.append("Description:").append(getDescription()).append(",");
        b.append("Geoloc:").append(getGeoloc()).append(",");
        b.append("Owner:").append(getOwner()).append(",");
        b.append("Report:").append(getReport()).append(",");
        b.append("UserLogo:").append(getUserLogo()).append(",");
        b.append("OwnerInfos:").append(getOwnerInfos()).append(",");
        b.append("ReceivedInfos:").append(getReceivedInfos()).append(",");
        return b.append("}").toString();
    }
}
