/*
 * Another empty class with no fields; only its type tells it apart.
 */
package com.weltatra.www.app.bean

class PaymentSuccessVO2
