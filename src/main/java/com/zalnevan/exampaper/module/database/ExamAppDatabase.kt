/*
 * Defines a Room database over two entity tables at schema version 3 and hands out one lazily
 * built, process-wide instance through getDatabase. The instance is built with the context from
 * AppContextHolder, so that holder must be set before the first call. Registered migrations run on
 * upgrade, and Room drops and recreates the tables when they have no path to the new version.
 */
package com.zalnevan.exampaper.module.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import appcontext.AppContextHolder
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import app.database.dao.ExamDocumentDao
import app.database.dao.ExamScanFileDao
import logging.AppLog
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [ExamDocumentEntity::class, ExamScanFileEntity::class],
    version = 3
)
abstract class ExamAppDatabase : RoomDatabase() {

    abstract fun getDocumentDao(): ExamDocumentDao

    abstract fun getScanFileDao(): ExamScanFileDao

    companion object {

        private const val DATABASE_NAME = "xs_exampaper.db"

        const val DATABASE_VERSION = 3

        @Volatile
        private var INSTANCE: ExamAppDatabase? = null

        /**
         * The first read of the volatile field skips the lock once an instance exists, and the
         * re-check inside synchronized keeps two racing threads from each building a database.
         */
        fun getDatabase(): ExamAppDatabase {
            val tempInstance = INSTANCE
            if (tempInstance != null) return tempInstance

            return synchronized(this) {
                INSTANCE ?: buildDatabase().also {
                    INSTANCE = it
                }
            }
        }

        private fun buildDatabase(): ExamAppDatabase {
            return Room
                .databaseBuilder(
                    AppContextHolder.getContext(),
                    ExamAppDatabase::class.java,
                    DATABASE_NAME
                )
                .addCallback(CALLBACK)
                .allowMainThreadQueries()
                .addMigrations(*ExamDBMigration.getMigrations())
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * onCreate runs when the database file is first created, and onOpen runs each time it is
         * opened.
         */
        private val CALLBACK = object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                AppLog.log("Scanner database onCreate")
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                super.onOpen(db)
                AppLog.log("Scanner database onOpen")

            }
        }
    }
}
