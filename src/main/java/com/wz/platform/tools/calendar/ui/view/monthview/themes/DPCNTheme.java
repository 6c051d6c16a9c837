package com.wz.platform.tools.calendar.ui.view.monthview.themes;

/**
 * The month view's default theme for the Chinese calendar; it keeps the base theme's colors.
 */
public class DPCNTheme extends DPBaseTheme {
}
