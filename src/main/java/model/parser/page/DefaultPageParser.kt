/*
 * Creates a DefaultPage for each page JSON and lets it fill itself in, passing along the model
 * parser for nested parsing.
 */
package model.parser.page

import org.json.JSONObject
import model.page.DefaultPage
import model.page.Page
import model.parser.ModelParser

class DefaultPageParser(val parser: ModelParser) : PageParser {

    override fun fromJSON(json: JSONObject): Page {
        val page = DefaultPage()
        page.populateFromJSON(json, parser)
        return page
    }
}
