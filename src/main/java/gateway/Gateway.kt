/*
 * Declares the memberless PaymentRepository and PaymentGateway interfaces.
 */
package gateway

interface PaymentRepository

interface PaymentGateway
