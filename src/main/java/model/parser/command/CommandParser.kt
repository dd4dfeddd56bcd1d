/*
 * Contract for building one Command from a single JSON object.
 */
package model.parser.command

import org.json.JSONObject
import model.command.Command

interface CommandParser {
    fun fromJSON(json: JSONObject): Command
}
