/*
 * Provides an empty, stateless class with a single no-argument constructor.
 */
package com.weltatra.www.app.bean

class UpdateOrderList {
    constructor(){}
}
