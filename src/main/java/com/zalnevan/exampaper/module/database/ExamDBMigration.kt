/*
 * Holds the Room schema migrations from version 1 to 2 and from 2 to 3, and returns them as an
 * array for the database builder. Each step only adds columns with ALTER TABLE, so rows already
 * stored stay in place.
 */
package com.zalnevan.exampaper.module.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object ExamDBMigration {

    private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // A NOT NULL column added to an existing table needs a DEFAULT, so old rows get 0; the
            // TEXT columns are nullable and start as null.
            database.execSQL("ALTER TABLE exam_document ADD COLUMN `ft` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE exam_document ADD COLUMN `ej` TEXT")
            database.execSQL("ALTER TABLE exam_scanfile ADD COLUMN `ft` INTEGER NOT NULL DEFAULT 0")
        }
    }

    private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE exam_document ADD COLUMN `pm` TEXT")
            database.execSQL("ALTER TABLE exam_document ADD COLUMN `ar` TEXT")
            database.execSQL("ALTER TABLE exam_document ADD COLUMN `en` TEXT")
        }
    }

    fun getMigrations(): Array<Migration> {
        return arrayOf(
            MIGRATION_1_2,
            MIGRATION_2_3
        )
    }
}
