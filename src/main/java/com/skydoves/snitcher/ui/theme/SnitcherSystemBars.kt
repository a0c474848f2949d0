/*
 * Declares a composable that takes one Color; each platform target supplies its own actual
 * implementation.
 */
package com.skydoves.snitcher.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
public expect fun SnitcherSystemBars(color: Color)
