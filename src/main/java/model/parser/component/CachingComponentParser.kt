/*
 * Turns component JSON into a new CachingComponent, handing it the model parser so nested parts
 * use the same parser set.
 */
package model.parser.component

import org.json.JSONObject
import model.component.CachingComponent
import model.component.Component
import model.parser.ModelParser

class CachingComponentParser(val parser: ModelParser) : ComponentParser {
    override fun fromJSON(json: JSONObject): Component {
        val component = CachingComponent()
        component.populateFromJSON(json, parser)
        return component
    }
}
