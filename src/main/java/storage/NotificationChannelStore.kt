/*
 * Declares NotificationChannelStore, an empty class with no members.
 */
package storage

class NotificationChannelStore
