/*
 * Bundles five values and, when invoked with no arguments, passes them all to
 * PaiPanWidgetKt.onPaiPanWidgetClick and returns its result. value is fixed at construction. state
 * is a MutableLongState shared with whoever created it, so the callee and other holders of that
 * object see each other's reads and writes.
 */
package com.wz.platform.bazi.ui.component.paipan;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableLongState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaiPanWidgetLambda implements Function0 {
   public final boolean isEnabled;
   public final RowScope scope;
   public final long value;
   public final Function1 onChange;
   public final MutableLongState state;

   public PaiPanWidgetLambda(boolean isEnabled, RowScope scope, long value, Function1 onChange, MutableLongState state) {
      this.isEnabled = isEnabled;
      this.scope = scope;
      this.value = value;
      this.onChange = onChange;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      return PaiPanWidgetKt.onPaiPanWidgetClick(this.isEnabled, this.scope, this.value, this.onChange, this.state);
   }
}
