/*
 * Navigation arguments for the delete-history dialog, carrying one optional history entry.
 * fromBundle reads the entry from a Bundle under the key historyTable. Equality, hashing and the
 * text form depend only on that entry, and null is allowed throughout.
 */
package com.garvemex.simple.calculator.scientific.ui.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

public final class DialogDeleteHistoryArgs implements NavArgs {
   public final HistoryTable historyTable;

   public DialogDeleteHistoryArgs() {
      this(null);
   }

   public DialogDeleteHistoryArgs(HistoryTable historyTable) {
      this.historyTable = historyTable;
   }

   public static final DialogDeleteHistoryArgs fromBundle(Bundle bundle) {
      // Setting the class loader lets the Bundle unparcel the app's HistoryTable class when it is
      // read.
      bundle.setClassLoader(DialogDeleteHistoryArgs.class.getClassLoader());
      HistoryTable table;
      if (bundle.containsKey("historyTable")) {
         // Checks the declared type, not the stored value, so it passes or fails the same way on
         // every call.
         if (!Parcelable.class.isAssignableFrom(HistoryTable.class) && !Serializable.class.isAssignableFrom(HistoryTable.class)) {
            throw new UnsupportedOperationException(HistoryTable.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         }

         table = (HistoryTable)bundle.get("historyTable");
      } else {
         // A missing key yields a null entry, the same as the no-argument constructor.
         table = null;
      }
      return new DialogDeleteHistoryArgs(table);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DialogDeleteHistoryArgs)) {
         return false;
      } else {
         DialogDeleteHistoryArgs args = (DialogDeleteHistoryArgs)other;
         return Objects.equals(this.historyTable, args.historyTable);
      }
   }

   @Override
   public final int hashCode() {
      HistoryTable table = this.historyTable;
      // Null hashes to 0, consistent with Objects.equals treating two nulls as equal.
      return table == null ? 0 : table.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DialogDeleteHistoryArgs(historyTable=");
      builder.append(this.historyTable);
      builder.append(')');
      return builder.toString();
   }
}
