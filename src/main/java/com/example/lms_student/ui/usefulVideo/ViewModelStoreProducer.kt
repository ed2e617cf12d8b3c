/*
 * Returns the view model store of the owner held by the lazy value, reading it on each call.
 */
package com.example.lms_student.ui.usefulVideo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke() = ownerLazy.value.viewModelStore
}
