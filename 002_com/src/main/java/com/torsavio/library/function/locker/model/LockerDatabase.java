/*
 * Declares the Room database for locked apps and stored patterns, with one DAO accessor per table.
 */
package com.torsavio.library.function.locker.model;

import androidx.room.RoomDatabase;

import lockerdao.LockedAppDao;
import lockerdao.PatternDao;

public abstract class LockerDatabase extends RoomDatabase {

    public abstract LockedAppDao getLockedAppDao();

    public abstract PatternDao getPatternDao();
}
