/*
 * Holds one invitee row. Its two flags are private and read through snake_case accessor methods.
 * Only is_customer can change, through set_customer.
 */
package com.weltatra.www.app.bean

/** One invitee; is_customer: the invite reward permission is off for them. */
class TeamItemVO(
        val user_code: String? = null,
        val head_img: String? = null,
        val user_name: String? = null,
        val level_type: String? = null,
        val level_number: Int = 0,
        val created_at: String? = null,
        private val is_show_customer_trigger: Boolean = false,
        private var is_customer: Boolean = false
) {
    fun is_show_customer_trigger() = is_show_customer_trigger
    fun is_customer() = is_customer
    /**
     * Changes is_customer in place on this same row object.
     */
    fun set_customer(customer: Boolean) {
        is_customer = customer
    }
}
