/*
 * Holds the state of one app, keyed by appId, and tracks whether it has changed since it was last
 * cleared. Every method first asserts that it runs on the context's worker thread. Each setter
 * compares the new value with the stored one and ORs the result into the dirty flag, so callers
 * can read isDirty and then call clearDirty. The registration and push token setters store empty
 * strings as null. advanceIndices moves two counters forward together and wraps each one once it
 * passes Integer.MAX_VALUE.
 */
package app.launcher;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BundleState {
  public final AppContext2 context;
  public final String appId;
  public Long lastMessageId;
  public byte[] rawData;
  public String alias;
  public String bundleId;
  public String messageId;
  public String collapseKey;
  public String category;
  public int messageType;
  public ArrayList tags;
  public long receivedAt;
  public long createdAt;
  public long expiresAt;
  public long ttl;
  public long maxAge;
  public long timestamp;
  public long lastUpdated;
  public long version;
  public String payload;
  public long dataSize;
  public long deliveryIndex;
  public long backoff;
  public String registrationId;
  public String deviceToken;
  public String pushToken;
  public Long lastAttempt;
  public long pendingCount;
  public long messageCount;
  public long deliveredCount;
  public String pendingText;
  public long lastSentTime;
  public long ackId;
  public Boolean lastAck;
  public long bundleIndex;
  public String senderId;
  public long sequenceNum;
  public long resetAt;
  public int unusedCount;
  public int errorCode;
  public boolean isSilent;
  public boolean isPinned;
  /**
   * Set by any setter whose value differs, by advanceIndices on every call, and by setTags when
   * the list changes; only clearDirty sets it back to false. Writing the public fields directly
   * does not touch it.
   */
  public boolean dirty;
  public boolean isLocked;
  public boolean isOngoing;

  /**
   * Both arguments are checked before anything is assigned, and the final thread check means an
   * instance can only be built on the worker.
   */
  public BundleState(AppContext2 context, String appId) {
    super();

    Preconditions.checkNotNull(context);
    Preconditions.checkNotEmpty(appId);

    this.context = context;
    this.appId = appId;
    checkOnWorker();
  }

  // Every access must happen on the context's worker.
  private void checkOnWorker() {
    Worker worker = context.worker;
    AppContext2.checkInitialized(worker);
    worker.checkOnThread();
  }

  /**
   * Maps both null and "" to null, so a later comparison treats them as the same value.
   */
  private static String checkValid(String s) {
    return TextUtils.isEmpty(s)
      ? null
      : s;
  }
  public void clearDirty() {
    checkOnWorker();
    dirty = false;
  }
  public void setMessageType(int messageType) {
    checkOnWorker();
    // The OR keeps an earlier change marked: setting the same value again never clears dirty, and
    // only clearDirty does.
    dirty |= this.messageType != messageType;
    this.messageType = messageType;
  }

  public String getMessageId() {
    checkOnWorker();
    return messageId;
  }
  public void setPayload(String payload) {
    checkOnWorker();
    dirty |= !Objects.equals(this.payload, payload);
    this.payload = payload;
  }
  public void setRegistrationId(String registrationId) {
    checkOnWorker();
    // Normalising first makes setRegistrationId("") on a null field a no-op; the field stays null
    // and dirty is not raised.
    registrationId = checkValid(registrationId);
    dirty |= !Objects.equals(this.registrationId, registrationId);
    this.registrationId = registrationId;
  }
  public void setErrorCode(int errorCode) {
    checkOnWorker();
    dirty |= this.errorCode != errorCode;
    this.errorCode = errorCode;
  }
  public void setPushToken(String pushToken) {
    checkOnWorker();
    // Same normalisation as for the registration id, so an empty token is stored as null.
    pushToken = checkValid(pushToken);
    dirty |= !Objects.equals(this.pushToken, pushToken);
    this.pushToken = pushToken;
  }
  public String getPushToken() {
    checkOnWorker();
    return pushToken;
  }
  public void setMessageCount(long messageCount) {
    checkOnWorker();
    dirty |= this.messageCount != messageCount;
    this.messageCount = messageCount;
  }

  public void setBundleId(String bundleId) {
    checkOnWorker();
    dirty |= !Objects.equals(this.bundleId, bundleId);
    this.bundleId = bundleId;
  }

  public long getDataSize() {
    checkOnWorker();
    return dataSize;
  }
  public void setDataSize(long dataSize) {
    checkOnWorker();
    dirty |= this.dataSize != dataSize;
    this.dataSize = dataSize;
  }
  public boolean isSilent() {
    checkOnWorker();
    return isSilent;
  }
  public void setPendingCount(long pendingCount) {
    checkOnWorker();
    dirty |= this.pendingCount != pendingCount;
    this.pendingCount = pendingCount;
  }
  public void setExpiresAt(long expiresAt) {
    checkOnWorker();
    dirty |= this.expiresAt != expiresAt;
    this.expiresAt = expiresAt;
  }

  public void setDeliveredCount(long deliveredCount) {
    checkOnWorker();
    dirty |= this.deliveredCount != deliveredCount;
    this.deliveredCount = deliveredCount;
  }
  public void setVersion(long version) {
    checkOnWorker();
    dirty |= this.version != version;
    this.version = version;
  }
  public void setOngoing(boolean ongoing) {
    checkOnWorker();
    dirty |= isOngoing != ongoing;
    this.isOngoing = ongoing;
  }
  public String getDeviceToken() {
    checkOnWorker();
    return deviceToken;
  }
  public void setCreatedAt(long createdAt) {
    checkOnWorker();
    dirty |= this.createdAt != createdAt;
    this.createdAt = createdAt;
  }
  /**
   * Adds bundleCount to bundleIndex and 1 to deliveryIndex, wrapping each separately. For example,
   * bundleIndex 2147483640 plus bundleCount 10 gives 2147483650, which exceeds Integer.MAX_VALUE,
   * so bundleIndex becomes 9. deliveryIndex at Integer.MAX_VALUE becomes 0.
   */
  public void advanceIndices(long bundleCount) {
    checkOnWorker();
    long bundleIndex = this.bundleIndex + bundleCount;
    Logger logger = context.logger;
    // Wrap an index around once it no longer fits into an int.
    if (bundleIndex > Integer.MAX_VALUE) {
      // The logger is only checked on the overflow path, so a normal call never reads it.
      AppContext2.checkInitialized(logger);
      logger.warning.log("Bundle index overflow. appId", Logger.fromAppId(appId));
      // The new value is bundleCount - 1, as though counting had restarted from zero and then
      // advanced by bundleCount.
      bundleIndex = bundleCount - 1;
    }
    long deliveryIndex = this.deliveryIndex + 1;
    if (deliveryIndex > Integer.MAX_VALUE) {
      AppContext2.checkInitialized(logger);
      logger.warning.log("Delivery index overflow. appId", Logger.fromAppId(appId));
      deliveryIndex = 0;
    }

    // Both values are worked out before either field is written, so the two fields change
    // together.
    this.bundleIndex = bundleIndex;
    this.deliveryIndex = deliveryIndex;

    // Unlike the setters, this marks dirty without comparing, even when bundleCount is 0.
    dirty = true;
  }

  public boolean isDirty() {
    checkOnWorker();
    return dirty;
  }

  public String getAppId() {
    checkOnWorker();
    return this.appId;
  }

  public long getTtl() {
    checkOnWorker();
    return this.ttl;
  }

  public void setAlias(String alias) {
    checkOnWorker();
    dirty |= !Objects.equals(this.alias, alias);
    this.alias = alias;
  }

  public void setLastUpdated(long lastUpdated) {
    checkOnWorker();
    dirty |= this.lastUpdated != lastUpdated;
    this.lastUpdated = lastUpdated;
  }

  public void setBundleIndex(long bundleIndex) {
    // The argument check comes before the thread check, so a negative index is rejected on any
    // thread.
    Preconditions.checkArgument(bundleIndex >= 0);
    checkOnWorker();
    dirty |= this.bundleIndex != bundleIndex;
    this.bundleIndex = bundleIndex;
  }

  public void setCategory(String category) {
    checkOnWorker();
    dirty |= !Objects.equals(this.category, category);
    this.category = category;
  }
  public void setTimestamp(long timestamp) {
    checkOnWorker();
    dirty |= this.timestamp != timestamp;
    this.timestamp = timestamp;
  }
  public void setDeliveryIndex(long deliveryIndex) {
    checkOnWorker();
    dirty |= this.deliveryIndex != deliveryIndex;
    this.deliveryIndex = deliveryIndex;
  }
  public void setTtl(long ttl) {
    checkOnWorker();
    dirty |= this.ttl != ttl;
    this.ttl = ttl;
  }
  public boolean isPinned() {
    checkOnWorker();
    return isPinned;
  }
  public void setPendingText(String pendingText) {
    checkOnWorker();
    dirty |= !Objects.equals(this.pendingText, pendingText);
    this.pendingText = pendingText;
  }
  public void setBackoff(long backoff) {
    checkOnWorker();
    dirty |= this.backoff != backoff;
    this.backoff = backoff;
  }
  public void setSequenceNum(long sequenceNumber) {
    checkOnWorker();
    dirty |= this.sequenceNum != sequenceNumber;
    this.sequenceNum = sequenceNumber;
  }
  public void setResetAt(long resetAt) {
    checkOnWorker();
    dirty |= this.resetAt != resetAt;
    this.resetAt = resetAt;
  }

  public String getRegistrationId() {
    checkOnWorker();
    return registrationId;
  }
  public String getCategory() {
    checkOnWorker();
    return category;
  }

  // Returns the pending payload and clears it.
  public String takePayload() {
    checkOnWorker();
    String ret = payload;
    // Clearing through setPayload marks dirty only when a payload was actually present, because
    // taking a null payload changes nothing.
    setPayload(null);
    return ret;
  }

  public void setReceivedAt(long receivedAt) {
    checkOnWorker();
    dirty |= this.receivedAt != receivedAt;
    this.receivedAt = receivedAt;
  }
  public void setAckId(long ackId) {
    checkOnWorker();
    dirty |= this.ackId != ackId;
    this.ackId = ackId;
  }
  public void setMaxAge(long maxAge) {
    checkOnWorker();
    dirty |= this.maxAge != maxAge;
    this.maxAge = maxAge;
  }
  public String getCollapseKey() {
    checkOnWorker();
    return collapseKey;
  }

  public void setCollapseKey(String collapseKey) {
    checkOnWorker();
    dirty |= !Objects.equals(this.collapseKey, collapseKey);
    this.collapseKey = collapseKey;
  }
  public Boolean getLastAck() {
    checkOnWorker();
    return lastAck;
  }
  public String getAlias() {
    checkOnWorker();
    return alias;
  }
  public void setLastSentTime(long lastMessageTime) {
    checkOnWorker();
    dirty |= this.lastSentTime != lastMessageTime;
    this.lastSentTime = lastMessageTime;
  }
  /**
   * Objects.equals on lists compares their elements, so a list with the same contents leaves both
   * tags and dirty untouched.
   */
  public void setTags(List list) {
    checkOnWorker();
    if (!Objects.equals(tags, list)) {
      dirty = true;
      // Stores a copy, so later changes to the caller's list do not reach tags; null clears the
      // tags.
      tags = list != null ? new ArrayList<>(list) : null;
    }
  }
}
