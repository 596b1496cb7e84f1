/*
 * Snapshot of a ConfigBuilder: the constructor copies all eleven references once, so later
 * assignments on the builder do not reach this object.
 */
package collect.proto;

public final class ImmutableConfig {

  public final String appId;

  public final String apiKey;

  public final String region;

  public final String locale;

  public final ConsentStatus consent;

  public final String userAgent;

  public final Boolean verbose;

  public final Boolean debugEnabled;

  public final Boolean telemetry;

  public final Integer retries;

  public final Integer timeoutSeconds;

  /**
   * Null builder fields stay null here, since nothing is defaulted or validated, and a null
   * builder throws NullPointerException.
   */
  public ImmutableConfig(ConfigBuilder builder) {
    appId = builder.appId;
    apiKey = builder.apiKey;
    region = builder.region;
    locale = builder.locale;
    consent = builder.consent;
    userAgent = builder.userAgent;
    verbose = builder.verbose;
    debugEnabled = builder.debugEnabled;
    telemetry = builder.telemetry;
    retries = builder.retries;
    timeoutSeconds = builder.timeoutSeconds;
  }
}
