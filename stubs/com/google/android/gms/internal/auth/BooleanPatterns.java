// Stand-in for the phenotype patterns of play-services-auth: the texts a boolean flag reads as
// true and as false.
package com.google.android.gms.internal.auth;

import java.util.regex.Pattern;

final class BooleanPatterns {

    static final Pattern TRUE = Pattern.compile("1|true|t|yes|y|on", Pattern.CASE_INSENSITIVE);
    static final Pattern FALSE = Pattern.compile("0|false|f|no|n|off", Pattern.CASE_INSENSITIVE);

    private BooleanPatterns() {
    }
}
