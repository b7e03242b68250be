/*
 * Declares a stateless class whose instances carry no data, built without arguments.
 */
package com.weltatra.www.app.bean

class UpdateUserInfo {
    constructor(){}
}
