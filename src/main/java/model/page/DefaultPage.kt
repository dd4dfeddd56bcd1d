/*
 * Holds a grid size and the components placed on it, and converts both to and from JSONObject.
 * Reading passes each component entry to the parser's componentParser, and writing asks each
 * component for its own json, so the page format nests the component format. Equality compares the
 * grid size and then the component lists element by element, in order.
 */
package model.page

import org.json.JSONArray
import org.json.JSONObject

import model.component.Component
import model.parser.ModelParser

class DefaultPage() : Page {

    private var _rowCount: Int? = null
    private var _colCount: Int? = null
    private var _components: List<Component>? = null

    override fun getRowCount(): Int? {
        return _rowCount
    }

    override fun setRowCount(rowCount: Int?) {
        this._rowCount = rowCount
    }

    override fun getColCount(): Int? {
        return _colCount
    }

    override fun setColCount(colCount: Int?) {
        this._colCount = colCount
    }

    override fun getComponents(): List<Component>? {
        return _components
    }

    override fun setComponents(components: List<Component>?) {
        // The caller's list itself is stored, not a copy, so later changes to a mutable list
        // passed in show through this page.
        this._components = components;
    }

    override fun json(): JSONObject {
        val jsonPage = JSONObject()
        jsonPage.put("rowCount", _rowCount)
        jsonPage.put("colCount", _colCount)

        val jsonComponents = JSONArray()
        // Components must have been set or populated first, because the !! throws
        // NullPointerException on null. An empty list writes an empty array.
        _components!!.forEach {
            jsonComponents.put(it.json())
        }
        jsonPage.put("components", jsonComponents)
        return jsonPage
    }

    override fun populateFromJSON(json: JSONObject, parser: ModelParser) {
        this._rowCount = json.getInt("rowCount")
        this._colCount = json.getInt("colCount")
        // A new mutable list replaces any earlier components, which is what makes the MutableList
        // cast below hold.
        this._components = mutableListOf()

        val componentsArray = json.getJSONArray("components")
        for (componentJson in componentsArray) {
            // Every array entry must be a JSON object, and any other value fails the cast with
            // ClassCastException.
            val component: Component = parser.componentParser.fromJSON(componentJson as JSONObject)
            (_components as MutableList<Component>).add(component)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DefaultPage

        if (_rowCount != other._rowCount) return false
        if (_colCount != other._colCount) return false
        if (_components != other._components) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _rowCount ?: 0
        result = 31 * result + (_colCount  ?: 0)
        result = 31 * result + (_components?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DefaultPage(_rowCount=$_rowCount, _colCount=$_colCount, _components=$_components)"
    }
}
