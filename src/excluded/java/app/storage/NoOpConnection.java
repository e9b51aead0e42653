/*
 * Empty implementation of the database interface, declaring no members of its own.
 */
package app.storage;

import sqlite.SupportSQLiteDatabase;

public final class NoOpConnection implements SupportSQLiteDatabase {
}
