/*
 * Injection entry point that BaseHiltFragment casts its generated component to.
 */
package saved;

public interface CommunicationFragmentInjector
{
    void inject();
}
