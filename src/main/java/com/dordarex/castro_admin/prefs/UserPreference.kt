/*
 * Reactive preference access by key: reads stream string values, while saves and clears only
 * signal completion or error.
 */
package com.dordarex.castro_admin.prefs

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface UserPreference {
    fun getUserPref(prefKey:String):Observable<String>
    fun saveUserPref(prefKey: String,prefValue:String): Completable
    fun clearPref(prefKey:String):Completable
}
