/*
 * Declares GuestRepository2, an interface with no members.
 */
package guest

interface GuestRepository2
