/*
 * Mutable holder for eleven configuration values, all reference types left null until assigned,
 * which ImmutableConfig copies field by field.
 */
package collect.proto;

public final class ConfigBuilder {

  public String appId;

  public String apiKey;

  public String region;

  public String locale;

  public ConsentStatus consent;

  public String userAgent;

  public Boolean verbose;

  public Boolean debugEnabled;

  public Boolean telemetry;

  public Integer retries;

  public Integer timeoutSeconds;
}
