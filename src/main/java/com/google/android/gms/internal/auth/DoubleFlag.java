/*
 * A flag whose string value is parsed as a double; text that cannot be parsed is logged and yields
 * null.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import app.config.ColorConfigHelper;

final class DoubleFlag
  extends PhenotypeFlag
{
  public DoubleFlag(PhenotypeFlagFactory factory, String name, Double defaultValue, boolean flag)
  {
    super(factory, name, defaultValue, true, null);
  }
  
  @Override
  public final Object parse(Object arg)
  {
    try
    {
      // A null string makes parseDouble throw NullPointerException, which this catch does not
      // cover.
      return Double.parseDouble((String)arg);
    }
    catch (NumberFormatException e)
    {
      Log.e("PhenotypeFlag", ColorConfigHelper.concatToBuilder("Invalid double value for ", name, ": ").append((String)arg).toString());
    }
    return null;
  }
}
