/*
 * Declares FolioRepository, an interface with no members.
 */
package billing

interface FolioRepository
