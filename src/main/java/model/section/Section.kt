/*
 * Contract for sections holding id, lastEdit, pages and type, written to JSON and filled from JSON
 * through a ModelParser.
 */
package model.section

import org.json.JSONObject

import model.page.Page
import model.parser.ModelParser

interface Section {

  var id: String?
  var lastEdit: Long?
  var pages: MutableList<Page>?
  val type: String?

  fun json(): JSONObject

  fun populateFromJSON(json: JSONObject, parser: ModelParser)
}
