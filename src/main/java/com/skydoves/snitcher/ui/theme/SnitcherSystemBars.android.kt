/*
 * Makes Android status and navigation bar icons dark or light to contrast with the given color,
 * and restores the earlier icon appearance when the composable leaves or the icon choice flips.
 */
package com.skydoves.snitcher.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.skydoves.snitcher.extensions.findActivity

/**
 * Luminance spans 0 to 1, so white, at 1, gets dark icons.
 */
private const val LIGHT_BACKGROUND_LUMINANCE = 0.5f

@Composable
public actual fun SnitcherSystemBars(color: Color) {
  val view = LocalView.current
  // Layout previews have no real window to change.
  if (view.isInEditMode) return

  // A light background needs dark system bar icons to stay readable.
  val darkIcons = color.luminance() > LIGHT_BACKGROUND_LUMINANCE
  // Reruns only when the icon choice flips, not on every color change.
  DisposableEffect(view, darkIcons) {
    val window = view.context.findActivity()?.window
    if (window == null) return@DisposableEffect onDispose {}

    val controller = WindowCompat.getInsetsController(window, view)
    // Saved before writing so disposal can restore them.
    val priorLightStatus = controller.isAppearanceLightStatusBars
    val priorLightNav = controller.isAppearanceLightNavigationBars
    controller.isAppearanceLightStatusBars = darkIcons
    controller.isAppearanceLightNavigationBars = darkIcons
    onDispose {
      controller.isAppearanceLightStatusBars = priorLightStatus
      controller.isAppearanceLightNavigationBars = priorLightNav
    }
  }
}
