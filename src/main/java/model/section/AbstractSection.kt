/*
 * Converts a section's id, lastEdit and pages to and from a JSONObject, passing each page to the
 * parser's pageParser. Equality and hashing use those three fields plus the concrete class.
 * Subclasses only add type, which json() does not write.
 */
package model.section

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

import model.page.Page
import model.parser.ModelParser

abstract class AbstractSection : Section {
  override var id: String? = null
  override var lastEdit: Long? = null
  override var pages: MutableList<Page>? = null

  override fun json(): JSONObject {
    val jsonSection = JSONObject()

    jsonSection.put("id", id)
    jsonSection.put("lastEdit", lastEdit)

    val jsonPages = JSONArray()
    // pages must be set first, because a null list throws here.
    for (page in pages!!) {
      jsonPages.put(page.json())
    }
    jsonSection.put("pages", jsonPages)

    return jsonSection
  }

  override fun populateFromJSON(json: JSONObject, parser: ModelParser) {
    id = json.getString("id")
    lastEdit = json.getLong("lastEdit")
    // A fresh list replaces any earlier one, so calling this again does not append pages twice.
    pages = ArrayList()

    val pagesArray = json.getJSONArray("pages")
    for (pageJson in pagesArray) {
      // Each array element is cast to JSONObject, so an entry that is not an object throws.
      val page: Page = parser.pageParser.fromJSON(pageJson as JSONObject)
      pages!!.add(page)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only sections of the same concrete class can be equal
    if (javaClass != other?.javaClass) return false

    other as AbstractSection

    if (id != other.id) return false
    if (lastEdit != other.lastEdit) return false
    if (pages != other.pages) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id?.hashCode() ?: 0
    result = 31 * result + (lastEdit?.hashCode() ?: 0)
    result = 31 * result + (pages?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "AbstractSection(_id=$id, _lastEdit=$lastEdit, _pages=$pages)"
  }
}
