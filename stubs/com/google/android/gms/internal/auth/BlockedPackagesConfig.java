// Stand-in for the play-services-auth configuration that the blocked-packages flag keeps.
package com.google.android.gms.internal.auth;

final class BlockedPackagesConfig {
}
