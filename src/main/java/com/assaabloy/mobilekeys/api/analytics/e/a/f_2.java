package com.assaabloy.mobilekeys.api.analytics.e.a;

public final class f_2
{
    public static String b(String str1, String str2)
    {
        return str1 + str2;
    }

    public static int a(int dividend, int divisor, int value, int first, int second) {
        // A zero divisor throws ArithmeticException.
        int remainder = dividend % divisor;
        // Example: value 10, first 3 and second 2 give 5.
        return value - first - second;
    }
}
