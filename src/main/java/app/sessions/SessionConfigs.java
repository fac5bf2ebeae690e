/*
 * Immutable value holding cached session settings: the enabled flag, sampling rate, restart
 * timeout, cache duration and last-update time, any of which may be null. Equality, hashing and
 * the text form all cover the same five fields in the same order. As a result, two instances with
 * equal fields compare equal and hash alike.
 */
package app.sessions;

import bg.Intrinsics;

public final class SessionConfigs
{
  public final Boolean sessionEnabled;
  public final Double sessionSamplingRate;
  public final Integer sessionRestartTimeout;
  public final Integer cacheDuration;
  public final Long cacheUpdatedTime;

  public SessionConfigs( Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout,
                         Integer cacheDuration, Long cacheUpdatedTime )
  {
    this.sessionEnabled = sessionEnabled;
    this.sessionSamplingRate = sessionSamplingRate;
    this.sessionRestartTimeout = sessionRestartTimeout;
    this.cacheDuration = cacheDuration;
    this.cacheUpdatedTime = cacheUpdatedTime;
  }

  @Override
  public boolean equals( Object o )
  {
    // Identity returns early; a non-SessionConfigs argument, including null, fails the instanceof
    // test.
    if( this == o ) return true;
    if( !(o instanceof SessionConfigs) ) return false;
    SessionConfigs other = (SessionConfigs) o;
    Boolean otherSessionEnabled = other.sessionEnabled;
    if( !Intrinsics.a( this.sessionEnabled, otherSessionEnabled ) ) return false;
    if( !Intrinsics.a( this.sessionSamplingRate, other.sessionSamplingRate ) ) return false;
    if( !Intrinsics.a( this.sessionRestartTimeout, other.sessionRestartTimeout ) ) return false;
    if( !Intrinsics.a( this.cacheDuration, other.cacheDuration ) ) return false;
    if( !Intrinsics.a( this.cacheUpdatedTime, other.cacheUpdatedTime ) ) return false;
    return true;
  }

  @Override
  public int hashCode()
  {
    Boolean enabled = this.sessionEnabled;
    // Fields are folded left to right with multiplier 31, and a null field adds 0; with
    // sessionEnabled true and the rest null, the hash is 1231 times 31 to the fourth, which is
    // 1,136,854,351.
    int hash = (enabled == null ? 0 : enabled.hashCode()) * 31;
    Double rate = this.sessionSamplingRate;
    hash = (hash + (rate == null ? 0 : rate.hashCode())) * 31;
    Integer restartTimeout = this.sessionRestartTimeout;
    hash = (hash + (restartTimeout == null ? 0 : restartTimeout.hashCode())) * 31;
    Integer duration = this.cacheDuration;
    hash = (hash + (duration == null ? 0 : duration.hashCode())) * 31;
    Long updated = this.cacheUpdatedTime;
    // The last field is added without a trailing multiply.
    hash  = (hash + (updated == null ? 0 : updated.hashCode()));
    return hash;
  }

  @Override
  public String toString()
  {
    return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate +
      ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
  }
}
