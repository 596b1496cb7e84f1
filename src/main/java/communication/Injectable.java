/*
 * Hook on the Hilt component that HiltFragment calls to inject its members.
 */
package communication;

public interface Injectable {

    void inject();

}
