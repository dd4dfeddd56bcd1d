/*
 * Contract for building one Section from a single JSON object.
 */
package model.parser.section

import org.json.JSONObject
import model.section.Section

interface SectionParser {
    fun fromJSON(json: JSONObject): Section
}
