/*
 * Holds one in-app purchase message as four strings (platform, product id, receipt, transaction
 * id) and registers each instance with Seq under an int reference number when it is built.
 * Equality, hashing and the text form all cover the same four fields, so two instances built apart
 * but filled alike compare equal and hash alike.
 */
package rights;

import go.Seq;

public final class MsgInApp implements Seq.Proxy {
	static { rights.Rights.touch(); }

	private final int refnum;

	/**
	 * Adds a reference through Seq for this object and returns the same number it was registered
	 * under.
	 */
	@Override public final int incRefnum() {
	    Seq.incGoRef(refnum, this);
	    return refnum;
	}

	MsgInApp(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public MsgInApp() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	/**
	 * Returns 0, so every instance made through the public constructor carries reference number 0.
	 */
	private static int __New() { return 0; }

	/**
	 * Starts as the empty string, so a getter returns null only after a setter was given null, a
	 * case equals handles.
	 */
	private String platform = "";
	public final String getPlatform() { return platform; }
	public final void setPlatform(String v) { this.platform = v; }

	private String productId = "";
	public final String getProductId() { return productId; }
	public final void setProductId(String v) { this.productId = v; }

	private String receipt = "";
	public final String getReceipt() { return receipt; }
	public final void setReceipt(String v) { this.receipt = v; }

	private String transactionId = "";
	public final String getTransactionId() { return transactionId; }
	public final void setTransactionId(String v) { this.transactionId = v; }

	public boolean equals(Object o) {
		if (o == null || !(o instanceof MsgInApp)) {
			return false;
		}
		MsgInApp that = (MsgInApp)o;
		String p0 = this.getPlatform();
		String p1 = that.getPlatform();
		if (p0 == null) {
			if (p1 != null) {
				return false;
			}
		} else if (!p0.equals(p1)) {
			return false;
		}
		String p2 = this.getProductId();
		String p3 = that.getProductId();
		if (p2 == null) {
			if (p3 != null) {
				return false;
			}
		} else if (!p2.equals(p3)) {
			return false;
		}
		String p4 = this.getReceipt();
		String p5 = that.getReceipt();
		if (p4 == null) {
			if (p5 != null) {
				return false;
			}
		} else if (!p4.equals(p5)) {
			return false;
		}
		String p6 = this.getTransactionId();
		String p7 = that.getTransactionId();
		if (p6 == null) {
			if (p7 != null) {
				return false;
			}
		} else if (!p6.equals(p7)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getPlatform(), getProductId(), getReceipt(), getTransactionId()});
	}

	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("MsgInApp").append("{");
		b.append("Platform:").append(getPlatform()).append(",");
		b.append("ProductId:").append(getProductId()).append(",");
		b.append("Receipt:").append(getReceipt()).append(",");
		b.append("TransactionId:").append(getTransactionId()).append(",");
		// Each field is followed by a comma, so the text ends in ",}", e.g.
		// MsgInApp{Platform:ios,ProductId:p1,Receipt:r,TransactionId:t9,}.
		return b.append("}").toString();
	}

}
