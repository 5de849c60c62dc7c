/*
 * Declares ChatRepository, an empty class with no members.
 */
package messaging

class ChatRepository
