/*
 * SQLite store behind the SDK, with three tables: each zone's campaigns as ordered JSON rows, a
 * log of sessions, and user profiles keyed by id. getInstance makes one helper per process. Each
 * DAO opens the readable or writable database on every call and runs its query on the calling
 * thread.
 */
package com.sysalin.service.localDb

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import common.CampaignJson
import kotlinx.coroutines.CoroutineScope
import models.Campaign

/**
 * The SDK's local store: the offers of each zone, the sessions that showed them and the user.
 */
class OfferDatabase private constructor(context: Context, val scope: CoroutineScope) :
    SQLiteOpenHelper(context, "norravia_offers.db", null, 1) {

    /**
     * Runs only when the database file does not exist yet, so existing installs keep their tables
     * as first created.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // The offers table has no key; position stores each campaign's index in its list so that
        // getAll can restore the order.
        db.execSQL("CREATE TABLE offers (zone TEXT NOT NULL, position INTEGER NOT NULL, json TEXT NOT NULL)")
        db.execSQL("CREATE TABLE sessions (id INTEGER PRIMARY KEY AUTOINCREMENT, app_id TEXT, user_id TEXT, zone TEXT, started_at INTEGER)")
        db.execSQL("CREATE TABLE users (id TEXT PRIMARY KEY, age TEXT, gender TEXT, sub_id TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun offerDao() = OfferDao(this)
    fun sessionDao() = SessionDao(this)
    fun userDao() = UserDao(this)

    class OfferDao(private val helper: SQLiteOpenHelper) {
        /** Replaces the zone's offers, keeping their order. */
        fun replaceAll(zone: String, campaigns: List<Campaign>) {
            val db = helper.writableDatabase
            // The delete and the inserts commit together, so an exception before
            // setTransactionSuccessful rolls all of them back and leaves the zone's earlier offers
            // in place.
            db.beginTransaction()
            try {
                db.delete("offers", "zone = ?", arrayOf(zone))
                campaigns.forEachIndexed { i, campaign ->
                    db.insert("offers", null, ContentValues().apply {
                        put("zone", zone); put("position", i); put("json", CampaignJson.toJson(campaign))
                    })
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }

        // The sequence stops at the first null, so a stored row for which fromJson returns null
        // would end the list early.
        fun getAll(zone: String): List<Campaign> =
            helper.readableDatabase.rawQuery("SELECT json FROM offers WHERE zone = ? ORDER BY position", arrayOf(zone)).use { c ->
                generateSequence { if (c.moveToNext()) CampaignJson.fromJson(c.getString(0)) else null }.toList()
            }
    }

    data class Session(val appId: String?, val userId: String?, val zone: String?, val startedAt: Long)

    class SessionDao(private val helper: SQLiteOpenHelper) {
        fun insert(session: Session) {
            helper.writableDatabase.insert("sessions", null, ContentValues().apply {
                put("app_id", session.appId); put("user_id", session.userId); put("zone", session.zone); put("started_at", session.startedAt)
            })
        }

        /**
         * The highest autoincremented id is the most recent insert; returns null when no session
         * has been stored.
         */
        fun latest(): Session? =
            helper.readableDatabase.rawQuery("SELECT app_id, user_id, zone, started_at FROM sessions ORDER BY id DESC LIMIT 1", null).use { c ->
                if (c.moveToFirst()) Session(c.getString(0), c.getString(1), c.getString(2), c.getLong(3)) else null
            }
    }

    data class User(val id: String, val age: String?, val gender: String?, val subId: String?)

    class UserDao(private val helper: SQLiteOpenHelper) {
        /**
         * CONFLICT_REPLACE replaces the whole row for an existing id, so null fields in user clear
         * the stored values.
         */
        fun upsert(user: User) {
            helper.writableDatabase.insertWithOnConflict("users", null, ContentValues().apply {
                put("id", user.id); put("age", user.age); put("gender", user.gender); put("sub_id", user.subId)
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }

        fun get(id: String): User? =
            helper.readableDatabase.rawQuery("SELECT id, age, gender, sub_id FROM users WHERE id = ?", arrayOf(id)).use { c ->
                if (c.moveToFirst()) User(c.getString(0), c.getString(1), c.getString(2), c.getString(3)) else null
            }
    }

    companion object {
        @Volatile
        private var instance: OfferDatabase? = null

        fun getInstance(context: Context, scope: CoroutineScope): OfferDatabase =
            instance ?: synchronized(this) {
                instance ?: OfferDatabase(context.applicationContext, scope).also { instance = it }
            }
    }
}
