/*
 * Declares FolioService, an interface with no members.
 */
package folio

interface FolioService
