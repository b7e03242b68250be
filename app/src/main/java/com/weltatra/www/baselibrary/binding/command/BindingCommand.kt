package com.weltatra.www.baselibrary.binding.command

/** A command with no argument, run from a view event. */
fun interface BindingAction {
    fun call()
}

/** A command that takes the view's value (text, checked state, …). */
interface BindingConsumer<T> {
    fun call(t: T)
}

/**
 * What a layout binds to a view event: runs its action, or hands the event's value to its consumer.
 */
class BindingCommand<T> {
    private var execute: BindingAction? = null
    private var consumer: BindingConsumer<T>? = null

    /**
     * Built from an action, the command ignores execute(parameter); built from a consumer, it
     * ignores execute().
     */
    constructor(execute: BindingAction) {
        this.execute = execute
    }

    constructor(execute: BindingConsumer<T>) {
        this.consumer = execute
    }

    /**
     * Does nothing when the command holds no action.
     */
    fun execute() {
        execute?.call()
    }

    fun execute(parameter: T) {
        consumer?.call(parameter)
    }
}
