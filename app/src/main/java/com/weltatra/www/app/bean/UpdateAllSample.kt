/*
 * Declares an empty class that carries no state, with only a no-argument constructor.
 */
package com.weltatra.www.app.bean

class UpdateAllSample {
    constructor(){}
}
