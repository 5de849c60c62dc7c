package com.google.android.gms.internal.auth;

import android.util.Log;

import app.config.ColorConfigHelper;

final class zzcx
  extends zzdc
{
  public zzcx(zzcz factory, String name, Double defaultValue, boolean flag)
  {
    super(factory, name, defaultValue, true, null);
  }
  
  @Override
  public final Object zza(Object arg)
  {
    try
    {
      // On a NumberFormatException the value is logged and null is returned.
      Double doubled = Double.parseDouble((String)arg);
      return doubled;
    }
    catch (NumberFormatException e)
    {
      // The log names the flag and shows the rejected raw text.
      Log.e("PhenotypeFlag", ColorConfigHelper.concatToBuilder("Invalid double value for ", zzc, ": ").append((String)arg).toString());
    }
    return null;
  }
}
