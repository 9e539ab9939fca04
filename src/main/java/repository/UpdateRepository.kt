package repository

/** UpdateViewModel's name for the one update repository. */
typealias UpdateRepository = app.updates.UpdateRepository
