/*
 * Turns component JSON into a new RuntimeComponent built around the given command resolver, then
 * lets it fill itself in with the model parser for nested parts.
 */
package model.parser.component

import org.json.JSONObject
import model.component.CommandResolver
import model.component.Component
import model.component.RuntimeComponent
import model.parser.ModelParser

class RuntimeComponentParser(val parser: ModelParser, val commandResolver: CommandResolver) : ComponentParser {
    override fun fromJSON(json: JSONObject): Component {
        val component = RuntimeComponent(commandResolver)
        component.populateFromJSON(json, parser)
        return component
    }
}
