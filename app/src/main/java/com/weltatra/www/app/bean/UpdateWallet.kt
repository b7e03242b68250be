/*
 * Provides a field-less class with only an explicit, empty no-argument constructor.
 */
package com.weltatra.www.app.bean

class UpdateWallet {
    constructor(){}
}
