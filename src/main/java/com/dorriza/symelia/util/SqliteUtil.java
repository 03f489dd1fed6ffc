/*
 * Declares a public class SqliteUtil that has no fields or methods.
 */
package com.dorriza.symelia.util;

public class SqliteUtil {
}
