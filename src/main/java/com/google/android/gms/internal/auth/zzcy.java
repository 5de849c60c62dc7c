package com.google.android.gms.internal.auth;

import android.util.Base64;
import android.util.Log;

import app.config.ColorConfigHelper;

import java.io.IOException;

final class zzcy
  extends zzdc
{
  final zzhy zza;
  
  public zzcy(zzcz factory, String name, Object defaultValue, boolean flag, zzhy config)
  {
    super(factory, "getTokenRefactor__blocked_packages", defaultValue, true, null);
    zza = config;
  }
  
  @Override
  public final Object zza(Object arg)
  {
    try
    {
      // Flag 3 combines NO_PADDING and NO_WRAP. Bad Base64 throws IllegalArgumentException, caught
      // below.
      Object obj = zzhs.zzp(Base64.decode((String)arg, 3));
      return obj;
    }
    catch (IOException | IllegalArgumentException e)
    {
      // Both decode and parse failures are logged and yield null.
      Log.e("PhenotypeFlag", ColorConfigHelper.concatToBuilder("Invalid byte[] value for ", zzc, ": ").append((String)arg).toString());
    }
    return null;
  }
}
