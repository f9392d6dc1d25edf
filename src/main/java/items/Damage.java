/*
 * Describes one damage marked on a picture. It holds an id, index and choice, a description, a
 * rectangle given as height, width, left and top doubles, a price flag and a matrix price. It is a
 * Seq.Proxy tracked by its refnum, and loading the class triggers Items initialization. Picture
 * data is reached through four native methods. equals, hashCode and toString use only the ten
 * fields.
 */
package items;

import go.Seq;

import java.util.Arrays;

/**
 * Damage on pictures struct
 */
public final class Damage implements Seq.Proxy {
    static { Items.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    Damage(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public Damage() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static int __New() { return 0; }
    
    private long id;
    public final long getId() { return id; }
    public final void setId(long v) { this.id = v; }
    
    private long index;
    public final long getIndex() { return index; }
    public final void setIndex(long v) { this.index = v; }
    
    private long choice;
    public final long getChoice() { return choice; }
    public final void setChoice(long v) { this.choice = v; }
    
    private String description = "";
    public final String getDescription() { return description; }
    public final void setDescription(String v) { this.description = v; }
    
    /**
     * The four rectangle doubles are stored exactly as given. Nothing here checks their range or
     * whether width and height are positive.
     */
    private double height;
    public final double getHeight() { return height; }
    public final void setHeight(double v) { this.height = v; }
    
    private double width;
    public final double getWidth() { return width; }
    public final void setWidth(double v) { this.width = v; }
    
    private double left;
    public final double getLeft() { return left; }
    public final void setLeft(double v) { this.left = v; }
    
    private double top;
    public final double getTop() { return top; }
    public final void setTop(double v) { this.top = v; }
    
    private boolean isPrice;
    public final boolean getIsPrice() { return isPrice; }
    public final void setIsPrice(boolean v) { this.isPrice = v; }
    
    /**
     * matrixPrice is a plain long, independent of isPrice; setting one does not change the other.
     */
    private long matrixPrice;
    public final long getMatrixPrice() { return matrixPrice; }
    public final void setMatrixPrice(long v) { this.matrixPrice = v; }
    
    
    
    /**
     * count() and getData(position) are native. position is a long, and no range check happens on
     * the Java side.
     */
    public native long count();
    
    public native byte[] getData(long position);
    
    /**
     * Declared to throw Exception, so callers must catch or propagate it. The other three native
     * methods declare no checked exception.
     */
    public native String getPicturePathS3(long position) throws Exception;
    
    public native boolean havePictureToDownload();
    
    /**
     * Primitive fields are compared with != and only the description needs a null check. Any
     * difference in the rectangle, however small, makes two damages unequal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Damage)) {
            return false;
        }
        Damage that = (Damage)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        if (this.getIndex() != that.getIndex()) {
            return false;
        }
        if (this.getChoice() != that.getChoice()) {
            return false;
        }
        {
            String a = this.getDescription();
            String b = that.getDescription();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        if (this.getHeight() != that.getHeight()) {
            return false;
        }
        if (this.getWidth() != that.getWidth()) {
            return false;
        }
        if (this.getLeft() != that.getLeft()) {
            return false;
        }
        if (this.getTop() != that.getTop()) {
            return false;
        }
        if (this.getIsPrice() != that.getIsPrice()) {
            return false;
        }
        if (this.getMatrixPrice() != that.getMatrixPrice()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Longs are boxed to Long, doubles to Double and the flag to Boolean, then hashed in the
        // same order that equals compares them.
        return Arrays.hashCode(new Object[] {
            getId(),
            getIndex(),
            getChoice(),
            getDescription(),
            getHeight(),
            getWidth(),
            getLeft(),
            getTop(),
            getIsPrice(),
            getMatrixPrice()
        });
    }
    
    /**
     * A fresh instance prints
     * "Damage{Id:0,Index:0,Choice:0,Description:,Height:0.0,Width:0.0,Left:0.0,Top:0.0,IsPrice:false,MatrixPrice:0,}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Damage").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Index:").append(getIndex()).append(",");
        b.append("Choice:").append(getChoice()).append(",");
        b.append("Description:").append(getDescription()).append(",");
        b.append("Height:").append(getHeight()).append(",");
        b.append("Width:").append(getWidth()).append(",");
        b.append("Left:").append(getLeft()).append(",");
        b.append("Top:").append(getTop()).append(",");
        b.append("IsPrice:").append(getIsPrice()).append(",");
        b.append("MatrixPrice:").append(getMatrixPrice()).append(",");
        return b.append("}").toString();
    }
}
