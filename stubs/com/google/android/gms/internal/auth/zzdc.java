// Stand-in for the shrunk phenotype flag base of play-services-auth (the real classes stay off the
// class path): a named flag whose subclasses parse its stored text.
package com.google.android.gms.internal.auth;

abstract class zzdc {

    /** The flag's name. */
    final String zzc;

    zzdc(zzcz factory, String name, Object defaultValue, boolean flag, Object extra) {
        this.zzc = name;
    }

    /** The flag's value parsed from its stored text, or null when the text is bad. */
    abstract Object zza(Object input);
}
