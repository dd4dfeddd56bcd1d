/*
 * Builds Command objects from JSON by the string in its type field, choosing between two fixed
 * command classes that are registered when the parser is constructed.
 */
package model.parser.command

import org.json.JSONObject
import model.command.AnalogCommand
import model.command.Command
import model.command.SimpleCommand

class TypeCommandParser : CommandParser {

    // All supported command classes
    private val commandTypes: List<Class<out Command>> =
            listOf(SimpleCommand::class.java, AnalogCommand::class.java)
    private val commandTypeMappings = mutableMapOf<String, Class<out Command>>()

    init {
        // A throwaway instance of each class supplies the type; a null type throws, and a repeated
        // type keeps the last class.
        commandTypes.forEach {
            val command = it.newInstance()
            commandTypeMappings[command.getType()!!] = it
        }
    }

    override fun fromJSON(json: JSONObject): Command {
        // getString throws if type is missing, so that case never reaches the check below.
        val type = json.getString("type")

        if (!commandTypeMappings.containsKey(type))
            throw IllegalArgumentException("The given Command doesn't have a valid Type, so it cannot be parsed")

        val command = commandTypeMappings[type]!!.newInstance()
        command.populateFromJSON(json)
        return command
    }
}
