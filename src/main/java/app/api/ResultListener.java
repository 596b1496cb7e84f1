/*
 * Callback interface that receives one Result of type R.
 */
package app.api;

public interface ResultListener<R extends Result> {
    void onResult(R r);
}
