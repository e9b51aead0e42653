/*
 * Empty implementation of the statement interface, adding no members of its own.
 */
package app.storage;

import sqlite.SupportSQLiteStatement;

public final class NoOpStatement implements SupportSQLiteStatement {
}
