/*
 * Abstract Room database whose only data access is the MathDao from mathDao(). MathDatabase_Impl
 * supplies the body, and INSTANCE is a volatile static slot for a shared instance.
 */
package com.garvemex.simple.calculator.scientific.roomdb.db;

import androidx.room.RoomDatabase;

import app.dao.MathDao;

public abstract class MathDatabase extends RoomDatabase {
    public static final MathDatabase.Companion companion = new MathDatabase.Companion();
    public static volatile MathDatabase INSTANCE;

    public abstract MathDao mathDao();

    public static final class Companion {
    }
}
