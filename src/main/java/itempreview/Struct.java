/*
 * Describes one vehicle through ten settable fields (id, registration, VIN, brand and model names,
 * category, energy, first registration date, company and full name), plus brand, category and
 * energy codes that have getters only. It is a Seq.Proxy, and its refnum is tracked with Seq at
 * construction. getSync() builds a look-up path from the registration and VIN, requests it through
 * rn.Http and parses the reply into a new Struct with wprv.Json.GSON. If any exception occurs, it
 * returns this object instead. equals, hashCode and toString cover the ten settable fields and
 * leave out the three codes.
 */
package itempreview;

import go.Seq;

import java.util.Arrays;

/**
 * Public struct
 */
public final class Struct implements Seq.Proxy {
    static { Itempreview.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public Struct() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static int __New() { return 0; }
    
    private long id;
    public final long getId() { return id; }
    public final void setId(long v) { this.id = v; }
    
    /**
     * String fields start as "" rather than null. The setters still accept null, and equals
     * handles that case with its per-field null checks.
     */
    private String registration = "";
    public final String getRegistration() { return registration; }
    public final void setRegistration(String v) { this.registration = v; }
    
    private String vin = "";
    public final String getVIN() { return vin; }
    public final void setVIN(String v) { this.vin = v; }
    
    private String brandName = "";
    public final String getBrandName() { return brandName; }
    public final void setBrandName(String v) { this.brandName = v; }
    
    private String modelName = "";
    public final String getModelName() { return modelName; }
    public final void setModelName(String v) { this.modelName = v; }
    
    private String category = "";
    public final String getCategory() { return category; }
    public final void setCategory(String v) { this.category = v; }
    
    private String energy = "";
    public final String getEnergy() { return energy; }
    public final void setEnergy(String v) { this.energy = v; }
    
    private String firstRegistrationDate = "";
    public final String getFirstRegistrationDate() { return firstRegistrationDate; }
    public final void setFirstRegistrationDate(String v) { this.firstRegistrationDate = v; }
    
    private String company = "";
    public final String getCompany() { return company; }
    public final void setCompany(String v) { this.company = v; }
    
    private String fullName = "";
    public final String getFullName() { return fullName; }
    public final void setFullName(String v) { this.fullName = v; }
    
    
    
    public native Struct clearData();
    
    /** The code of the brand in the backend's lists (JSON key "brandCode"); "" when unknown. */
    public String getBrandCode() { return brandCode; }

    // Held beside the fields: codes the vehicle look-up gives with the names.
    private String brandCode = "";
    private String categoryCode = "";
    private String energyCode = "";
    
    public String getCategoryCode() { return categoryCode; }
    
    public String getEnergyCode() { return energyCode; }
    
    /** The vehicle of this registration (or VIN) as the backend knows it; this one when it knows none. */
    public Struct getSync() {
        try {
            // Both values pass through Uri.encode, so spaces, '&' and '=' cannot break the query.
            // With registration "AB 123" and vin "", the path is
            // "/vehicles?registration=AB%20123&vin=".
            String path = "/vehicles?registration=" + android.net.Uri.encode(registration) + "&vin=" + android.net.Uri.encode(vin);
            // The request and the parse both run inside the lambda given to rn.Http.await. The
            // Struct returned is the newly parsed object, not this one.
            return rn.Http.await(() -> wprv.Json.GSON.fromJson(rn.Http.call("GET", path, null), Struct.class));
        } catch (Exception e) {
            // Any exception, whether from the request or from the parse, returns this unchanged
            // instead of propagating. A failed call therefore gives back the same object the
            // caller already holds.
            return this;
        }
    }
    
    /**
     * Checks id first, then the nine strings in declaration order, each compared null-safely, and
     * returns false at the first mismatch. brandCode, categoryCode and energyCode are not
     * compared, so two vehicles that differ only in their codes are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Struct)) {
            return false;
        }
        Struct that = (Struct)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        {
            String a = this.getRegistration();
            String b = that.getRegistration();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        {
            String a = this.getVIN();
            String b = that.getVIN();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        {
            String a = this.getBrandName();
            String b = that.getBrandName();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        {
            String a = this.getModelName();
            String b = that.getModelName();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        {
            String a = this.getCategory();
            String b = that.getCategory();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        {
            String a = this.getEnergy();
            String b = that.getEnergy();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        {
            String a = this.getFirstRegistrationDate();
            String b = that.getFirstRegistrationDate();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        {
            String a = this.getCompany();
            String b = that.getCompany();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        {
            String a = this.getFullName();
            String b = that.getFullName();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Hashes the same ten values that equals compares, boxed into an array, so equal structs
        // get equal hashes. The codes are left out here as well.
        return Arrays.hashCode(new Object[] {
            getId(),
            getRegistration(),
            getVIN(),
            getBrandName(),
            getModelName(),
            getCategory(),
            getEnergy(),
            getFirstRegistrationDate(),
            getCompany(),
            getFullName()
        });
    }
    
    /**
     * Prints each field as Name:value followed by a comma, including after the last one, for
     * example "Struct{Id:3,Registration:AB-123,...,FullName:,}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Struct").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Registration:").append(getRegistration()).append(",");
        b.append("VIN:").append(getVIN()).append(",");
        b.append("BrandName:").append(getBrandName()).append(",");
        b.append("ModelName:").append(getModelName()).append(",");
        b.append("Category:").append(getCategory()).append(",");
        b.append("Energy:").append(getEnergy()).append(",");
        b.append("FirstRegistrationDate:").append(getFirstRegistrationDate()).append(",");
        b.append("Company:").append(getCompany()).append(",");
        b.append("FullName:").append(getFullName()).append(",");
        return b.append("}").toString();
    }
}
