// Stand-in for the phenotype flag factory of play-services-auth, which flags are built with.
package com.google.android.gms.internal.auth;

final class PhenotypeFlagFactory {
}
