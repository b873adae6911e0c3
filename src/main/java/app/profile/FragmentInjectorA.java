/*
 * Declares the single method that injects dependencies into a TicketInvoicesFragment.
 */
package app.profile;

public interface FragmentInjectorA {
    void  injectTicketInvoicesFragment( TicketInvoicesFragment fragment);
}
