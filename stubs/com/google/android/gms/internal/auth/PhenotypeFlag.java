// Stand-in for the phenotype flag base of play-services-auth (the real classes stay off the
// class path): a named flag whose subclasses parse its stored text.
package com.google.android.gms.internal.auth;

abstract class PhenotypeFlag {

    /** The flag's name. */
    final String name;

    PhenotypeFlag(PhenotypeFlagFactory factory, String name, Object defaultValue, boolean flag, Object extra) {
        this.name = name;
    }

    /** The flag's value parsed from its stored text, or null when the text is bad. */
    abstract Object parse(Object input);
}
