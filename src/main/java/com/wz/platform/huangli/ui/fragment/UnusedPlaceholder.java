/*
 * Declares an empty final class without any members.
 */
package com.wz.platform.huangli.ui.fragment;

public final class UnusedPlaceholder
{
}
