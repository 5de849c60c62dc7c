package com.google.android.gms.internal.auth;

import android.util.Log;

import app.config.ColorConfigHelper;

final class zzcv
  extends zzdc
{
  public zzcv(zzcz factory, String name, Long defaultValue, boolean flag)
  {
    super(factory, name, defaultValue, true, null);
  }
  
  @Override
  public final Object zza(Object input)
  {
    try
    {
      // Unparseable text is logged and yields null rather than throwing.
      Long lon = Long.parseLong((String)input);
      return lon;
    }
    catch (NumberFormatException e)
    {
      // The log names the flag and shows the rejected raw text.
      Log.e("PhenotypeFlag", ColorConfigHelper.concatToBuilder("Invalid long value for ", zzc, ": ").append((String)input).toString());
    }
    return null;
  }
}
