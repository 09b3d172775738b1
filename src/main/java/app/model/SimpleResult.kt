package app.model

/**
 * The outcome of an action that returns no value: done, failed, or refused by a rule of the app (the daily
 * experience limit).
 */
sealed class SimpleResult {
    object Success : SimpleResult()
    object Error : SimpleResult()
    object ActionError : SimpleResult()
}
