package model.component

import model.command.Command

/**
 * Handed in by the desktop app: finds the command a component points at.
 */
interface CommandResolver {
    fun resolveCommand(commandId: Int?): Command?
}
