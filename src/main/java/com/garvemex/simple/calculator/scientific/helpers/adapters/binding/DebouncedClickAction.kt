/*
 * A no-argument function object that forwards every call to the wrapped action through delegation.
 */
package com.garvemex.simple.calculator.scientific.helpers.adapters.binding

class DebouncedClickAction(private val action: () -> Unit) : () -> Unit by action
