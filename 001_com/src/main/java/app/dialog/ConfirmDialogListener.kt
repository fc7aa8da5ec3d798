package app.dialog

/**
 * Told which button of the stop-task dialog was pressed: confirm keeps the task, stop ends it.
 */
interface ConfirmDialogListener {
    fun onConfirm()

    fun onStopTaskClick()
}
