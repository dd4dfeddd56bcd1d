/*
 * Stores which command a component refers to and its x and y position, and writes them out
 * together with the lastEdit value that subclasses supply through getCommandLastEdit. Equality and
 * hashing use only the command id and the coordinates, so two components that differ only in
 * lastEdit are equal.
 */
package model.component

import org.json.JSONObject

import model.parser.ModelParser

abstract class AbstractComponent : Component {

    private var _commandId: Int? = null
    private var _x: Int? = null
    private var _y: Int? = null

    override fun getCommandId(): Int? {
        return _commandId
    }

    override fun setCommandId(commandId: Int?) {
        this._commandId = commandId
    }

    override fun getX(): Int? {
        return _x
    }

    override fun setX(x: Int?) {
        this._x = x
    }

    override fun getY(): Int? {
        return _y
    }

    override fun setY(y: Int?) {
        this._y = y
    }

    override fun json(): JSONObject {
        val jsonComponent = JSONObject()
        jsonComponent.put("commandId", getCommandId())
        jsonComponent.put("lastEdit", getCommandLastEdit())
        jsonComponent.put("x", getX())
        jsonComponent.put("y", getY())
        return jsonComponent
    }

    /**
     * All three keys are required, and getInt throws JSONException if one is missing or not
     * numeric. Reading lastEdit, and any use of the parser, is left to subclasses.
     */
    override fun populateFromJSON(json: JSONObject, parser: ModelParser) {
        _commandId = json.getInt("commandId")
        _x = json.getInt("x")
        _y = json.getInt("y")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AbstractComponent

        if (_commandId != other._commandId) return false
        if (_x != other._x) return false
        if (_y != other._y) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so a null coordinate hashes the same as 0, though equals still
        // tells them apart.
        var result = _commandId ?: 0
        result = 31 * result + (_x ?: 0)
        result = 31 * result + (_y ?: 0)
        return result
    }

    override fun toString(): String {
        return "AbstractComponent(_commandId=$_commandId, _x=$_x, _y=$_y, lastEdit=${getCommandLastEdit()})"
    }
}
