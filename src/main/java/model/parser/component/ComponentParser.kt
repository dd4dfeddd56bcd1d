/*
 * Contract for building one Component from a single JSON object.
 */
package model.parser.component

import org.json.JSONObject
import model.component.Component

interface ComponentParser {
    fun fromJSON(json: JSONObject): Component
}
