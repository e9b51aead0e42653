/*
 * Holds the MathTable passed to DialogDeleteMath: fromBundle rebuilds it from the "mathTable" key,
 * and the constructor takes the table directly for callers that build the arguments in code.
 */
package com.garvemex.simple.calculator.scientific.ui.dialogs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable;

/** Navigation arguments of DialogDeleteMath, read like DialogDeleteHistoryArgs. */
public final class DialogDeleteMathArgs implements NavArgs {
   public final MathTable mathTable;

   public DialogDeleteMathArgs(MathTable mathTable) {
      this.mathTable = mathTable;
   }

   public static DialogDeleteMathArgs fromBundle(Bundle bundle) {
      // The class loader has to be set before reading so the MathTable value can be restored.
      bundle.setClassLoader(DialogDeleteMathArgs.class.getClassLoader());
      // A missing key gives args with a null table.
      return new DialogDeleteMathArgs(bundle.containsKey("mathTable") ? (MathTable) bundle.getParcelable("mathTable") : null);
   }
}
