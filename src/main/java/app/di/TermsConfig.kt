package app.di

/** Whether the terms are shown on the home screen and in the settings. */
class TermsConfig(val home: Boolean, val settings: Boolean)
