/*
 * Process-wide mutable statics: six strings defaulting to empty, two ints defaulting to zero and a
 * Boolean defaulting to true.
 */
package com.brarefen.common.config;

public class GlobalConfig {
    public static String firstValue = "";
    public static String secondValue = "";
    public static Boolean enabledFlag = true;
    public static String thirdValue = "";
    public static String fourthValue = "";
    public static int firstNumber = 0;
    public static String fifthValue = "";
    public static int secondNumber = 0;
    public static String sixthValue = "";
}
