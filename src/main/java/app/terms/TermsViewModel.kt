/*
 * A ViewModel whose only dependency is a TermsRepository, kept private.
 */
package app.terms

import androidx.lifecycle.ViewModel
import app.repository.TermsRepository

class TermsViewModel(private val termsRepository: TermsRepository) : ViewModel()
