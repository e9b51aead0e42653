/*
 * Empty implementation of the program interface, with no members of its own.
 */
package app.storage;

import sqlite.SupportSQLiteProgram;

public final class NoOpProgram implements SupportSQLiteProgram {
}
