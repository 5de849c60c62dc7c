/*
 * One stored answer, keyed by name; answerValue may be null.
 */
package com.dortanex.mobile.apps.repository.database.entity

data class Answer(
    val name: String,
    val answerValue: String?,
)
