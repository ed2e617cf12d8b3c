/*
 * Adapts a one-argument function into a LiveData observer that forwards each changed value to it.
 */
package com.example.lms_student.ui.usefulVideo

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two such observers wrapping the same function compare equal, and hashing follows the wrapped
     * function to match.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate


    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): kotlin.Function<*> = function
}
