package app.database

import androidx.room.RoomDatabase

/** Registered on the archive database's builder; the default create/open handling is enough. */
class DatabaseCallback : RoomDatabase.Callback()
