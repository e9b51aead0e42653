/*
 * Abstract Room database whose only data access is the HistoryDao from historyDao().
 * HistoryDatabase_Impl supplies the body, and INSTANCE is a volatile static slot for a shared
 * instance.
 */
package com.garvemex.simple.calculator.scientific.roomdb.db;

import androidx.room.RoomDatabase;

import app.dao.HistoryDao;

public abstract class HistoryDatabase extends RoomDatabase {
    public static final HistoryDatabase.Companion companion = new HistoryDatabase.Companion();
    public static volatile HistoryDatabase INSTANCE;

    public abstract HistoryDao historyDao();

    public static final class Companion {
    }
}
