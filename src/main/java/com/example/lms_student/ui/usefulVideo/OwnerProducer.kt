/*
 * Forwards each call to the wrapped producer and returns the store owner it yields.
 */
package com.example.lms_student.ui.usefulVideo

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer.invoke()
}
