package com.dortanex.zdk

/**
 * A door, named by the id of its lock.
 */
class Door(val id: String)
