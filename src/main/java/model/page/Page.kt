/*
 * Declares a page as a row count, a column count and its components, converted to and from
 * JSONObject with a ModelParser for the components.
 */
package model.page

import org.json.JSONObject

import model.component.Component
import model.parser.ModelParser

interface Page {
    fun getRowCount(): Int?
    fun setRowCount(rowCount: Int?)
    fun getColCount(): Int?
    fun setColCount(colCount: Int?)
    fun getComponents(): List<Component>?
    fun setComponents(components: List<Component>?)

    fun json(): JSONObject
    fun populateFromJSON(json: JSONObject, parser: ModelParser)
}
