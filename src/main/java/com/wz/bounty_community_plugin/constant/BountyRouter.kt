/*
 * Declares an empty singleton object that has no members or state.
 */
package com.wz.bounty_community_plugin.constant

object BountyRouter
