/*
 * The enum has one constant, so every save uses DEFAULT.
 */
package app.support

/** How l3.SaveArchiveTask stores a record; DEFAULT is a plain insert of a new row. */
enum class SaveOptions {
    DEFAULT,
}
