/*
 * Contract for building one Page from a single JSON object.
 */
package model.parser.page

import org.json.JSONObject
import model.page.Page

interface PageParser {
    fun fromJSON(json: JSONObject): Page
}
