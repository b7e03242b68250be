/*
 * Defines an empty class that has no properties and one no-argument constructor.
 */
package com.weltatra.www.app.bean

class UpdateUnreadMessage {
    constructor(){}
}
