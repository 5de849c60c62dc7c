/*
 * Declares the memberless CurrencyRepository interface and two empty classes.
 */
package frontdesk

interface CurrencyRepository

class FrontDeskRepository

class FrontDeskService
