/*
 * Defines a stateless class whose only member is an explicit no-argument constructor.
 */
package com.weltatra.www.app.bean

class UpdateBloodSuger {
    constructor(){}
}
