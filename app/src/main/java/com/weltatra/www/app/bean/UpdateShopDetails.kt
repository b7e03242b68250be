/*
 * Declares a class without fields whose one constructor takes no arguments.
 */
package com.weltatra.www.app.bean

class UpdateShopDetails {
    constructor(){}
}
