/*
 * Carries thirty plain values (twenty-four strings, three longs, two booleans and one double) in
 * an object the go.Seq bridge tracks by refnum. The constructors register the refnum with
 * Seq.trackGoRef, and incRefnum reports it again on each call. The fields are independent: no
 * setter changes, checks or derives any other field. equals, hashCode and toString all walk the
 * thirty fields in the same fixed order and ignore refnum, so an edit to the field list has to be
 * made in all three places.
 */
package update;

import go.Seq;

import java.util.Arrays;

public final class IosStoreInfos implements Seq.Proxy {
	static {
		// Calling Update.touch triggers Update's static initializer, which touches Seq and Config
		// in that order before this class finishes initializing.
		Update.touch();
	}

	/**
	 * Bridge key for this object, assigned once in a constructor; equality and hashing never read
	 * it.
	 */
	private final int refnum;

	@Override
	public final int incRefnum() {
		// Each call hands this object and the same refnum to Seq.incGoRef, then returns that
		// refnum unchanged.
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Package-private, so only code in this package can wrap a refnum it already holds.
	 */
	IosStoreInfos(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public IosStoreInfos() {
		// __New returns 0, so every object made by this public constructor is tracked under refnum
		// 0.
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static int __New() { return 0; }

	/**
	 * String fields start as "" rather than null, but setters accept null, and equals and hashCode
	 * are written to handle null.
	 */
	private String artworkUrl60 = "";
	public final String getArtworkUrl60() { return artworkUrl60; }

	public final void setArtworkUrl60(String v) { this.artworkUrl60 = v; }

	private String artworkUrl512 = "";
	public final String getArtworkUrl512() { return artworkUrl512; }

	public final void setArtworkUrl512(String v) { this.artworkUrl512 = v; }

	private String artworkUrl100 = "";
	public final String getArtworkUrl100() { return artworkUrl100; }

	public final void setArtworkUrl100(String v) { this.artworkUrl100 = v; }

	private String artistViewUrl = "";
	public final String getArtistViewUrl() { return artistViewUrl; }

	public final void setArtistViewUrl(String v) { this.artistViewUrl = v; }

	/**
	 * Booleans start false and numbers start at 0, so a fresh object has zero ids and a price of
	 * 0.0.
	 */
	private boolean isGameCenterEnabled;
	public final boolean getIsGameCenterEnabled() { return isGameCenterEnabled; }

	public final void setIsGameCenterEnabled(boolean v) { this.isGameCenterEnabled = v; }

	private String kind = "";
	public final String getKind() { return kind; }

	public final void setKind(String v) { this.kind = v; }

	private String trackViewUrl = "";
	public final String getTrackViewUrl() { return trackViewUrl; }

	public final void setTrackViewUrl(String v) { this.trackViewUrl = v; }

	private String trackCensoredName = "";
	public final String getTrackCensoredName() { return trackCensoredName; }

	public final void setTrackCensoredName(String v) { this.trackCensoredName = v; }

	/**
	 * Held as text, not a number, so equals compares it character by character: "100" and "0100"
	 * count as different.
	 */
	private String fileSizeBytes = "";
	public final String getFileSizeBytes() { return fileSizeBytes; }

	public final void setFileSizeBytes(String v) { this.fileSizeBytes = v; }

	private String sellerUrl = "";
	public final String getSellerUrl() { return sellerUrl; }

	public final void setSellerUrl(String v) { this.sellerUrl = v; }

	private String contentAdvisoryRating = "";
	public final String getContentAdvisoryRating() { return contentAdvisoryRating; }

	public final void setContentAdvisoryRating(String v) { this.contentAdvisoryRating = v; }

	private String trackContentRating = "";
	public final String getTrackContentRating() { return trackContentRating; }

	public final void setTrackContentRating(String v) { this.trackContentRating = v; }

	/**
	 * A date kept as an unparsed string; two spellings of the same moment are unequal.
	 */
	private String currentVersionReleaseDate = "";
	public final String getCurrentVersionReleaseDate() { return currentVersionReleaseDate; }

	public final void setCurrentVersionReleaseDate(String v) { this.currentVersionReleaseDate = v; }

	private String releaseNotes = "";
	public final String getReleaseNotes() { return releaseNotes; }

	public final void setReleaseNotes(String v) { this.releaseNotes = v; }

	private String currency = "";
	public final String getCurrency() { return currency; }

	public final void setCurrency(String v) { this.currency = v; }

	private String wrapperType = "";
	public final String getWrapperType() { return wrapperType; }

	public final void setWrapperType(String v) { this.wrapperType = v; }

	/**
	 * Free-form text, compared only by exact string equality; nothing here parses it into parts
	 * the way Version holds major, minor and build.
	 */
	private String version = "";
	public final String getVersion() { return version; }

	public final void setVersion(String v) { this.version = v; }

	private String description = "";
	public final String getDescription() { return description; }

	public final void setDescription(String v) { this.description = v; }

	private long artistId;
	public final long getArtistId() { return artistId; }

	public final void setArtistId(long v) { this.artistId = v; }

	private String artistName = "";
	public final String getArtistName() { return artistName; }

	public final void setArtistName(String v) { this.artistName = v; }

	/**
	 * Stored apart from formattedPrice, and setting one never updates the other, so they can
	 * disagree.
	 */
	private double price;
	public final double getPrice() { return price; }

	public final void setPrice(double v) { this.price = v; }

	private long trackId;
	public final long getTrackId() { return trackId; }

	public final void setTrackId(long v) { this.trackId = v; }

	private String trackName = "";
	public final String getTrackName() { return trackName; }

	public final void setTrackName(String v) { this.trackName = v; }

	private String bundleId = "";
	public final String getBundleId() { return bundleId; }

	public final void setBundleId(String v) { this.bundleId = v; }

	private boolean isVppDeviceBasedLicensingEnabled;
	public final boolean getIsVppDeviceBasedLicensingEnabled() { return isVppDeviceBasedLicensingEnabled; }

	public final void setIsVppDeviceBasedLicensingEnabled(boolean v) { this.isVppDeviceBasedLicensingEnabled = v; }

	private String primaryGenreName = "";
	public final String getPrimaryGenreName() { return primaryGenreName; }

	public final void setPrimaryGenreName(String v) { this.primaryGenreName = v; }

	private String formattedPrice = "";
	public final String getFormattedPrice() { return formattedPrice; }

	public final void setFormattedPrice(String v) { this.formattedPrice = v; }

	private long primaryGenreId;
	public final long getPrimaryGenreId() { return primaryGenreId; }

	public final void setPrimaryGenreId(long v) { this.primaryGenreId = v; }

	private String sellerName = "";
	public final String getSellerName() { return sellerName; }

	public final void setSellerName(String v) { this.sellerName = v; }

	private String minimumOsVersion = "";
	public final String getMinimumOsVersion() { return minimumOsVersion; }

	public final void setMinimumOsVersion(String v) { this.minimumOsVersion = v; }

	@Override
	public boolean equals(Object o) {
		// instanceof is already false for null, so the null test adds nothing; any other class
		// returns false.
		if (o == null || !(o instanceof IosStoreInfos)) {
			return false;
		}
		IosStoreInfos that = (IosStoreInfos) o;
		{
			// Each string block counts two nulls as equal and a null against a non-null as
			// different, then uses String.equals, which is case-sensitive.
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
			// Primitive fields are compared with !=, so no null handling is needed here.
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
			// The price is compared as a raw double with no tolerance, so 0.99 and 0.9900001
			// differ.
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
		// Reached only after all thirty checks pass; the first mismatch returns false without
		// looking further.
		return true;
	}

	@Override
	public int hashCode() {
		// Boxes each value (Boolean, Long, Double) into one array in the same order equals uses,
		// so changing the order changes every hash value.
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
		// Builds Name:value pairs, each followed by a comma, inside IosStoreInfos{…}; values are
		// appended unescaped, and a null string prints as null.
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
		// StringBuilder.append(double) prints a price of 0 as 0.0 and 4.99 as 4.99, independent of
		// formattedPrice.
		b.append("Price:").append(this.getPrice()).append(",");
		b.append("TrackId:").append(this.getTrackId()).append(",");
		b.append("TrackName:").append(this.getTrackName()).append(",");
		b.append("BundleId:").append(this.getBundleId()).append(",");
		// Wrapped only for length; like every other entry, it ends with a comma.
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
