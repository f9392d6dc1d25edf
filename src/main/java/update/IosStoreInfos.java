package update;

import go.Seq;

import java.util.Arrays;

/**
 * Proxy for store lookup data held behind the bridge; every accessor is a native call and nothing
 * is cached in Java.
 */
public final class IosStoreInfos implements Seq.Proxy {
	static {
		// Forces the package initializer so the native side is ready before any native accessor
		// runs.
		Update.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Registers a handle created elsewhere so its lifetime follows this proxy.
	 */
	IosStoreInfos(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	/**
	 * Allocates a new target natively and registers it immediately.
	 */
	public IosStoreInfos() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public final native String getArtworkUrl60();

	public final native void setArtworkUrl60(String v);

	public final native String getArtworkUrl512();

	public final native void setArtworkUrl512(String v);

	public final native String getArtworkUrl100();

	public final native void setArtworkUrl100(String v);

	public final native String getArtistViewUrl();

	public final native void setArtistViewUrl(String v);

	public final native boolean getIsGameCenterEnabled();

	public final native void setIsGameCenterEnabled(boolean v);

	public final native String getKind();

	public final native void setKind(String v);

	public final native String getTrackViewUrl();

	public final native void setTrackViewUrl(String v);

	public final native String getTrackCensoredName();

	public final native void setTrackCensoredName(String v);

	/**
	 * File size is carried as a string, not a number, so it cannot be compared or summed without
	 * parsing.
	 */
	public final native String getFileSizeBytes();

	public final native void setFileSizeBytes(String v);

	public final native String getSellerUrl();

	public final native void setSellerUrl(String v);

	public final native String getContentAdvisoryRating();

	public final native void setContentAdvisoryRating(String v);

	public final native String getTrackContentRating();

	public final native void setTrackContentRating(String v);

	public final native String getCurrentVersionReleaseDate();

	public final native void setCurrentVersionReleaseDate(String v);

	public final native String getReleaseNotes();

	public final native void setReleaseNotes(String v);

	public final native String getCurrency();

	public final native void setCurrency(String v);

	public final native String getWrapperType();

	public final native void setWrapperType(String v);

	public final native String getVersion();

	public final native void setVersion(String v);

	public final native String getDescription();

	public final native void setDescription(String v);

	public final native long getArtistId();

	public final native void setArtistId(long v);

	public final native String getArtistName();

	public final native void setArtistName(String v);

	public final native double getPrice();

	public final native void setPrice(double v);

	public final native long getTrackId();

	public final native void setTrackId(long v);

	public final native String getTrackName();

	public final native void setTrackName(String v);

	public final native String getBundleId();

	public final native void setBundleId(String v);

	public final native boolean getIsVppDeviceBasedLicensingEnabled();

	public final native void setIsVppDeviceBasedLicensingEnabled(boolean v);

	public final native String getPrimaryGenreName();

	public final native void setPrimaryGenreName(String v);

	public final native String getFormattedPrice();

	public final native void setFormattedPrice(String v);

	public final native long getPrimaryGenreId();

	public final native void setPrimaryGenreId(long v);

	public final native String getSellerName();

	public final native void setSellerName(String v);

	public final native String getMinimumOsVersion();

	public final native void setMinimumOsVersion(String v);

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof IosStoreInfos)) {
			return false;
		}
		IosStoreInfos that = (IosStoreInfos) o;
		{
			String x = this.getArtworkUrl60();
			String y = that.getArtworkUrl60();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getArtworkUrl512();
			String y = that.getArtworkUrl512();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getArtworkUrl100();
			String y = that.getArtworkUrl100();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getArtistViewUrl();
			String y = that.getArtistViewUrl();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			// Booleans and numbers compare by value; strings use the null-safe pattern, where null
			// equals only null.
			boolean x = this.getIsGameCenterEnabled();
			boolean y = that.getIsGameCenterEnabled();
			if (x != y) {
				return false;
			}
		}
		{
			String x = this.getKind();
			String y = that.getKind();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getTrackViewUrl();
			String y = that.getTrackViewUrl();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getTrackCensoredName();
			String y = that.getTrackCensoredName();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getFileSizeBytes();
			String y = that.getFileSizeBytes();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getSellerUrl();
			String y = that.getSellerUrl();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getContentAdvisoryRating();
			String y = that.getContentAdvisoryRating();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getTrackContentRating();
			String y = that.getTrackContentRating();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getCurrentVersionReleaseDate();
			String y = that.getCurrentVersionReleaseDate();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getReleaseNotes();
			String y = that.getReleaseNotes();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getCurrency();
			String y = that.getCurrency();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getWrapperType();
			String y = that.getWrapperType();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getVersion();
			String y = that.getVersion();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getDescription();
			String y = that.getDescription();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			long x = this.getArtistId();
			long y = that.getArtistId();
			if (x != y) {
				return false;
			}
		}
		{
			String x = this.getArtistName();
			String y = that.getArtistName();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			// Prices compare with !=, so NaN never equals itself, and 0.0 equals -0.0. hashCode
			// boxes Double, which hashes those cases the other way, so equal objects can hash
			// differently here.
			double x = this.getPrice();
			double y = that.getPrice();
			if (x != y) {
				return false;
			}
		}
		{
			long x = this.getTrackId();
			long y = that.getTrackId();
			if (x != y) {
				return false;
			}
		}
		{
			String x = this.getTrackName();
			String y = that.getTrackName();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getBundleId();
			String y = that.getBundleId();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			boolean x = this.getIsVppDeviceBasedLicensingEnabled();
			boolean y = that.getIsVppDeviceBasedLicensingEnabled();
			if (x != y) {
				return false;
			}
		}
		{
			String x = this.getPrimaryGenreName();
			String y = that.getPrimaryGenreName();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getFormattedPrice();
			String y = that.getFormattedPrice();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			long x = this.getPrimaryGenreId();
			long y = that.getPrimaryGenreId();
			if (x != y) {
				return false;
			}
		}
		{
			String x = this.getSellerName();
			String y = that.getSellerName();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getMinimumOsVersion();
			String y = that.getMinimumOsVersion();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Field order here follows equals; keep both lists in step if a field is added.
		return Arrays.hashCode(new Object[] { this.getArtworkUrl60(), this.getArtworkUrl512(),
				this.getArtworkUrl100(), this.getArtistViewUrl(), this.getIsGameCenterEnabled(), this.getKind(), this
						.getTrackViewUrl(), this.getTrackCensoredName(), this.getFileSizeBytes(),
				this.getSellerUrl(), this.getContentAdvisoryRating(), this.getTrackContentRating(), this
						.getCurrentVersionReleaseDate(), this.getReleaseNotes(), this.getCurrency(), this
						.getWrapperType(), this.getVersion(), this.getDescription(), this.getArtistId(), this
						.getArtistName(), this.getPrice(), this.getTrackId(), this.getTrackName(), this.getBundleId(),
				this.getIsVppDeviceBasedLicensingEnabled(), this.getPrimaryGenreName(), this.getFormattedPrice(), this
						.getPrimaryGenreId(), this.getSellerName(), this.getMinimumOsVersion() });
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("IosStoreInfos").append("{");
		b.append("ArtworkUrl60:").append(this.getArtworkUrl60()).append(",");
		b.append("ArtworkUrl512:").append(this.getArtworkUrl512()).append(",");
		b.append("ArtworkUrl100:").append(this.getArtworkUrl100()).append(",");
		b.append("ArtistViewUrl:").append(this.getArtistViewUrl()).append(",");
		b.append("IsGameCenterEnabled:").append(this.getIsGameCenterEnabled()).append(",");
		b.append("Kind:").append(this.getKind()).append(",");
		b.append("TrackViewUrl:").append(this.getTrackViewUrl()).append(",");
		b.append("TrackCensoredName:").append(this.getTrackCensoredName()).append(",");
		b.append("FileSizeBytes:").append(this.getFileSizeBytes()).append(",");
		b.append("SellerUrl:").append(this.getSellerUrl()).append(",");
		b.append("ContentAdvisoryRating:").append(this.getContentAdvisoryRating()).append(",");
		b.append("TrackContentRating:").append(this.getTrackContentRating()).append(",");
		b.append("CurrentVersionReleaseDate:").append(this.getCurrentVersionReleaseDate()).append(",");
		b.append("ReleaseNotes:").append(this.getReleaseNotes()).append(",");
		b.append("Currency:").append(this.getCurrency()).append(",");
		b.append("WrapperType:").append(this.getWrapperType()).append(",");
		b.append("Version:").append(this.getVersion()).append(",");
		b.append("Description:").append(this.getDescription()).append(",");
		b.append("ArtistId:").append(this.getArtistId()).append(",");
		b.append("ArtistName:").append(this.getArtistName()).append(",");
		b.append("Price:").append(this.getPrice()).append(",");
		b.append("TrackId:").append(this.getTrackId()).append(",");
		b.append("TrackName:").append(this.getTrackName()).append(",");
		b.append("BundleId:").append(this.getBundleId()).append(",");
		// The trailing comma is kept, so the output ends in ",}".
		b.append("IsVppDeviceBasedLicensingEnabled:").append(this.getIsVppDeviceBasedLicensingEnabled())
				.append(",");
		b.append("PrimaryGenreName:").append(this.getPrimaryGenreName()).append(",");
		b.append("FormattedPrice:").append(this.getFormattedPrice()).append(",");
		b.append("PrimaryGenreId:").append(this.getPrimaryGenreId()).append(",");
		b.append("SellerName:").append(this.getSellerName()).append(",");
		b.append("MinimumOsVersion:").append(this.getMinimumOsVersion()).append(",");
		return b.append("}").toString();
	}
}
