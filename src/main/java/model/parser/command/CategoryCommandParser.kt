/*
 * Builds Command objects from JSON by finding the class registered for its category string and
 * letting a new instance fill itself in.
 */
package model.parser.command

import org.json.JSONObject
import model.command.Command

class CategoryCommandParser(categoryClasses: List<Class<out Command>>) : CommandParser {

    private val commandCategoryMappings = mutableMapOf<String, Class<out Command>>()

    init {
        // A throwaway instance of each class supplies the category; a null category throws, and a
        // repeated category keeps the last class.
        categoryClasses.forEach {
            val command = it.newInstance()
            commandCategoryMappings[command.getCategory()!!] = it
        }
    }

    override fun fromJSON(json: JSONObject): Command {
        // getString throws if category is missing, before the lookup below.
        val category = json.getString("category")

        if (!commandCategoryMappings.containsKey(category))
            throw IllegalArgumentException("The given Command doesn't have a valid category, so it cannot be parsed")

        val command = commandCategoryMappings[category]!!.newInstance()
        command.populateFromJSON(json)
        return command
    }
}
