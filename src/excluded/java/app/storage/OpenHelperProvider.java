/*
 * Single-method contract for exposing an open helper; OpenHelper implements it and returns null.
 */
package app.storage;

import sqlite.SupportSQLiteOpenHelper;

public interface OpenHelperProvider {
   SupportSQLiteOpenHelper getOpenHelper();
}
