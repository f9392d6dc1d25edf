/*
 * Holds the profile and session state of one user, together with the calls that change it through
 * the backend. The asynchronous methods hand their work to rn.Http.async and report to a delegate;
 * most send failures through User.fail, which chooses timeout, lock or error, while refresh
 * reports straight to its own delegate. testPin, save and refresh make the backend's answer the
 * current user through User, while updateCell edits this instance in place. Whenever a user is
 * kept through User.store, its accessToken is overwritten with the session's token first, which is
 * what isLogged later reads.
 */
package user;

import go.Seq;

public final class Struct implements Seq.Proxy {
    private final int refnum;

    static { User.touch(); }

    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Struct(int ref) { this.refnum = ref; Seq.trackGoRef(refnum, this); }

    /**
     * A new instance has empty strings, zero numbers and false flags, so isLogged reports it as
     * logged out and isMaster as a master, because enterpriseId 0 passes that test.
     */
    public Struct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    /**
     * Compared with enterpriseId by isMaster; for example, id 42 with enterpriseId 42 makes this
     * user the owner of its enterprise.
     */
    private long id;
    public final long getId() { return id; }
    public final void setId(long v) { this.id = v; }

    private String username = "";
    public final String getUsername() { return username; }
    public final void setUsername(String v) { this.username = v; }

    private String email = "";
    public final String getEmail() { return email; }
    public final void setEmail(String v) { this.email = v; }

    private String type = "";
    public final String getType() { return type; }
    public final void setType(String v) { this.type = v; }

    private String firstName = "";
    public final String getFirstName() { return firstName; }
    public final void setFirstName(String v) { this.firstName = v; }

    private String lastName = "";
    public final String getLastName() { return lastName; }
    public final void setLastName(String v) { this.lastName = v; }

    private String cell = "";
    public final String getCell() { return cell; }
    public final void setCell(String v) { this.cell = v; }

    private String primaryColor = "";
    public final String getPrimaryColor() { return primaryColor; }
    public final void setPrimaryColor(String v) { this.primaryColor = v; }

    private String address = "";
    public final String getAddress() { return address; }
    public final void setAddress(String v) { this.address = v; }

    /**
     * Set to false by updateCell; it changes only when testPin makes the backend's answer the
     * current user.
     */
    private boolean cellCertified;
    public final boolean getCellCertified() { return cellCertified; }
    public final void setCellCertified(boolean v) { this.cellCertified = v; }

    private boolean enterprise;
    public final boolean getEnterprise() { return enterprise; }
    public final void setEnterprise(boolean v) { this.enterprise = v; }

    /**
     * For isMaster, 0 means the user has no enterprise; any other value must equal id, so
     * enterpriseId 7 with id 42 gives false.
     */
    private long enterpriseId;
    public final long getEnterpriseId() { return enterpriseId; }
    public final void setEnterpriseId(long v) { this.enterpriseId = v; }

    /**
     * Numeric key that downloadProfilPicture passes to Cachedimage.get; User.uploadProfilPicture
     * copies it from the backend's answer onto the current user.
     */
    private long picture;
    public final long getPicture() { return picture; }
    public final void setPicture(long v) { this.picture = v; }

    private long imageReport;
    public final long getImageReport() { return imageReport; }
    public final void setImageReport(long v) { this.imageReport = v; }

    /**
     * User.store and User.reloadFormCache replace this with the access token of the session's
     * UserTokenStruct, so a value set here directly does not survive storing; isLogged only checks
     * that it is non-null and non-empty.
     */
    private String accessToken = "";
    public final String getAccessToken() { return accessToken; }
    public final void setAccessToken(String v) { this.accessToken = v; }

    private String cryptoKey = "";
    public final String getCryptoKey() { return cryptoKey; }
    public final void setCryptoKey(String v) { this.cryptoKey = v; }

    private String company = "";
    public final String getCompany() { return company; }
    public final void setCompany(String v) { this.company = v; }

    private String lang = "";
    public final String getLang() { return lang; }
    public final void setLang(String v) { this.lang = v; }

    private String country = "";
    public final String getCountry() { return country; }
    public final void setCountry(String v) { this.country = v; }

    private boolean multipleAuth;
    public final boolean getMultipleAuth() { return multipleAuth; }
    public final void setMultipleAuth(boolean v) { this.multipleAuth = v; }

    private String webview = "";
    public final String getWebview() { return webview; }
    public final void setWebview(String v) { this.webview = v; }

    public native void changePassword(String id0, String id1, Delegate id2);

    /** Checks the code sent by SMS (updateCell); the user then has a certified phone number. */
    public void testPin(String id0, Delegate id1) {
        // The error lambda passes any exception it receives to User.fail, so the delegate hears of
        // it as a timeout, a lock or an error.
        rn.Http.async(() -> {
            // The JSON answer is parsed into a new Struct that becomes the current user; with null
            // tokens the session's tokens are kept, and their access token is copied onto the
            // parsed user.
            User.setCurrent(wprv.Json.GSON.fromJson(rn.Http.call("POST", "/users/me/cell/verify",
                    rn.Http.object("pin", id0)), Struct.class), null);
            // Reports User.getCurrent, that is, the parsed answer; this instance is left as it
            // was.
            id1.onUserSuccess(User.getCurrent());
        }, e -> User.fail(id1, e));
    }

    public native void testPinSync(String id0) throws Exception;

    public void downloadProfilPicture(cachedimage.Delegate id0) {
        // Uses the picture key as it stands at call time; id0 is handed to Cachedimage, which
        // reports the outcome to it.
        cachedimage.Cachedimage.get(picture, "", id0);
    }

    /** Sets the phone number, not certified until the code the backend sends by SMS is tested (testPin). */
    public void updateCell(String id0, Delegate id1) {
        rn.Http.async(() -> {
            // The number is written locally only after the POST returns; if the call throws, this
            // instance stays untouched and the delegate is told through User.fail.
            rn.Http.call("POST", "/users/me/cell", rn.Http.object("cell", id0));
            setCell(id0);
            // The new number starts out unverified, whatever the old one's state was; only a later
            // testPin can certify it.
            setCellCertified(false);
            // Reports this very instance. Nothing goes through User.store here, so the session
            // kept on disk holds the previous number until saveLocal or another store runs.
            id1.onUserSuccess(this);
        }, e -> User.fail(id1, e));
    }

    public native void updateCellSync(String id0) throws Exception;

    public native String toJson() throws Exception;

    public native boolean loadFromString(String id0);

    public native boolean refreshSync() throws Exception;

    public native void saveSync() throws Exception;

    /** Keeps this user as the current one, on disk too (User.getCurrent after a restart). */
    public void saveLocal() { User.store(this, null); }

    public native long getOwner();

    public native String getCKey();

    /** A session is open: the user has an access token. */
    public boolean isLogged() { return accessToken != null && !accessToken.isEmpty(); }

    /** The master of the account: a user on its own, or the owner of its enterprise. */
    public boolean isMaster() { return enterpriseId == 0 || enterpriseId == id; }

    /** The current rights are premium (rights.Rights.PREMIUM). */
    public boolean isPremium() { return rights.Rights.getCurrent().isPremium(); }

    /**
     * The trim removes the joining space when one part is empty; for example, first name Ana with
     * an empty last name gives Ana, and two empty names give an empty result.
     */
    public String getFullName() { return (firstName + " " + lastName).trim(); }

    /**
     * Unlike testPin, updateCell and save, failures go straight to refreshError without User.fail,
     * so no timeout or lock distinction is made.
     */
    public void refresh(RefreshDelegate id0) {
        rn.Http.async(() -> {
            // The GET answer is read as a whole User.Session; User.opened first loads the
            // translations, then makes its user current (keeping the session's tokens if the
            // answer has none) and sets the rights from it.
            User.opened(wprv.Json.GSON.fromJson(rn.Http.call("GET", "/users/me", null), User.Session.class));
            id0.refreshSuccess(User.getCurrent());
        }, id0::refreshError);
    }

    /** Sends the profile (names, company, language...) and keeps what the backend answers. */
    public void save(Delegate id0) {
        rn.Http.async(() -> {
            // Only these six profile fields are sent; cell is changed through updateCell instead.
            String profile = rn.Http.object("firstName", firstName, "lastName", lastName, "company", company, "lang", lang,
                    "country", country, "address", address);
            // The answer replaces the current user, so the delegate sees the backend's version of
            // the profile while this instance keeps the values it sent.
            User.setCurrent(wprv.Json.GSON.fromJson(rn.Http.call("PUT", "/users/me", profile), Struct.class), null);
            id0.onUserSuccess(User.getCurrent());
        }, e -> User.fail(id0, e));
    }

    /**
     * Compares all 21 fields, the access token and crypto key among them, and returns at the first
     * difference; refnum is left out.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Struct)) {
            return false;
        }
        Struct that = (Struct)o;
        { long a = this.getId(), b = that.getId(); if (a != b) { return false; } }
        { String a = this.getUsername(), b = that.getUsername(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { String a = this.getEmail(), b = that.getEmail(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { String a = this.getType(), b = that.getType(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { String a = this.getFirstName(), b = that.getFirstName(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { String a = this.getLastName(), b = that.getLastName(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { String a = this.getCell(), b = that.getCell(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { String a = this.getPrimaryColor(), b = that.getPrimaryColor(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { String a = this.getAddress(), b = that.getAddress(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { boolean a = this.getCellCertified(), b = that.getCellCertified(); if (a != b) { return false; } }
        { boolean a = this.getEnterprise(), b = that.getEnterprise(); if (a != b) { return false; } }
        { long a = this.getEnterpriseId(), b = that.getEnterpriseId(); if (a != b) { return false; } }
        { long a = this.getPicture(), b = that.getPicture(); if (a != b) { return false; } }
        { long a = this.getImageReport(), b = that.getImageReport(); if (a != b) { return false; } }
        { String a = this.getAccessToken(), b = that.getAccessToken(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { String a = this.getCryptoKey(), b = that.getCryptoKey(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { String a = this.getCompany(), b = that.getCompany(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { String a = this.getLang(), b = that.getLang(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { String a = this.getCountry(), b = that.getCountry(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { boolean a = this.getMultipleAuth(), b = that.getMultipleAuth(); if (a != b) { return false; } }
        { String a = this.getWebview(), b = that.getWebview(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        return true;
    }

    @Override public int hashCode() {
        // Boxes the same 21 fields, in the same order as equals, so equal users always hash alike.
        return java.util.Arrays.hashCode(new Object[] {getId(), getUsername(), getEmail(), getType(), getFirstName(), getLastName(), getCell(), getPrimaryColor(), getAddress(), getCellCertified(), getEnterprise(), getEnterpriseId(), getPicture(), getImageReport(), getAccessToken(), getCryptoKey(), getCompany(), getLang(), getCountry(), getMultipleAuth(), getWebview()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Struct").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Username:").append(getUsername()).append(",");
        b.append("Email:").append(getEmail()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("FirstName:").append(getFirstName()).append(",");
        b.append("LastName:").append(getLastName()).append(",");
        b.append("Cell:").append(getCell()).append(",");
        b.append("PrimaryColor:").append(getPrimaryColor()).append(",");
        b.append("Address:").append(getAddress()).append(",");
        b.append("CellCertified:").append(getCellCertified()).append(",");
        b.append("Enterprise:").append(getEnterprise()).append(",");
        b.append("EnterpriseId:").append(getEnterpriseId()).append(",");
        b.append("Picture:").append(getPicture()).append(",");
        b.append("ImageReport:").append(getImageReport()).append(",");
        b.append("AccessToken:").append(getAccessToken()).append(",");
        b.append("CryptoKey:").append(getCryptoKey()).append(",");
        b.append("Company:").append(getCompany()).append(",");
        b.append("Lang:").append(getLang()).append(",");
        b.append("Country:").append(getCountry()).append(",");
        b.append("MultipleAuth:").append(getMultipleAuth()).append(",");
        b.append("Webview:").append(getWebview()).append(",");
        // Every field up to Webview is followed by a comma, so the output always ends with a comma
        // before the closing brace.
        return b.append("}").toString();
    }
}
