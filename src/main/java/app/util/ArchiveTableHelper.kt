package app.util

import android.content.Context
import android.content.DialogInterface
import android.database.Cursor
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListAdapter

import android.widget.ListView as RecycleListView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

import landevan.database.NFCXDatabase_Impl

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.NoSuchElementException
import java.util.TreeMap

open class ArchiveTableHelper : ArchiveDelegateBase, j0.a0_2 {
    /**
     * Typed as Any because each constructor stores a different kind of object; every method that
     * reads it restores the type with a cast.
     */
    @JvmField
    val target: Any

    /**
     * Mutable because next() advances it; elsewhere it holds the sheet state, the theme passed to
     * the dialog, or a value fixed at construction.
     */
    @JvmField
    var position: Int

    /**
     * Keeps the behavior and the state that a(view) later applies, so the same state is reapplied
     * on every call.
     */
    constructor(behavior: BottomSheetBehavior<*>, position: Int) {
        target = behavior
        this.position = position
    }

    /**
     * Only valid for instances built from a BottomSheetBehavior. It always returns true after
     * passing the stored position to setState.
     */
    final override fun a(view: View): Boolean {
        (target as BottomSheetBehavior<*>).setState(position)
        return true
    }

    /**
     * Starts reading at index 0, so the first next() returns the list's first element.
     */
    constructor(arrayList: ArrayList<*>) {
        target = arrayList
        position = 0
    }

    /**
     * Returns the element at position and then advances by one. For a two-element list, the calls
     * return elements 0 and 1, and the third call throws NoSuchElementException because 2 >= size
     * 2.
     */
    fun next(): f5.h0_2 {
        val list = target as List<*>
        if (position >= list.size) {
            throw NoSuchElementException()
        }
        val index = position
        position = index + 1
        return list[index] as f5.h0_2
    }

    /**
     * Passes d.i_2.q(context, 0) as the theme, so the two-argument constructor below calls q a
     * second time on that result.
     */
    constructor(context: Context) : this(context, d.i_2.q(context, 0))

    /**
     * The wrapper is built from the value q returns, while position keeps the raw theme, which
     * createDialog later hands to d.i_2.
     */
    constructor(context: Context, theme: Int) {
        target = d.d_2(
            ContextThemeWrapper(
                context,
                d.i_2.q(context, theme)
            )
        )
        position = theme
    }

    /**
     * Valid only on instances built by the Context constructors. It creates a new d.i_2 from
     * params.a and the stored position, then copies each non-null parameter onto its `f` object,
     * then applies the cancel, listener and key settings.
     */
    open fun createDialog(): d.i_2 {
        val params = target as d.d_2
        val dialogBuilder = d.i_2(params.a, position)
        val alertController = dialogBuilder.f
        val view = params.e
        // A custom view in params.e takes the place of the title and icon: when it is set,
        // params.d and params.c are not read at all.
        if (view != null) {
            alertController.z = view
        } else {
            val title = params.d
            if (title != null) {
                alertController.e = title
                // When x is null only the stored title changes; otherwise the view's text is
                // updated at once as well.
                val titleView = alertController.x
                titleView?.text = title
            }
            val icon = params.c
            if (icon != null) {
                alertController.v = icon
                // u is reset to 0 whenever a drawable icon is stored. The icon view is shown and
                // filled only if w exists.
                alertController.u = 0
                val iconView = alertController.w
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    alertController.w.setImageDrawable(icon)
                }
            }
        }
        // Unlike the title and icon, the message is applied whether or not a custom view was
        // given.
        val message = params.f
        if (message != null) {
            alertController.f = message
            val messageView = alertController.y
            messageView?.text = message
        }
        val positiveButtonText = params.g
        // A button is added only when its text is non-null; its listener is passed on as it is,
        // even when null.
        if (positiveButtonText != null) {
            alertController.c(
                DialogInterface.BUTTON_POSITIVE,
                positiveButtonText,
                params.h
            )
        }
        val negativeButtonText = params.i
        if (negativeButtonText != null) {
            alertController.c(
                DialogInterface.BUTTON_NEGATIVE,
                negativeButtonText,
                params.j
            )
        }
        // The list is built when either the item list m or the adapter n is present.
        if (params.m != null || params.n != null) {
            val recycleListView =
                params.b.inflate(alertController.D, null) as RecycleListView
            // params.p picks between layouts E and F and, further down, also switches the list to
            // single choice.
            val listItemLayout = if (params.p) alertController.E else alertController.F
            // A supplied adapter wins over the plain item list
            val arrayAdapter: ListAdapter = params.n ?: d.f_2(params.a, listItemLayout, params.m)
            alertController.A = arrayAdapter
            alertController.B = params.q
            // A click listener is attached only when params.o is set; d.c_2 receives the params, 0
            // and the controller.
            if (params.o != null) {
                recycleListView.onItemClickListener =
                    d.c_2(params, 0, alertController)
            }
            if (params.p) {
                recycleListView.choiceMode = RecycleListView.CHOICE_MODE_SINGLE
            }
            alertController.g = recycleListView
        }
        // When the dialog is not cancelable, setCanceledOnTouchOutside is not called, so the
        // builder's own default for outside touches stays in place.
        dialogBuilder.setCancelable(params.k)
        if (params.k) {
            dialogBuilder.setCanceledOnTouchOutside(true)
        }
        // Cancel and dismiss listeners are cleared on every build, whatever the parameters hold.
        dialogBuilder.setOnCancelListener(null)
        dialogBuilder.setOnDismissListener(null)
        val onKeyListener: DialogInterface.OnKeyListener? = params.l
        if (onKeyListener != null) {
            dialogBuilder.setOnKeyListener(onKeyListener)
        }
        return dialogBuilder
    }

    /**
     * Stores the array and the index exactly as given.
     */
    constructor(position: Int, items: Array<f0.i_2>) {
        target = items
        this.position = position
    }

    /**
     * The delegate methods below use only target; position is just set to a fixed value.
     */
    constructor(impl: NFCXDatabase_Impl) {
        target = impl
        position = 3
    }

    // The open-helper delegate of the archive database: the database does the work on the
    // members RoomDatabase keeps protected.
    override fun createAllTables(db: SupportSQLiteDatabase) = (target as NFCXDatabase_Impl).createAllTables(db)

    override fun dropAllTables(db: SupportSQLiteDatabase) = (target as NFCXDatabase_Impl).dropAllTables(db)

    override fun onCreate(db: SupportSQLiteDatabase) = (target as NFCXDatabase_Impl).onCreate(db)

    override fun onOpen(db: SupportSQLiteDatabase) = (target as NFCXDatabase_Impl).onOpen(db)

    /**
     * Unlike the other callbacks, validation does not go through target; it runs the static schema
     * comparison on db.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult = verifySchema(db)

    companion object {
        /** Compares the stored table_measure_archive schema with the expected one. */
        @JvmStatic
        fun verifySchema(database: i1.c_2): e1.x_2 {
            // Capacity 20 matches the twenty expected columns. In each entry, the third argument
            // is the not-null flag and the fourth is the primary-key position, so id (INTEGER, not
            // null, 1) is the sole key column, while deviceID (TEXT, nullable, 0) is an ordinary
            // column.
            val columns: MutableMap<String, f1.a_2> = HashMap(20)
            columns["dateSaved"] = f1.a_2("dateSaved", "INTEGER", true, 0, null, 1)
            columns["id"] = f1.a_2("id", "INTEGER", true, 1, null, 1)
            columns["position"] = f1.a_2("position", "INTEGER", true, 0, null, 1)
            columns["deviceID"] = f1.a_2("deviceID", "TEXT", false, 0, null, 1)
            columns["locationName"] = f1.a_2("locationName", "TEXT", false, 0, null, 1)
            columns["deviceNumber"] = f1.a_2("deviceNumber", "TEXT", false, 0, null, 1)
            columns["deviceDate"] = f1.a_2("deviceDate", "TEXT", false, 0, null, 1)
            columns["firmware"] = f1.a_2("firmware", "TEXT", false, 0, null, 1)
            columns["typeMeasure"] = f1.a_2("typeMeasure", "INTEGER", true, 0, null, 1)
            columns["channel1"] = f1.a_2("channel1", "TEXT", false, 0, null, 1)
            columns["channel2"] = f1.a_2("channel2", "TEXT", false, 0, null, 1)
            columns["channel3"] = f1.a_2("channel3", "TEXT", false, 0, null, 1)
            columns["channel3_shunt"] = f1.a_2("channel3_shunt", "TEXT", false, 0, null, 1)
            columns["volt"] = f1.a_2("volt", "TEXT", false, 0, null, 1)
            columns["temperature"] = f1.a_2("temperature", "TEXT", false, 0, null, 1)
            columns["dateMeasure"] = f1.a_2("dateMeasure", "INTEGER", false, 0, null, 1)
            columns["statisticInfo"] = f1.a_2("statisticInfo", "TEXT", true, 0, null, 1)
            columns["channel1Info"] = f1.a_2("channel1Info", "TEXT", false, 0, null, 1)
            columns["channel2Info"] = f1.a_2("channel2Info", "TEXT", false, 0, null, 1)
            columns["channel3Info"] = f1.a_2("channel3Info", "TEXT", false, 0, null, 1)
            // The expected table has no foreign keys and no indices, so any found in the database
            // make the comparison fail.
            val foreignKeys: MutableSet<f1.b_2> = HashSet(0)
            val indices: MutableSet<f1.d_2> = HashSet(0)
            val tableInfo = f1.e_2("table_measure_archive", columns, foreignKeys, indices)
            // Equality of the two f1.e_2 values decides the result. On a mismatch, both
            // descriptions go into the message so the difference can be read side by side.
            val existingTableInfo = read(database, "table_measure_archive")
            return if (tableInfo == existingTableInfo) {
                e1.x_2(true, null)
            } else {
                e1.x_2(false,
                    "table_measure_archive(landevan.database.entities.TableMeasureArchive).\n Expected:\n" +
                        tableInfo + "\n Found:\n" + existingTableInfo,
                )
            }
        }

        private fun read(
            database: i1.c_2,
            tableName: String
        ): f1.e_2 {
            val columns: Map<String, f1.a_2> =
                database.query("PRAGMA table_info(`$tableName`)").use { cursor ->
                    if (cursor.columnCount <= 0) {
                        emptyMap()
                    } else {
                        val nameColumnIndex = cursor.getColumnIndex("name")
                        val typeColumnIndex = cursor.getColumnIndex("type")
                        val notNullColumnIndex = cursor.getColumnIndex("notnull")
                        val pkColumnIndex = cursor.getColumnIndex("pk")
                        val defaultValueColumnIndex = cursor.getColumnIndex("dflt_value")
                        // Each table_info row becomes one entry keyed by column name. A nonzero
                        // notnull becomes true, and pk is kept as the column's position in the
                        // primary key, which is 0 when the column is not part of it.
                        buildMap<String, f1.a_2> {
                            while (cursor.moveToNext()) {
                                val name = cursor.getString(nameColumnIndex)
                                val type = cursor.getString(typeColumnIndex)
                                val notNull = cursor.getInt(notNullColumnIndex) != 0
                                val primaryKeyPosition = cursor.getInt(pkColumnIndex)
                                // dflt_value is read as text and is null when the column has no
                                // default.
                                val defaultValue = cursor.getString(defaultValueColumnIndex)
                                put(
                                    name, f1.a_2(
                                        name, type,
                                        notNull, primaryKeyPosition, defaultValue, 2
                                    )
                                )
                            }
                        }
                    }
                }
            val foreignKeys: Set<f1.b_2> =
                database.query("PRAGMA foreign_key_list(`$tableName`)").use { cursor ->
                    val idColumnIndex = cursor.getColumnIndex("id")
                    val seqColumnIndex = cursor.getColumnIndex("seq")
                    val tableColumnIndex = cursor.getColumnIndex("table")
                    val onDeleteColumnIndex = cursor.getColumnIndex("on_delete")
                    val onUpdateColumnIndex = cursor.getColumnIndex("on_update")
                    // loadForeignKeys reads this cursor to its end, so it is rewound to -1 before
                    // the loop reads the rows again from the first one.
                    val foreignKeyColumns = loadForeignKeys(cursor)
                    cursor.moveToPosition(-1)
                    buildSet<f1.b_2> {
                        while (cursor.moveToNext()) {
                            // Each foreign key starts at its row with seq 0
                            if (cursor.getInt(seqColumnIndex) == 0) {
                                val id = cursor.getInt(idColumnIndex)
                                val fromColumns = ArrayList<String>()
                                val toColumns = ArrayList<String>()
                                // Gathers the from/to pairs that share this key's id, in the order
                                // loadForeignKeys returned them. For example, a two-column key
                                // with id 0 gives one f1.b_2 with two from columns and two to
                                // columns.
                                for (foreignKeyColumn in foreignKeyColumns) {
                                    if (foreignKeyColumn.h == id) {
                                        fromColumns.add(foreignKeyColumn.j)
                                        toColumns.add(foreignKeyColumn.k)
                                    }
                                }
                                add(
                                    f1.b_2(
                                        cursor.getString(tableColumnIndex),
                                        cursor.getString(onDeleteColumnIndex),
                                        cursor.getString(onUpdateColumnIndex),
                                        fromColumns, toColumns
                                    )
                                )
                            }
                        }
                    }
                }
            // Null when the index layout can't be read
            val indices: Set<f1.d_2>? =
                database.query("PRAGMA index_list(`$tableName`)").use indexList@{ cursor ->
                    val nameColumnIndex = cursor.getColumnIndex("name")
                    val originColumnIndex = cursor.getColumnIndex("origin")
                    val uniqueColumnIndex = cursor.getColumnIndex("unique")
                    if (nameColumnIndex == -1 || originColumnIndex == -1 || uniqueColumnIndex == -1) {
                        return@indexList null
                    }
                    buildSet<f1.d_2> {
                        while (cursor.moveToNext()) {
                            // Only indices made by CREATE INDEX (origin "c") are kept; those
                            // SQLite creates for UNIQUE or PRIMARY KEY constraints are skipped.
                            if ("c" == cursor.getString(originColumnIndex)) {
                                val name = cursor.getString(nameColumnIndex)
                                val unique = cursor.getInt(uniqueColumnIndex) == 1
                                // A nested cursor reads each kept index's columns. If that cursor
                                // lacks any expected column, the elvis below returns null for the
                                // whole index set, not a partial one.
                                val index = database.query("PRAGMA index_xinfo(`$name`)").use indexInfo@{ indexCursor ->
                                    val seqnoColumnIndex = indexCursor.getColumnIndex("seqno")
                                    val cidColumnIndex = indexCursor.getColumnIndex("cid")
                                    val columnNameIndex = indexCursor.getColumnIndex("name")
                                    val descColumnIndex = indexCursor.getColumnIndex("desc")
                                    if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || columnNameIndex == -1 || descColumnIndex == -1) {
                                        return@indexInfo null
                                    }
                                    // Both maps are keyed by seqno, so values come out in
                                    // index-column order whatever order the rows arrive in, and
                                    // the two lists line up. For example, rows (1, "b", desc) and
                                    // (0, "a", asc) give ["a", "b"] and ["ASC", "DESC"].
                                    val columnsMap = TreeMap<Int, String>()
                                    val ordersMap = TreeMap<Int, String>()
                                    while (indexCursor.moveToNext()) {
                                        // Rows with a negative cid, which index_xinfo reports for
                                        // the rowid and for expressions, are left out.
                                        if (indexCursor.getInt(cidColumnIndex) >= 0) {
                                            val seqno = indexCursor.getInt(seqnoColumnIndex)
                                            val columnName = indexCursor.getString(columnNameIndex)
                                            val order =
                                                if (indexCursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                                            columnsMap.put(seqno, columnName)
                                            ordersMap.put(seqno, order)
                                        }
                                    }
                                    f1.d_2(
                                        name,
                                        unique,
                                        columnsMap.values.toList(),
                                        ordersMap.values.toList()
                                    )
                                } ?: return@indexList null
                                // Reached only when the index's columns were read; any unreadable
                                // index has already made the whole set null.
                                add(index)
                            }
                        }
                    }
                }
            // indices may be null here, which differs from the empty set verifySchema expects, so
            // such a table never matches.
            return f1.e_2(
                tableName, columns,
                foreignKeys,
                indices
            )
        }

        // Reads every row from the cursor's current position into id, seq, from and to, and leaves
        // the cursor after the last row. sorted() relies on f1.c_2 being Comparable.
        private fun loadForeignKeys(cursor: Cursor): List<f1.c_2> {
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")
            return buildList<f1.c_2> {
                // read() passes a fresh cursor, so the loop starts before the first row and picks
                // up every foreign-key column.
                while (cursor.moveToNext()) {
                    add(
                        f1.c_2(
                            cursor.getInt(idColumnIndex), cursor.getInt(
                                seqColumnIndex
                            ), cursor.getString(fromColumnIndex), cursor.getString(toColumnIndex)
                        )
                    )
                }
            }.sorted()
        }
    }
}
