/*
 * Declares a field-less class that can only be built with no arguments.
 */
package com.weltatra.www.app.bean

class UpdateOrderDetail {
    constructor(){}
}
