/*
 * Declares CheckoutService, an interface with no members.
 */
package checkout

interface CheckoutService
