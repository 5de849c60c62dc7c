/*
 * Turns a phenotype flag's stored text into Boolean.TRUE or Boolean.FALSE by whole-text,
 * case-insensitive pattern matches; any other text is logged under the flag's name and parsed as
 * null.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import app.config.ColorConfigHelper;

final class BooleanFlag
  extends PhenotypeFlag
{
  public BooleanFlag(PhenotypeFlagFactory factory, String name, Boolean defaultValue, boolean flag)
  {
    super(factory, name, defaultValue, true, null);
  }
  
  @Override
  public final Object parse(Object input)
  {
    // matches() must cover the whole text, so "Yes" gives TRUE while "yess" matches neither
    // pattern and gives null.
    if (BooleanPatterns.TRUE.matcher((CharSequence)input).matches()) {
      return Boolean.TRUE;
    }
    if (BooleanPatterns.FALSE.matcher((CharSequence)input).matches()) {
      return Boolean.FALSE;
    }
    Log.e("PhenotypeFlag", ColorConfigHelper.concatToBuilder("Invalid boolean value for ", name, ": ").append((String)input).toString());
    return null;
  }
}
