/*
 * Finds the Activity behind a Context by unwrapping any ContextWrapper layers.
 */
package com.skydoves.snitcher.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Tail recursion follows baseContext down the chain; a context that is neither an Activity nor a
 * wrapper yields null.
 */
internal tailrec fun Context.findActivity(): Activity? = when (this) {
  is Activity -> this
  is ContextWrapper -> baseContext.findActivity()
  else -> null
}
