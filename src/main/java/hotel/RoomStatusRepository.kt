/*
 * Declares RoomStatusRepository, an interface with no members, which terms.TermsViewModel takes.
 */
package hotel

interface RoomStatusRepository
