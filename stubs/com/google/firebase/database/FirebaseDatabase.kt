/*
 * Stand-in for Firebase Realtime Database: not the real service. Firebase is not here: the
 * database holds nothing, every read is cancelled and every write fails, so no purchase is ever
 * restored from it. It has only the members the app calls.
 */
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    fun getReference() = DatabaseReference()

    fun getReference(path: String) = DatabaseReference()

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}

class DatabaseReference internal constructor() {
    fun interface CompletionListener {
        fun onComplete(error: DatabaseError?, ref: DatabaseReference)
    }

    fun child(pathString: String) = this

    fun addListenerForSingleValueEvent(listener: ValueEventListener) = listener.onCancelled(DatabaseError.UNAVAILABLE)

    fun setValue(value: Any?, listener: CompletionListener) = listener.onComplete(DatabaseError.UNAVAILABLE, this)
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}

/** Never made: nothing is ever read. */
class DataSnapshot private constructor() {
    fun <T> getValue(valueType: Class<T>): T? = null
}

class DatabaseError private constructor(private val message: String) {
    fun toException() = DatabaseException(message)

    internal companion object {
        val UNAVAILABLE = DatabaseError("Firebase Realtime Database is not available")
    }
}

class DatabaseException(message: String) : RuntimeException(message)
