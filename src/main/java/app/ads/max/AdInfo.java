/*
 * Mutable holder for a set of ad-related string, numeric and time fields. Each field has exactly
 * one plain getter and one plain setter, with no validation and no defaults beyond Java's own:
 * unset strings read as null and unset numbers read as zero. The field declarations are spread
 * between the accessor pairs rather than grouped at the top.
 */
package app.ads.max;

public class AdInfo {

  private String placement;
  private String network;
  private String countryCode;
  private String adFormat;

  public String getCampaign() {
    return campaign;
  }

  public void setCampaign(final String campaign) {
    this.campaign = campaign;
  }

  private String campaign;

  public String getAdFormat() {
    return adFormat;
  }

  public void setAdFormat(final String adFormat) {
    this.adFormat = adFormat;
  }

  /**
   * Reads the field named network. The accessor name differs from the field name, so search for
   * both when renaming either one.
   */
  public String getNetworkName() {
    return network;
  }

  public void setNetworkName(final String network) {
    this.network = network;
  }

  /**
   * Revenue is a primitive double, so an unset value reads as 0.0 and cannot be told apart from a
   * real zero revenue.
   */
  public double getRevenue() {
    return revenue;
  }

  public void setRevenue(final double revenue) {
    this.revenue = revenue;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(final String countryCode) {
    this.countryCode = countryCode;
  }

  private double revenue;

  public String getAppId() {
    return appId;
  }

  public void setAppId(final String appId) {
    this.appId = appId;
  }

  private String appId;

  public String getCreativeId() {
    return creativeId;
  }

  public void setCreativeId(final String creativeId) {
    this.creativeId = creativeId;
  }

  private String creativeId;

  /**
   * Precision is stored as a String, not a number, and any value, including null, is kept exactly
   * as given.
   */
  public String getPrecision() {
    return precision;
  }

  public void setPrecision(final String precision) {
    this.precision = precision;
  }

  private String precision;

  /**
   * Tier and slot are primitive ints, so both read as 0 until a setter is called.
   */
  public int getTier() {
    return tier;
  }

  public void setTier(final int tier) {
    this.tier = tier;
  }

  private int tier;

  public int getSlot() {
    return slot;
  }

  public void setSlot(final int slot) {
    this.slot = slot;
  }

  private int slot;

  /**
   * Unset timestamps read as 0L, since the field is a primitive long.
   */
  public long getTimestampMillis() {
    return timestampMillis;
  }

  public void setTimestampMillis(final long timestampMillis) {
    this.timestampMillis = timestampMillis;
  }

  private long timestampMillis;

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(final String adUnitId) {
    this.adUnitId = adUnitId;
  }

  private String adUnitId;

  public String getPlacement() {
    return this.placement;
  }

  public void setPlacement(final String placement) {
    this.placement = placement;
  }

  public String getRegion() {
    return region;
  }

  public void setRegion(final String region) {
    this.region = region;
  }

  private String region;

  public void setCurrency(final String currency) {
    this.currency = currency;
  }

  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(final String sessionId) {
    this.sessionId = sessionId;
  }

  private String currency;

  public String getCurrency() {
    return currency;
  }

  public String getAdType() {
    return adType;
  }

  public void setAdType(final String adType) {
    this.adType = adType;
  }

  private String adType;

  private String sessionId;
}
