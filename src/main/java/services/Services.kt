/*
 * Declares three memberless interfaces and five empty classes, ConfigService among them.
 */
package services

interface BookingService

interface HandlerService

interface SecondaryService

class CheckinHelper

class ConfigService

class RoomService

class LegicService

class WalletService
