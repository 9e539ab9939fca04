package app.util

import androidx.room.RoomOpenHelper

/**
 * Room open-helper delegate of version 3 with a no-argument constructor, so that ArchiveTableHelper,
 * whose constructors name no super constructor, can be the archive database's delegate.
 */
abstract class ArchiveDelegateBase : RoomOpenHelper.Delegate(3)
