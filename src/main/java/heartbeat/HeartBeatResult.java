/*
 * Immutable value that pairs a user-agent string with a list of used dates. Equality and hashing
 * cover both fields.
 */
package heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult extends BaseHeartBeatResult {

  public final String userAgent;
  public final List<String> usedDates;

  @Override
  public final String toString() {
      return "HeartBeatResult{userAgent=" + userAgent + ", usedDates=" + usedDates + "}";
  }

  public HeartBeatResult(String userAgent, ArrayList<String> usedDates) {
    // A null userAgent fails fast with NullPointerException when the object is built.
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    }
    this.userAgent = userAgent;
    this.usedDates = usedDates;
  }

  @Override
  public final List<String> getUsedDates() {
    return usedDates;
  }

  @Override
  public final String getUserAgent() {
    return userAgent;
  }
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any BaseHeartBeatResult is accepted, and its values are read through the getters, so another
    // subclass holding the same agent and dates compares equal.
    if (obj instanceof BaseHeartBeatResult) {
      BaseHeartBeatResult other = (BaseHeartBeatResult) obj;
      return (userAgent.equals(other.getUserAgent()))
           && (usedDates.equals(other.getUsedDates()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes each field with the prime 1000003. For an agent hash a and a dates hash d, the result
    // is ((1000003 ^ a) * 1000003) ^ d, consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= userAgent.hashCode();
    h *= 1000003;
    h ^= usedDates.hashCode();
    return h;
  }

}
