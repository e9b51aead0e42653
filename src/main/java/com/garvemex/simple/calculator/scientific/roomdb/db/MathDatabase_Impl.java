/*
 * Room's concrete MathDatabase for schema version 1, with a single table holding an autoincrement
 * id and one non-null text column. createOpenHelper passes a delegate to a RoomOpenHelper, and
 * Room calls it to create, drop, open and validate that table. The configured factory then
 * supplies the SQLite helper. mathDao() lazily builds one MathDaoImpl bound to this database and
 * returns it on every call.
 */
package com.garvemex.simple.calculator.scientific.roomdb.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.dao.MathDao;
import app.dao.MathDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MathDatabase_Impl extends MathDatabase {

    /**
     * Volatile so the unlocked first check in mathDao() sees a fully built DAO published by
     * another thread.
     */
    public volatile MathDaoImpl mathDaoInstance;

    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is compared by RoomOpenHelper with the on-disk version to decide whether to
        // create, migrate or just open.
        RoomOpenHelper config = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `math_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workingTv` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash goes into Room's fixed row 42, and INSERT OR REPLACE keeps a
                // single row there.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ccbdf4e3a9b7bc99920acda472569a0e')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `math_table`");
                List callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                List callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The database reference and invalidation tracker are set up before user onOpen
                // callbacks, so those callbacks find them ready.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                List callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                        callback.onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's FTS sync triggers are dropped before migration steps run.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap _columnsMathTable = new HashMap(2);
                // id is primary-key position 1 and workingTv is 0, outside the key; both are NOT
                // NULL with no default.
                _columnsMathTable.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                _columnsMathTable.put("workingTv", new androidx.room.util.TableInfo.Column("workingTv", "TEXT", true, 0, (String) null, 1));
                HashSet _foreignKeysMathTable = new HashSet(0);
                HashSet _indicesMathTable = new HashSet(0);
                androidx.room.util.TableInfo _infoMathTable = new androidx.room.util.TableInfo("math_table", _columnsMathTable, _foreignKeysMathTable, _indicesMathTable);
                // The actual table is read back, and any column, key or index difference fails
                // validation with the expected and found shapes in the message.
                androidx.room.util.TableInfo _existingMathTable = androidx.room.util.TableInfo.read(_db, "math_table");
                if (!_infoMathTable.equals(_existingMathTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "math_table(com.garvemex.simple.calculator.scientific.roomdb.tables.MathTable).\n Expected:\n" + _infoMathTable + "\n" + " Found:\n" + _existingMathTable);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
            }
        }, "ccbdf4e3a9b7bc99920acda472569a0e", "e58a6ac418ae1f16b69b141fe377b0a1");
        Context context = configuration.context;
        String name = configuration.name;
        Intrinsics.checkNotNull(context, "context");
        // The false flags turn off the no-backup directory and data loss on recovery; a null name
        // opens an in-memory database.
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, name, config, false, false);
        androidx.sqlite.db.SupportSQLiteOpenHelper openHelper = configuration.sqliteOpenHelperFactory.create(sqliteConfig);
        return openHelper;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // An empty list is returned, since version 1 has no earlier schema to migrate from.
        List autoMigrations = new ArrayList<>();
        return autoMigrations;
    }

    @Override
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set specs = new HashSet();
        return specs;
    }

    @Override
    public final void clearAllTables() {
        // Nothing calls this; it empties the table the same way the DAO's deleteAll does.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `math_table`");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // Only math_table is watched, so observers are invalidated only by writes to it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "math_table");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // MathDao is listed with no type converters.
        typeConverters.put(MathDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final MathDao mathDao() {
        if (mathDaoInstance != null) {
            return mathDaoInstance;
        } else {
            // Locking here keeps concurrent first calls from creating two MathDaoImpl objects;
            // later calls take the unlocked fast path above.
            synchronized (this) {
                if (mathDaoInstance == null) {
                    mathDaoInstance = new MathDaoImpl(this);
                }

                return mathDaoInstance;
            }
        }
    }
}
