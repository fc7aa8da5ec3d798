/*
 * Keeps one process-wide Room database for junk-file and cache-file records and builds it lazily
 * through the nested provider. The provider reads the shared field, takes a lock, checks again and
 * only then builds, so concurrent first calls create a single database.
 */
package com.torsavio.library.function.filemanager.databases;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import cleandao.CacheFileDao;
import cleandao.JunkFileDao;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class CleanDatabase extends RoomDatabase {

    public abstract  JunkFileDao getFileDao();
    public abstract  CacheFileDao getCacheDao();


    /**
     * Volatile so a thread reading it outside the lock sees a fully built database rather than a
     * partly published reference.
     */
    public static volatile CleanDatabase instance;

    public static final CleanDatabaseProvider provider = new CleanDatabaseProvider();

    public static final CleanDatabase getInstance() {
        return instance;
    }

    public static final void setInstance(CleanDatabase cleanDatabase) {
        instance = cleanDatabase;
    }

    public static final class CleanDatabaseProvider {

        /**
         * Returns the shared database, building it on first use.
         */
        public final CleanDatabase getDatabase(Context context) {
            if (getInstance() == null) {
                // The second null check inside this lock stops two threads that both passed the
                // first check from each building a database.
                synchronized (Reflection.getOrCreateKotlinClass(CleanDatabase.class)) {
                    if (getInstance() == null) {
                        // Uses the application context so the database does not hold on to a
                        // short-lived context, and opens the file with TRUNCATE journaling.
                        setInstance(Room.databaseBuilder(context.getApplicationContext(), CleanDatabase.class, "cleanmaster.db")
                                .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                                .build());
                    }
                }
            }

            CleanDatabase cleanDatabase = getInstance();
            Intrinsics.checkNotNull(cleanDatabase);
            return cleanDatabase;
        }
    }
}
