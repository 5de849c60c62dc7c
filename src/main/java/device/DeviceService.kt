/*
 * Declares DeviceService, an interface with no members.
 */
package device

interface DeviceService
