/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.weltatra.www.app.bean

class CloseRealAuthentication
