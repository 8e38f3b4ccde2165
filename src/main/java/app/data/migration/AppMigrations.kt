/*
 * Supplies the Room schema migrations; version 1 to 2 adds a nullable params text column to the
 * events table, so existing rows hold null there.
 */
package app.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppMigrations {

    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Version 1 -> 2: events 表新增 params 字段
            database.execSQL("ALTER TABLE `events` ADD COLUMN `params` TEXT")
        }
    }

    fun getMigrations(): Array<Migration> = arrayOf(MIGRATION_1_2)
}
