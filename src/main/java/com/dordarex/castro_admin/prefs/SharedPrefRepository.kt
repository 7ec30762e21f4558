/*
 * Wraps one private SharedPreferences file in RxJava types, so writes run as deferred
 * Completables. A BehaviorSubject holds the preferences and is re-fed by a change listener
 * registered at construction. saveUserPref and clearPref read its latest value with firstOrError
 * and pass it to editor extensions that apply an edit batch when subscribed.
 */
package com.dordarex.castro_admin.prefs

import android.content.Context
import android.content.SharedPreferences

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

class SharedPrefRepository(
    preferences: SharedPreferences
): UserPreference {
    companion object {
        @JvmStatic
        fun create(context: Context): SharedPrefRepository {
            val pref = context.getSharedPreferences("AstroUserPrefs", Context.MODE_PRIVATE)!!
            return SharedPrefRepository(pref)
        }
    }

    /**
     * Seeded with the given preferences, so firstOrError emits at once even before any change
     * occurs.
     */
    private val prefSubject: BehaviorSubject<SharedPreferences> = BehaviorSubject.createDefault(preferences)

    // Re-emits the preferences whenever any value in them changes
    private val prefChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { pref, _ ->
        prefSubject.onNext(pref)
    }

    init {
        preferences.registerOnSharedPreferenceChangeListener(prefChangeListener)
    }

    override fun saveUserPref(key: String, value: String): Completable {
        // Nothing is written until the returned Completable is subscribed.
        return prefSubject.firstOrError()
            .editSharedPreferences { putString(key,value) }
    }

    override fun getUserPref(prefKey: String): Observable<String> {
        TODO("Not yet implemented")
    }

    override fun clearPref(key: String): Completable {
        return prefSubject.firstOrError()
            .clearSharedPreferences { remove(key) }
    }

    fun Single<SharedPreferences>.editSharedPreferences(batch: SharedPreferences.Editor.() -> Unit): Completable {
        return flatMapCompletable { prefs ->
            Completable.fromAction {
                val editor = prefs.edit()
                editor.batch()
                // apply updates memory at once but writes to disk asynchronously, so the
                // Completable may finish before the value is persisted.
                editor.apply()
            }
        }
    }
    fun Single<SharedPreferences>.clearSharedPreferences(batch: SharedPreferences.Editor.() -> Unit): Completable {
        return flatMapCompletable { prefs ->
            Completable.fromAction {
                val editor = prefs.edit()
                editor.batch()
                editor.apply()
            }
        }
    }
}
