package app.model

/**
 * View model of the task screens (BaseTaskRunActivity); it is also used as is.
 */
open class PhoneLighteningViewModel : DialogModel()
