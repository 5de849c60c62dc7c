/*
 * A flag whose string value is parsed as a long; text that cannot be parsed is logged and yields
 * null.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import app.config.ColorConfigHelper;

final class LongFlag
  extends PhenotypeFlag
{
  public LongFlag(PhenotypeFlagFactory factory, String name, Long defaultValue, boolean flag)
  {
    super(factory, name, defaultValue, true, null);
  }
  
  @Override
  public final Object parse(Object input)
  {
    try
    {
      // parseLong also reports a null string as NumberFormatException, so null input is logged and
      // returns null too.
      return Long.parseLong((String)input);
    }
    catch (NumberFormatException e)
    {
      Log.e("PhenotypeFlag", ColorConfigHelper.concatToBuilder("Invalid long value for ", name, ": ").append((String)input).toString());
    }
    return null;
  }
}
