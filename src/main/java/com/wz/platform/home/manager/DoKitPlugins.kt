package com.wz.platform.home.manager

/**
 * The app's own DoKit kits, handed to DoKit at start. The app adds none: its developer settings live in
 * DeveloperView (test channel only).
 */
class DoKitPlugins : ArrayList<Any>()
