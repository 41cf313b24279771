/*
 * Stand-in for Firebase Realtime Database: not the real service. Firebase is not here: there is no
 * server, so what is written is kept in memory for the life of the process only, and a read finds
 * only what was written there. It has only the members the app calls.
 */
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    fun getReference() = DatabaseReference("")

    fun getReference(path: String) = DatabaseReference(path)

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}

class DatabaseReference internal constructor(private val path: String) {
    fun interface CompletionListener {
        fun onComplete(error: DatabaseError?, ref: DatabaseReference)
    }

    fun child(pathString: String) = DatabaseReference(if (path.isEmpty()) pathString else "$path/$pathString")

    fun addListenerForSingleValueEvent(listener: ValueEventListener) = listener.onDataChange(DataSnapshot(values[path]))

    fun setValue(value: Any?, listener: CompletionListener) {
        values[path] = value
        listener.onComplete(null, this)
    }

    private companion object {
        val values = HashMap<String, Any?>()
    }
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}

class DataSnapshot internal constructor(private val value: Any?) {
    fun <T> getValue(valueType: Class<T>): T? = if (valueType.isInstance(value)) valueType.cast(value) else null
}

class DatabaseError private constructor(private val message: String) {
    fun toException() = DatabaseException(message)
}

class DatabaseException(message: String) : RuntimeException(message)
