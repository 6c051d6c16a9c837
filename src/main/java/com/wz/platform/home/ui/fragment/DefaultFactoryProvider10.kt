/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved store owner, preferring the owner's
 * own default factory and otherwise falling back to the fragment's default factory.
 */
package com.wz.platform.home.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
internal class DefaultFactoryProvider10(
  private val thisViewModels: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory?> {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading value resolves the lazy owner now, at call time.
    val owner = ownerDelegate.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: thisViewModels.defaultViewModelProviderFactory
  }
}
