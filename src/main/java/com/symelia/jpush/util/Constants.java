/*
 * Holds the string key PUSH_MESSAGE inside a nested Extras class.
 */
package com.symelia.jpush.util;

public class Constants {

    public static class Extras {
        public final static String PUSH_MESSAGE = "PUSH_MESSAGE";
    }

}
