/*
 * Wraps a fragment as a no-argument function that returns that same fragment.
 */
package com.example.lms_student.ui.usefulVideo

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
