/*
 * Two static helpers: plain string concatenation, and value minus first minus second, where a zero
 * divisor still throws ArithmeticException.
 */
package com.assaabloy.mobilekeys.api.analytics;

public final class AnalyticsHelper
{
    public static String concat(String str1, String str2)
    {
        return str1 + str2;
    }

    public static int subtract(int dividend, int divisor, int value, int first, int second) {
        int remainder = dividend % divisor;
        return value - first - second;
    }
}
