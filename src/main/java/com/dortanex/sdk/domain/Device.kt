package com.dortanex.sdk.domain

/**
 * The phone a key is used from; Data is what key handlers are given for it.
 */
interface Device {
    class Data
}
