/*
 * Common abstract base for the analytics classes here; it adds nothing to s3_2.
 */
package app.analytics;

import app.ads.util.s3_2;

public abstract class AbstractAnalytics implements s3_2 {}
