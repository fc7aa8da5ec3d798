/*
 * Holds a single replaceable Action, which defaults to an empty DefaultAction. The Builder changes
 * and exposes that same instance.
 */
package dialog.config

class ActionConfig {
    var action: Action = DefaultAction()

    interface Action {}

    class Builder {
        val config = ActionConfig()

        fun withAction(action: Action): Builder {
            config.action = action
            return this
        }
    }

    open class DefaultAction : Action {
    }

}
