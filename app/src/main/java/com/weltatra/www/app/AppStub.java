/*
 * Declares an empty public class with no fields or methods.
 */
package com.weltatra.www.app;

public class AppStub {
}
