// Stand-in for Anko's org.jetbrains.anko.support.v4 startActivity<T>() for a Fragment.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

inline fun <reified T : Activity> Fragment.startActivity() = startActivity(Intent(requireActivity(), T::class.java))
