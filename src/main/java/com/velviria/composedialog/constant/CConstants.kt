/*
 * Declares a singleton object that currently has no members.
 */
package com.velviria.composedialog.constant

object CConstants
