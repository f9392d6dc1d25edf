/*
 * Holds one affiliation code record: a numeric id, the code string, contact email and phone, and
 * long keys for the title, descriptions and logo. The Tr getters turn those keys into text through
 * Translations.tr, and getLogo turns the logo key into a cached image file. Affiliation creates
 * instances by Gson parsing or, in remove, through the public constructor and setCode. equals,
 * hashCode and toString cover the same nine fields, so records with equal fields compare equal and
 * hash alike whatever their refnum.
 */
package affiliation;

import cachedimage.Delegate;

import go.Seq;

import java.util.Arrays;

public final class AffiliationCode implements Seq.Proxy {
    
    static {
        // Initialize all imported Go packages.
        Affiliation.touch();
    }
    
    /**
     * Number registered with Seq when the object is built. incRefnum returns the same value after
     * asking Seq to increment its count.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing refnum and registers this object with Seq under it. It is package-private,
     * so only code in this package can call it.
     */
    AffiliationCode(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Public no-argument constructor, also the one Gson uses when parsing. refnum comes from
     * __New.
     */
    public AffiliationCode() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AffiliationCode)) {
            return false;
        }
        AffiliationCode that = (AffiliationCode)o;
        // The long fields are compared as plain values. The strings are null-checked because the
        // setters accept null, even though the fields start as "".
        if (this.getId() != that.getId()) {
            return false;
        }
        String thisCode = this.getCode();
        String thatCode = that.getCode();
        // Two null codes count as equal, but null and "" do not.
        if (thisCode == null) {
            if (thatCode != null) {
                return false;
            }
        } else if (!thisCode.equals(thatCode)) {
            return false;
        }
        if (this.getTitle() != that.getTitle()) {
            return false;
        }
        if (this.getDescription() != that.getDescription()) {
            return false;
        }
        if (this.getLogoId() != that.getLogoId()) {
            return false;
        }
        if (this.getActivationDescription() != that.getActivationDescription()) {
            return false;
        }
        if (this.getRemoveDescription() != that.getRemoveDescription()) {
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
        String thisPhone = this.getPhone();
        String thatPhone = that.getPhone();
        if (thisPhone == null) {
            if (thatPhone != null) {
                return false;
            }
        } else if (!thisPhone.equals(thatPhone)) {
            return false;
        }
        return true;
    }
    
    // hashCode of all public fields of AffiliationCode.
    @Override public int hashCode() {
        // The longs are boxed to Long, and Arrays.hashCode mixes all nine values in field order,
        // matching exactly what equals compares.
        return Arrays.hashCode(new Object[] { getId(), getCode(), getTitle(), getDescription(), getLogoId(), getActivationDescription(), getRemoveDescription(), getEmail(), getPhone() });
    }
    
    // String support struct debugging, pretty-prints all public fields of AffiliationCode.
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AffiliationCode").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Code:").append(getCode()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        b.append("Description:").append(getDescription()).append(",");
        b.append("LogoId:").append(getLogoId()).append(",");
        b.append("ActivationDescription:").append(getActivationDescription()).append(",");
        b.append("RemoveDescription:").append(getRemoveDescription()).append(",");
        b.append("Email:").append(getEmail()).append(",");
        b.append("Phone:").append(getPhone()).append(",");
        return b.append("}").toString();
    }
    
    private long activationDescription;
    public final long getActivationDescription() { return activationDescription; }
    
    /**
     * The description, title and activation fields hold keys, not text. Each Tr getter passes its
     * key to Translations.tr and returns the resulting string.
     */
    public String getActivationDescriptionTr() { return translations.Translations.tr(activationDescription); }
    
    /**
     * The strings start as "" so their getters return an empty string, not null, until a setter or
     * parsing assigns them.
     */
    private String code = "";
    public final String getCode() { return code; }
    
    private long description;
    public final long getDescription() { return description; }
    
    public String getDescriptionTr() { return translations.Translations.tr(description); }
    
    private String email = "";
    public final String getEmail() { return email; }
    
    private long id;
    public final long getId() { return id; }
    
    /**
     * Passes size "", which Cachedimage.download treats as the original image: the cache key is
     * just the logoId and no size query is added. The file path arrives on h together with logoId.
     */
    public void getLogo(Delegate h) { cachedimage.Cachedimage.get(logoId, "", h); }
    
    private long logoId;
    public final long getLogoId() { return logoId; }
    
    private String phone = "";
    public final String getPhone() { return phone; }
    
    private long removeDescription;
    public final long getRemoveDescription() { return removeDescription; }
    
    public String getRemoveDescriptionTr() { return translations.Translations.tr(removeDescription); }
    
    private long title;
    public final long getTitle() { return title; }
    
    public String getTitleTr() { return translations.Translations.tr(title); }

    public final void setActivationDescription(long v) { this.activationDescription = v; }
    
    public final void setCode(String v) { this.code = v; }
    
    public final void setDescription(long v) { this.description = v; }
    
    public final void setEmail(String v) { this.email = v; }
    
    public final void setId(long v) { this.id = v; }
    
    public final void setLogoId(long v) { this.logoId = v; }
    
    public final void setPhone(String v) { this.phone = v; }
    
    public final void setRemoveDescription(long v) { this.removeDescription = v; }
    
    public final void setTitle(long v) { this.title = v; }
    
    private static int __New() { return 0; }
}
