package app.updates

import app.api.UpdateApi

/** Access to the update server for UpdateViewModel. */
class UpdateRepository(val api: UpdateApi)
