package com.google.android.gms.internal.auth;

import android.util.Log;

import app.config.ColorConfigHelper;

final class zzcw
  extends zzdc
{
  public zzcw(zzcz factory, String name, Boolean defaultValue, boolean flag)
  {
    super(factory, name, defaultValue, true, null);
  }
  
  @Override
  public final Object zza(Object input)
  {
    // The true pattern is checked first, so text matching both reads as true.
    if (zzcb.zzc.matcher((CharSequence)input).matches()) {
      return Boolean.TRUE;
    }
    if (zzcb.zzd.matcher((CharSequence)input).matches()) {
      return Boolean.FALSE;
    }
    // Text matching neither pattern is logged and yields null.
    Log.e("PhenotypeFlag", ColorConfigHelper.concatToBuilder("Invalid boolean value for ", zzc, ": ").append((String)input).toString());
    return null;
  }
}
