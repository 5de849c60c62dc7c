/*
 * A flag whose string value is Base64-decoded and parsed as BlockedPackages; if either step fails,
 * it logs an error and yields null.
 */
package com.google.android.gms.internal.auth;

import android.util.Base64;
import android.util.Log;

import app.config.ColorConfigHelper;

import java.io.IOException;

final class BlockedPackagesFlag
  extends PhenotypeFlag
{
  final BlockedPackagesConfig config;
  
  public BlockedPackagesFlag(PhenotypeFlagFactory factory, String name, Object defaultValue, boolean flag, BlockedPackagesConfig config)
  {
    // The name and flag arguments are not passed on, so the flag name stays fixed.
    super(factory, "getTokenRefactor__blocked_packages", defaultValue, true, null);
    this.config = config;
  }
  
  @Override
  public final Object parse(Object arg)
  {
    try
    {
      // Flags value 3 is NO_PADDING | NO_WRAP.
      return BlockedPackages.parseFrom(Base64.decode((String)arg, 3));
    }
    catch (IOException | IllegalArgumentException e)
    {
      Log.e("PhenotypeFlag", ColorConfigHelper.concatToBuilder("Invalid byte[] value for ", name, ": ").append((String)arg).toString());
    }
    return null;
  }
}
