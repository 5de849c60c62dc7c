/*
 * Each provider class creates one instance of its matching API class and holds it in a read-only
 * property.
 */
package app.api

class RoomApi

class RoomApiProvider {
    val roomApi = RoomApi()
}

class TermsApi

class TermsApiProvider {
    val termsApi = TermsApi()
}

class CheckoutApi

class CheckoutApiProvider {
    val checkoutApi = CheckoutApi()
}
