package model.component

/**
 * Keeps no lastEdit of its own: it is that of the command the resolver finds for getCommandId().
 */
class RuntimeComponent(private val commandResolver: CommandResolver) : AbstractComponent() {

    override fun getCommandLastEdit(): Long? {
        return commandResolver.resolveCommand(getCommandId())?.getLastEdit()
    }

    override fun setCommandLastEdit(lastEdit: Long?) {
        commandResolver.resolveCommand(getCommandId())?.setLastEdit(lastEdit)
    }
}
